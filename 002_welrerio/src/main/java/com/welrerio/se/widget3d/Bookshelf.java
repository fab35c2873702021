/*
 * Runs the bookshelf's open and close cycle. setTouchedObject records a touch, and onTouchReleased
 * turns it into a short nod whose BookshelfClickAnimListener leads to handOnClick. handOnClick
 * builds an enlarged content object in front of the camera, hides the wall shelf and routes the
 * scene's touches to the content. A tap on the content marks a hide as pending and runs
 * BookshelfHideCommand. hide ends the view, at once or after a longer animation, through
 * BookshelfHideAnimListener. mAnimating, mShown and mHidePending are the shared flags the helper
 * classes change through the package-private setters.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;

/**
 * The bookshelf on a wall. A tap opens the shelf view: a big copy of the shelf in front of the
 * camera, which takes every touch until a tap closes it. A long press starts moving the shelf.
 */
public class Bookshelf extends NormalObject {
    /**
     * The hide animation passes this to SEEmptyAnimation, and the nod passes half of it, 5.
     */
    private static final int ANIMATION_TIMES = 10;
    /** The shelf view stands this far in front of the camera, this many times bigger. */
    private static final float VIEW_DISTANCE = 500;
    private static final float VIEW_SCALE = 2;
    private boolean mAnimating;
    private boolean mHidePending;
    private boolean mShown;
    private SEObject mShelfContent;
    private SEObject mTouchedObject;

    public Bookshelf(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        setOnClickListener(new BookshelfTouchListener(this));
        setOnLongClickListener(new BookshelfDragStartListener(this));
    }

    void setTouchedObject(SEObject obj) {
        mTouchedObject = obj;
    }

    /** The tap is over: the shelf nods (a short animation), then opens (handOnClick). */
    void onTouchReleased() {
        // Ignored while an animation runs, while the view is open, or with no recorded touch.
        // Clearing mTouchedObject means one touch gives at most one nod.
        if (mAnimating || mShown || mTouchedObject == null) {
            return;
        }
        mTouchedObject = null;
        // mAnimating stays set until something calls setAnimating(false), and meanwhile further
        // nods are refused.
        setAnimating(true);
        SEEmptyAnimation click = new SEEmptyAnimation(getScene(), 0, 1, ANIMATION_TIMES / 2);
        click.setAnimFinishListener(new BookshelfClickAnimListener(this));
        click.execute();
    }

    /** Opens the shelf view in front of the camera; a tap on it closes it again. */
    @Override
    public void handOnClick() {
        // A second call while open does nothing, so only one content object exists at a time.
        if (mShown) {
            return;
        }
        mShown = true;
        HomeScene scene = getHomeScene();
        scene.setStatus(32, true);
        // Named after this shelf's index and created with the same index.
        mShelfContent = new SEObject(scene, "bookshelf_content_" + mIndex, mIndex);
        // The content sits VIEW_DISTANCE (500) along the normalized view direction from the camera
        // and is scaled by 2 on every axis. For example, a camera at the origin looking along (0,
        // 1, 0) puts it at (0, 500, 0).
        SEVector3f direction = scene.getCamera().getCurrentData().mTargetDirection.normalize();
        mShelfContent.setUserTranslate(scene.getCamera().getLocation().add(direction.mul(VIEW_DISTANCE)));
        mShelfContent.setUserScale(new SEVector3f(VIEW_SCALE, VIEW_SCALE, VIEW_SCALE));
        HomeManager.getInstance().getModelManager().createQuickly(mShelfContent, this);
        mShelfContent.setOnClickListener(obj -> {
            // The pending flag is set before the command runs, so code reading isHidePending
            // already sees the close under way.
            setHidePending(true);
            new BookshelfHideCommand(this, getScene()).execute();
        });
        scene.getContentObject().addChild(mShelfContent, true);
        // While the view is open, the scene's touches reach the content's click listener.
        scene.setTouchDelegate(mShelfContent);
        // The wall shelf is hidden while its enlarged copy is shown.
        getShelfView().setVisible(false);
    }

    /** Closes the shelf view: at once, or at the end of its animation; then l runs. */
    void hide(boolean immediately, SEAnimFinishListener l) {
        if (!mShown) {
            return;
        }
        // mShown is cleared first, so a second call returns at once, even while the animation
        // runs.
        mShown = false;
        setAnimating(true);
        BookshelfHideAnimListener finish = new BookshelfHideAnimListener(this, l);
        if (immediately) {
            // The immediate path calls the same finish listener directly, so both paths end the
            // same way and l is passed on.
            finish.onAnimationfinish();
            return;
        }
        SEEmptyAnimation hide = new SEEmptyAnimation(getScene(), 1, 0, ANIMATION_TIMES);
        hide.setAnimFinishListener(finish);
        hide.execute();
    }

    void setAnimating(boolean animating) {
        mAnimating = animating;
    }

    void setHidePending(boolean hidePending) {
        mHidePending = hidePending;
    }

    boolean isHidePending() {
        return mHidePending;
    }

    /** The shelf view shown while the shelf is open. */
    SEObject getShelfContent() {
        // Null before the first open.
        return mShelfContent;
    }

    /** The shelf on the wall, hidden while its view is open. */
    SEObject getShelfView() {
        // Returns this same object.
        return this;
    }
}
