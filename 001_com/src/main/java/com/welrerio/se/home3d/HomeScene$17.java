/*
 * Shows the dialog with the stored id, but only while the GL activity reports isLiving().
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SESceneManager;

public class HomeScene$17 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;
    public final int id;

    public HomeScene$17(HomeScene homeScene, int i) {
        this.homeScene = homeScene;
        this.id = i;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if the GL activity is not a HomeActivity.
        if (((HomeActivity)SESceneManager.getInstance().getGLActivity()).isLiving()) {
            SESceneManager.getInstance().getGLActivity().showDialog(this.id);
        }
    }
}
