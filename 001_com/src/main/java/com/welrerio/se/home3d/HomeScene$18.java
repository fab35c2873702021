/*
 * Shows the dialog with the stored id and Bundle when the GL activity, cast to HomeActivity,
 * reports isLiving().
 */
package com.welrerio.se.home3d;

import android.os.Bundle;
import android.util.Log;

import com.welrerio.se.engine.SESceneManager;

public class HomeScene$18 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;
    public final int id;
    public final Bundle bundle;

    public HomeScene$18(HomeScene homeScene, int i, Bundle bundle) {
        this.homeScene = homeScene;
        this.id = i;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        if (((HomeActivity)SESceneManager.getInstance().getGLActivity()).isLiving()) {
            // Any exception from showDialog is logged under tag "test" and not rethrown, so this
            // runnable always ends normally.
            try {
                SESceneManager.getInstance().getGLActivity().showDialog(this.id, this.bundle);
            } catch (Exception ex) {
                Log.i("test", "error is " + ex.toString());
            }
        }
    }

}
