// Stand-in for the 3D engine (com.welrerio.se.engine): moves an object's user translate.
package com.welrerio.se.engine;

import com.welrerio.se.engine.SEVector.SEVector3f;

public class SETranslateAnimation extends SEAnimation {
    private final SEVector3f mFrom, mTo;

    /** Moves obj from {@code from} to {@code to} over {@code times} frames; the value is 0..1. */
    public SETranslateAnimation(SEScene scene, SEObject obj, SEVector3f from, SEVector3f to, int times) {
        super(scene, 0, 1, times);
        mTarget = obj;
        mFrom = from.clone();
        mTo = to.clone();
    }

    public void onAnimationRun(float value) {
        mTarget.setUserTranslate(mFrom.add(mTo.subtract(mFrom).selfMul(value)));
    }
}
