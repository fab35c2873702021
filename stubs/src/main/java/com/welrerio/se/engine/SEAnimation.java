// Stand-in for the 3D engine (com.welrerio.se.engine): the base of the animations. One frame is
// one step on the main looper, SEAnimation.FRAME_MS apart.
package com.welrerio.se.engine;

import android.view.animation.Interpolator;

public abstract class SEAnimation extends SECommand {
    public static final long FRAME_MS = 16;
    private final float mFrom, mTo;
    private int mTimes;
    private int mFrame;
    private boolean mExecuted;
    private Interpolator mInterpolator;
    private SEAnimFinishListener mListener;
    /** The object the animation moves, if any (its stopAllAnimation stops it). */
    SEObject mTarget;

    /** Steps the value from {@code from} to {@code to} over {@code times} frames. */
    public SEAnimation(SEScene scene, float from, float to, int times) {
        super(scene);
        mFrom = from;
        mTo = to;
        mTimes = times;
    }

    /** Starts (or, once finished, restarts) the animation on the next frame. */
    public void execute() {
        executeDelayed(0);
    }

    public void executeDelayed(long delay) {
        if (mExecuted && !isFinish()) {
            return;
        }
        mExecuted = true;
        mFrame = 0;
        setFinish(false);
        if (mTarget != null) {
            mTarget.mAnimations.add(this);
        }
        SESceneManager.getInstance().addCommand(this, delay);
    }

    /** One frame; queues the next one until the animation is finished. */
    public void executeRun() {
        if (isFinish()) {
            return;
        }
        run();
        if (!isFinish()) {
            SESceneManager.getInstance().addCommand(this, FRAME_MS);
        }
    }

    /** One frame: onBegin before the first, onAnimationRun with the value, and the end. */
    public void run() {
        if (mFrame == 0) {
            onBegin();
        }
        mFrame++;
        onAnimationRun(valueAt(mFrame));
        if (mFrame >= mTimes && !isFinish()) {
            finish();
        }
    }

    /** The value of frame n (1..times): from + (to - from) * interpolation(n / times). */
    float valueAt(int n) {
        float f = mTimes <= 0 ? 1 : Math.min(1f, (float) n / mTimes);
        if (mInterpolator != null) {
            f = mInterpolator.getInterpolation(f);
        }
        return mFrom + (mTo - mFrom) * f;
    }

    /** Ends the animation now: onFinish and the finish listener run if it had been started. */
    public void stop() {
        if (isFinish()) {
            return;
        }
        if (mExecuted) {
            finish();
        } else {
            super.stop();
        }
    }

    private void finish() {
        setFinish(true);
        SESceneManager.getInstance().removeCommand(this);
        if (mTarget != null) {
            mTarget.mAnimations.remove(this);
        }
        onFinish();
        if (mListener != null) {
            mListener.onAnimationfinish();
        }
    }

    public void onBegin() {
    }

    public void onAnimationRun(float value) {
    }

    public void onFinish() {
    }

    public boolean hasBeenExecuted() {
        return mExecuted;
    }

    public void setAnimationTimes(int times) {
        mTimes = times;
    }

    public int getAnimationTimes() {
        return mTimes;
    }

    /** Length of the animation in milliseconds. */
    public long getAnimationTime() {
        return mTimes * FRAME_MS;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setAnimFinishListener(SEAnimFinishListener listener) {
        mListener = listener;
    }

    public SEAnimFinishListener getAnimFinishListener() {
        return mListener;
    }
}
