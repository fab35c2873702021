/*
 * A desk laptop whose lid is a child object turned about the x axis. The current angle is kept in
 * mLidAngle and changed either at once or through a ten-frame animation. The tap listener reads
 * the angle and calls turnLid through the static accessors.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.home3d.HomeScene;

/** The laptop on the desk: a tap opens the app drawer, once its lid is down to 5 degrees. */
public class Laptop extends NormalObject {
    private static final int ANIMATION_TIMES = 10;
    /** How far the lid is open, in degrees. */
    private float mLidAngle = 100;
    private SEObject mLid;

    public Laptop(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** Turns the lid from its angle to a target angle, frame by frame. */
    private class LidAnimation extends SEEmptyAnimation {
        LidAnimation(SEScene scene, float from, float to) {
            super(scene, from, to, ANIMATION_TIMES);
        }

        @Override
        public void onAnimationRun(float angle) {
            setLidAngle(angle);
        }
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // initStatus can run more than once; only the first call creates and attaches the lid,
        // while later calls just set the click listener again.
        if (mLid == null) {
            mLid = new SEObject(getScene(), mName + "_lid", mIndex);
            addChild(mLid, true);
            // Applies the stored angle (100 at first) so the model matches mLidAngle from the
            // start.
            setLidAngle(mLidAngle);
        }
        setOnClickListener(new Laptop$1(this));
    }

    private void setLidAngle(float angle) {
        mLidAngle = angle;
        // The rotation is set, not added: an angle of 5 leaves the lid at 5 degrees about x,
        // whatever it was before.
        mLid.setUserRotate(new SERotate(angle, 1, 0, 0));
    }

    /** Turns the lid to angle (at once, or animated), then l runs. */
    private void turnLid(SEAnimFinishListener l, float angle, boolean animate) {
        if (!animate) {
            setLidAngle(angle);
            l.onAnimationfinish();
            return;
        }
        // The animation starts from the current mLidAngle, which every frame updates, so a second
        // call made mid-animation starts from wherever the lid is by then.
        LidAnimation animation = new LidAnimation(getScene(), mLidAngle, angle);
        animation.setAnimFinishListener(l);
        animation.execute();
    }

    public static float access$000(Laptop laptop) {
        return laptop.mLidAngle;
    }

    public static void access$100(Laptop laptop, SEAnimFinishListener l, float angle, boolean animate) {
        laptop.turnLid(l, angle, animate);
    }
}
