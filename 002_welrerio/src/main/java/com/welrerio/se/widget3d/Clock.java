/*
 * Keeps a wall clock's hands on the current time and shows an enlarged copy on request. initStatus
 * adds the three hand objects once, sets Clock$1 as the click listener and starts updateTime.
 * updateTime turns the hands through a scene command and reschedules itself on the main looper at
 * the start of each second, until the object is released. showCloneClock builds a CloneClock with
 * its own hands in front of the camera, routes touches to it and hides the wall clock.
 * hideCloneClock ends the copy, at once or after an animation, through Clock$5. The Clock$ helper
 * classes reach the private state through the access$ methods.
 */
package com.welrerio.se.widget3d;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.AlarmClock;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;

import java.util.Calendar;

/**
 * The wall clock: its hands follow the time. A tap shows a zoomed copy of it (CloneClock) in
 * front of the camera; a tap on the copy opens the clock app, a tap elsewhere hides the copy.
 */
public class Clock extends NormalObject {
    private static final int ANIMATION_TIMES = 10;
    /** The copy stands this far in front of the camera, this many times bigger. */
    private static final float CLONE_DISTANCE = 400;
    private static final float CLONE_SCALE = 2;
    /**
     * Bound to the main looper, so ticks run on the UI thread whichever thread calls initStatus.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks(mTick) can cancel a pending tick.
     */
    private final Runnable mTick = this::updateTime;
    private SEObject mHourHand, mMinuteHand, mSecondHand;
    private CloneClock mCloneClock;
    private boolean mAnimating;
    private boolean mCloneShown;

