package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;

/**
 * Animation that moves the scene sight.
 */
public class HomeScene$22 extends SEEmptyAnimation {
    public static final long serialVersionUID = 0L;
    public final/* synthetic */HomeScene homeScene;

    /**
     * The animated value runs from start to end and is handed on each step; times passes unchanged
     * to SEEmptyAnimation.
     */
    public HomeScene$22(HomeScene homeScene, SEScene scene, float start, float end, int times) {
        super(scene, start, end, times);
        this.homeScene = homeScene;
    }

    /**
     * Updates the scene sight with the current animation value.
     * 
     * @param value current value
     */
    @Override
    public void onAnimationRun(float value) {
        // Called for every step, so the sight follows the animation frame by frame.
        homeScene.changeSight(value, false);
    }
}
