// Stand-in for the 3D engine (com.welrerio.se.engine): an animation that runs until stop().
package com.welrerio.se.engine;

public class SENeverStopAnimation extends SEAnimation {
    private final int mPeriod;

    /**
     * Frame n passes onAnimationRun a value that goes up by one a frame from 1 to period and back
     * down to 0, over and over; stop() ends it and calls onFinish and the finish listener.
     */
    public SENeverStopAnimation(SEScene scene, int period) {
        super(scene, 0, 0, Integer.MAX_VALUE);
        mPeriod = Math.max(1, period);
    }

    @Override
    float valueAt(int n) {
        int phase = n % (2 * mPeriod);
        return phase <= mPeriod ? phase : 2 * mPeriod - phase;
    }
}
