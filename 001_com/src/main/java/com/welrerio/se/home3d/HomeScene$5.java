/*
 * Shows the scene's circular progress bar at the bottom of the workspace view, with no offset, and
 * then starts its animation.
 */
package com.welrerio.se.home3d;

import android.view.Gravity;

public class HomeScene$5 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;

    public HomeScene$5(HomeScene homeScene) {
        this.homeScene = homeScene;
    }

    @Override
    public void run() {
        homeScene.mCircularProgressBar.showAtLocation(HomeManager.getInstance().getWorkSpace(),
                Gravity.BOTTOM, 0, 0);
        homeScene.mCircularProgressBar.playAnimation();
    }
}