    public Clock(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** A zoomed copy of the clock: its model part, with hands of its own. */
    public class CloneClock extends SEObject {
        public final Clock clock;
        private final SEObject mHour, mMinute, mSecond;

        /**
         * Named "clone_" plus the clock's name, with the clock's index. Its model comes from the
         * clock through createQuickly, and it gets hands of its own, separate from the wall
         * clock's.
         */
        CloneClock(SEScene scene) {
            super(scene, "clone_" + Clock.this.mName, Clock.this.mIndex);
            clock = Clock.this;
            HomeManager.getInstance().getModelManager().createQuickly(this, clock);
            mHour = addHand(this, "hour");
            mMinute = addHand(this, "minute");
            mSecond = addHand(this, "second");
            setOnClickListener(new Clock$CloneClock$2(this));
        }

        void setTime(float hour, float minute, float second) {
            // The rotations are applied inside a Clock$CloneClock$4 run for the scene, not
            // directly here, and each hand turns about the y axis.
            new Clock$CloneClock$4(this, getScene(), () -> {
                mHour.setUserRotate(new SERotate(hour, 0, 1, 0));
                mMinute.setUserRotate(new SERotate(minute, 0, 1, 0));
                mSecond.setUserRotate(new SERotate(second, 0, 1, 0));
            }).execute();
        }
    }

    private static SEObject addHand(SEObject parent, String hand) {
        // A hand is named after its parent plus "_hour", "_minute" or "_second" and shares the
        // parent's index.
        SEObject obj = new SEObject(parent.getScene(), parent.mName + "_" + hand, parent.mIndex);
        parent.addChild(obj, true);
        return obj;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // The hands are made once, so a later initStatus does not add a second set.
        if (mHourHand == null) {
            mHourHand = addHand(this, "hour");
            mMinuteHand = addHand(this, "minute");
            mSecondHand = addHand(this, "second");
        }
        setOnClickListener(new Clock$1(this));
        // A pending tick is dropped before updateTime posts a fresh one, so repeated initStatus
        // calls keep a single chain of ticks.
        mHandler.removeCallbacks(mTick);
        updateTime();
    }

    /** Turns the hands (and the copy's) to the time now, and again at the next second. */
    private void updateTime() {
        // A released clock stops the chain by returning without posting the next tick.
        if (hasBeenReleased()) {
            return;
        }
        Calendar now = Calendar.getInstance();
        // Angles are in degrees: 6 per second and per minute, 30 per hour, each with the smaller
        // unit added in. At 3:30:20, second = 120, minute = 180 + 2 = 182 and hour = 90 + 182/12 ≈
        // 105.17. Calendar.HOUR runs from 0 to 11, so noon counts as 0.
        float second = now.get(Calendar.SECOND) * 6f;
        float minute = now.get(Calendar.MINUTE) * 6f + second / 60f;
        float hour = now.get(Calendar.HOUR) * 30f + minute / 12f;
        // The wall hands are set inside a Clock$3 run, built with a Clock$2 that holds the three
        // angles.
        new Clock$3(this, getScene(), new Clock$2(this, hour, minute, second)).execute();
        if (mCloneClock != null) {
            mCloneClock.setTime(hour, minute, second);
        }
        // The next tick lands on the start of the next second: at 250 ms past, it waits 750 ms.
        mHandler.postDelayed(mTick, 1000 - now.get(Calendar.MILLISECOND));
    }

    /** Shows the zoomed copy in front of the camera; the copy gets every touch meanwhile. */
    private void showCloneClock() {
        // Refused while an animation runs or the copy is shown. Both flags are set together, so
        // another tap is refused until they are cleared.
        if (mAnimating || mCloneShown) {
            return;
        }
        mAnimating = true;
        mCloneShown = true;
        HomeScene scene = getHomeScene();
        scene.setStatus(32, true);
        mCloneClock = new CloneClock(scene);
        SEVector3f location = scene.getCamera().getLocation();
        SEVector3f direction = scene.getCamera().getCurrentData().mTargetDirection;
        // The copy is placed CLONE_DISTANCE (400) along the normalized view direction from the
        // camera and scaled by 2 on every axis.
        mCloneClock.setUserTranslate(location.add(direction.normalize().mul(CLONE_DISTANCE)));
        mCloneClock.setUserScale(new SEVector3f(CLONE_SCALE, CLONE_SCALE, CLONE_SCALE));
        scene.getContentObject().addChild(mCloneClock, true);
        // From here the copy receives the scene's touches, and the wall clock is hidden.
        scene.setTouchDelegate(mCloneClock);
        setVisible(false);
        // Sets the copy's hands at once instead of waiting up to a second for the next tick.
        updateTime();
        SEEmptyAnimation show = new SEEmptyAnimation(scene, 0, 1, ANIMATION_TIMES);
        show.setAnimFinishListener(new Clock$4(this));
        show.execute();
    }

    /** Hides the copy: at once, or at the end of its hide animation; then l runs. */
    private void hideCloneClock(boolean immediately, SEAnimFinishListener l) {
        // Nothing happens when the copy is not shown. mCloneShown is left as it is here;
        // access$702 is where it changes.
        if (!mCloneShown) {
            return;
        }
        mAnimating = true;
        Clock$5 finish = new Clock$5(this, l);
        if (immediately) {
            // The immediate path calls the same finish listener directly, so both paths end alike
            // and l is passed on.
            finish.onAnimationfinish();
            return;
        }
        SEEmptyAnimation hide = new SEEmptyAnimation(getScene(), 1, 0, ANIMATION_TIMES);
        hide.setAnimFinishListener(finish);
        hide.execute();
    }

    /** Opens the clock app. */
    @Override
    public void handOnClick() {
        // Opens the device's alarm list in a new task. The copy's own clicks go through
        // Clock$CloneClock$2 instead.
        HomeManager.getInstance().startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the copy on behalf of the Clock$ helper classes.
     */
    public static void access$000(Clock clock) {
        clock.showCloneClock();
    }

    public static SEObject access$100(Clock clock) {
        return clock.mHourHand;
    }

    public static SEObject access$200(Clock clock) {
        return clock.mMinuteHand;
    }

    public static SEObject access$300(Clock clock) {
        return clock.mSecondHand;
    }

    /**
     * Sets mAnimating and returns the same value; access$702 does the same for mCloneShown.
     */
    public static boolean access$402(Clock clock, boolean animating) {
        clock.mAnimating = animating;
        return animating;
    }

    /** Takes the copy out of the scene. */
    public static void access$600(Clock clock) {
        // Removes the copy from the scene's content and drops the reference; with no copy, it does
        // nothing.
        if (clock.mCloneClock != null) {
            clock.getScene().getContentObject().removeChild(clock.mCloneClock, true);
            clock.mCloneClock = null;
        }
    }

    public static boolean access$702(Clock clock, boolean shown) {
        clock.mCloneShown = shown;
        return shown;
    }

    /**
     * Hides the copy, at once or animated, and then runs l.
     */
    public static void access$1200(Clock clock, boolean immediately, SEAnimFinishListener l) {
        clock.hideCloneClock(immediately, l);
    }
}
