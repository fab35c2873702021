/*
 * Removes the dialog with the stored id from the GL activity, with no liveness check.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SESceneManager;

public class HomeScene$19 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;
    public final int id;

    public HomeScene$19(HomeScene homeScene, int i) {
        this.homeScene = homeScene;
        this.id = i;
    }

    @Override
    public void run() {
        // Any exception from removeDialog is swallowed, so a failed removal is silent.
        try {
            SESceneManager.getInstance().getGLActivity().removeDialog(this.id);
        } catch (Exception e) {
            return;
        }
    }
}
