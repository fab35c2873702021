/*
 * Listens for an animation to finish on one HomeScene; its only action is calling showDialog with
 * HomeScene.DIALOG_CHANGE_PICTURE.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class HomeScene$4 implements SEAnimFinishListener {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;

    public HomeScene$4(HomeScene homeScene) {
        this.homeScene = homeScene;
    }

    @Override
    public void onAnimationfinish() {
        // Opens the change-picture dialog once the animation ends.
        homeScene.showDialog(HomeScene.DIALOG_CHANGE_PICTURE);
    }
}
