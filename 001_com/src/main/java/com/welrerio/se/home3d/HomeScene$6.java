/*
 * When an animation ends, animates the camera back to the radius and field of view stored in the
 * current theme.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEVector;

public class HomeScene$6 implements SEAnimFinishListener {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;

    public HomeScene$6(HomeScene homeScene) {
        this.homeScene = homeScene;
    }

    @Override
    public void onAnimationfinish() {
        SEVector.SEVector3f initLocation = homeScene.getHomeSceneInfo().getThemeInfo().mCurrentCameraLocation
                .clone();
        // Radius is the negated y of the theme's camera location, so a camera at y -1200 gives
        // 1200.
        float staticRadius = -initLocation.getY();
        float staticFov = homeScene.getHomeSceneInfo().getThemeInfo().mCurrentCameraFov;
        homeScene.playSetRadiusAndFovAnim(staticRadius, staticFov, null);
    }
}
