/*
 * Runs a plane-and-banner flight. initStatus makes the wing and two wind sticks once, queues the
 * banner and ad loading, and schedules a flight FLY_DELAY later. A flight is a FlyAnimation
 * between START and END whose listener (FlyerAnimListener) carries on from there, and Flyer$6 is
 * posted to end it after MAX_FLIGHT. The animations and listeners read and change the wing, the
 * wind sticks, the angles and the flags through the static accessors.
 */
package com.welrerio.se.widget3d;

import android.os.Handler;
import android.os.Looper;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SETranslateAnimation;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.shortcut.LauncherModel;

import java.util.ArrayList;
import java.util.List;

import standin.ads.FlyAdMod;

/**
 * The flyer: a plane that pulls a banner across the sky and flies back. The banner shows the
 * text set in the settings (or the default one), or the ad module's ad once one has loaded.
 */
public class Flyer extends NormalObject {
    /** The flight starts this long after the flyer has loaded; it is ended if it lasts too long. */
    private static final long FLY_DELAY = 5000;
    private static final long MAX_FLIGHT = 30000;
    /**
     * Frames of one pass at speed 1.
     */
    private static final int FLY_TIMES = 300;
    /**
     * A pass goes from x = -1500 to x = 1500 at a fixed height and depth.
     */
    private static final SEVector3f START = new SEVector3f(-1500, 800, 700);
    private static final SEVector3f END = new SEVector3f(1500, 800, 700);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FlyAdMod mFlyAdMod;
    private final String mImageName;
    /**
     * Set when a reversed (homeward) pass starts.
     */
    private boolean mIsRemoving;
    private boolean mIsShow;
    private boolean mHasLoadedAD;
    private SETranslateAnimation mFlyAnimation;
    private SEObject mWing;
    private final List<SEObject> mWindSticks = new ArrayList<SEObject>();
    private float mWingAngle;
    private float mWindAngle;

    public Flyer(HomeScene scene, String name, int index) {
        super(scene, name, index);
        // The banner image name is fixed from the model name at construction: a name n gives
        // "n_banner".
        mImageName = name + "_banner";
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Parts are made only the first time, so a second initStatus adds no second wing or extra
        // wind sticks.
        if (mFlyAdMod == null) {
            mFlyAdMod = new FlyAdMod(getContext());
            mWing = new SEObject(getScene(), mName + "_wing", mIndex);
            addChild(mWing, true);
            for (int i = 0; i < 2; i++) {
                SEObject stick = new SEObject(getScene(), mName + "_windstick_" + i, mIndex);
                addChild(stick, true);
                mWindSticks.add(stick);
            }
        }
        setOnClickListener(new FlyerTouchListener(this));
        setVisible(false);
        SELoadResThread.getInstance().process(new AdBitmapTask(this));
        LauncherModel.getInstance().process(new FlyerLoadTask(this));
        // A flight is posted FLY_DELAY (5 s) after every initStatus; startFlight ignores it if a
        // flight is already running.
        mHandler.postDelayed(this::startFlight, FLY_DELAY);
    }

    /** Flies across the sky and back (FlyerAnimListener); a flight that lasts too long is ended. */
    private void startFlight() {
        // No second flight starts while one is running, and none starts after release.
        if (hasBeenReleased() || isFlying()) {
            return;
        }
        playFlyAnimation(1, false, new FlyerAnimListener(this, false, 1));
        // The MAX_FLIGHT guard is posted for every flight started here.
        mHandler.postDelayed(new Flyer$6(this), MAX_FLIGHT);
    }

    /** One pass over the sky: out from the start, or (reversed) back to it; then l runs. */
    public void playFlyAnimation(float speed, boolean reversed, SEAnimFinishListener l) {
        if (reversed) {
            // Only a reversed pass marks the flyer as removing; an outward pass leaves the flag as
            // it was.
            setRemoving(true);
        }
        // The frame count is FLY_TIMES divided by speed, rounded and at least 1: speed 2 gives 150
        // frames, speed 0.5 gives 600 and speed 1000 gives 1.
        mFlyAnimation = new FlyAnimation(this, getScene(), this, reversed ? END : START, reversed ? START : END,
                Math.max(1, Math.round(FLY_TIMES / speed)));
        mFlyAnimation.setAnimFinishListener(l);
        mFlyAnimation.execute();
    }

    private boolean isFlying() {
        // An animation that is made but not yet executed does not count as flying.
        return mFlyAnimation != null && mFlyAnimation.hasBeenExecuted() && !mFlyAnimation.isFinish();
    }

    public boolean isRemoving() {
        return mIsRemoving;
    }

    public void setRemoving(boolean isRemoving) {
        mIsRemoving = isRemoving;
    }

    /** Whether the flyer has come out (it is on its way back). */
    public boolean isShown() {
        return mIsShow;
    }

    public void setShown(boolean isShow) {
        mIsShow = isShow;
    }

    public boolean hasLoadedAD() {
        return mHasLoadedAD;
    }

    public void setHasLoadedAD(boolean hasLoadedAD) {
        mHasLoadedAD = hasLoadedAD;
    }

    public FlyAdMod getFlyAdMod() {
        return mFlyAdMod;
    }

    /** The image of the banner: the model's "<name>_banner". */
    public String getImageName() {
        return mImageName;
    }

    public HomeManager getEngine() {
        return HomeManager.getInstance();
    }

    /**
     * Static accessors for the flight, wing and wind-stick animations.
     */
    public static String getImageId(Flyer flyer) {
        return flyer.mImageName;
    }

    public static boolean isFlapping(Flyer flyer) {
        return flyer.isFlying();
    }

    public static SEObject getWing(Flyer flyer) {
        return flyer.mWing;
    }

    public static float getWingAngle(Flyer flyer) {
        return flyer.mWingAngle;
    }

    public static void setWingAngle(Flyer flyer, float angle) {
        flyer.mWingAngle = angle;
    }

    public static List<SEObject> getWindSticks(Flyer flyer) {
        return flyer.mWindSticks;
    }

    public static float getWindAngle(Flyer flyer) {
        return flyer.mWindAngle;
    }

    public static void setWindAngle(Flyer flyer, float angle) {
        flyer.mWindAngle = angle;
    }

    public static FlyAdMod access$400(Flyer flyer) {
        return flyer.mFlyAdMod;
    }

    public static boolean access$600(Flyer flyer) {
        return flyer.isFlying();
    }

    public static int access$1300(Flyer flyer) {
        return flyer.mIndex;
    }

    public static SETranslateAnimation access$1400(Flyer flyer) {
        return flyer.mFlyAnimation;
    }
}
