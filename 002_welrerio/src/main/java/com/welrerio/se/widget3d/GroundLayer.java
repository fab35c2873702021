/*
 * Drives a drag on the ground: picking an object up lifts it, each drag event at a side edge
 * starts a delayed check (GroundLayer$3), and the drop lands the object through dropIntoSlot.
 * mRunning is the shared flag: scheduleNext sets it, handleUp clears it, and while it is set no
 * new edge check is posted and drop() does not land the object. The static helpers give the
 * listener classes access to the layer's fields. A conflict is found per slot and, after a delay,
 * shown only if the drag still rests on the same slot.
 */
package com.welrerio.se.widget3d;

import android.os.Handler;
import android.os.Looper;

import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.home3d.HomeScene;

/**
 * The ground's layer. An object picked up is lifted; while it is held at the left or right
 * edge of the screen the house turns, and the object in the slot under it moves aside once the
 * drag stays there; on the drop the object is let down into its slot.
 */
public class GroundLayer extends VesselLayer {
    /** How far a picked-up object is lifted. */
    private static final float LIFT = 50;
    /**
     * Bound to the main looper, so the delayed edge checks and conflict checks run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True from scheduleNext until handleUp or setRunning clears it.
     */
    private boolean mRunning;

    /** The object in the slot of a drop, moving to another slot. */
    public class ConflictObject {
        public final NormalObject mConflictObject;

        ConflictObject(NormalObject conflictObject) {
            mConflictObject = conflictObject;
        }

        void move(ObjectInfo.ObjectSlot slot) {
            // GroundLayer$ConflictObject$1 gets this wrapper and handles the end of the move.
            moveToSlot(mConflictObject, slot, new GroundLayer$ConflictObject$1(this));
        }
    }

    public GroundLayer(HomeScene scene, House house) {
        super(scene, house, House.SLOT_TYPE_GROUND);
    }

    @Override
    protected void moveConflictAside(NormalObject conflict, ObjectInfo.ObjectSlot free) {
        new ConflictObject(conflict).move(free);
    }

    @Override
    public void setOnMoveObject(NormalObject obj) {
        super.setOnMoveObject(obj);
        SETransParas src = new SETransParas();
        src.mTranslate = obj.getUserTranslate().clone();
        // Both ends keep x and y and only z rises by LIFT, e.g. a translate of (100, 200, 0) is
        // lifted to (100, 200, 50).
        SETransParas lifted = new SETransParas();
        lifted.mTranslate = src.mTranslate.clone();
        lifted.mTranslate.set(src.mTranslate.getX(), src.mTranslate.getY(), src.mTranslate.getZ() + LIFT);
        // GroundLayer$1 gets the end of the lift.
        playMoveAnimation(src, lifted, new GroundLayer$1(this));
    }

    @Override
    public void onDragEvent(ACTION action, int x, int y) {
        super.onDragEvent(action, x, y);
        // Only while an object is held and no check is pending, e.g. on a scene 1080 wide a touch
        // at x < 135 or x > 945 counts as an edge.
        if (mOnMoveObject != null && !mRunning && (isToLeft(this) || isToRight(this))) {
            // The check runs 800 ms later; scheduleNext sets mRunning at once, so later drag
            // events at the edge do not queue more checks.
            scheduleNext(this, 800L);
        }
    }

    /** The drop waits while the house is turning; the turn's end drops it. */
    @Override
    protected void drop() {
        switch (GroundLayer$6.$SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[mAction.ordinal()]) {
            case 3:
                // The drop is skipped here while mRunning is set.
                if (!mRunning) {
                    handleUp(this);
                }
                break;
            default:
                break;
        }
    }

    public static boolean isRunning(GroundLayer layer) {
        return layer.mRunning;
    }

    public static void setRunning(GroundLayer layer, boolean running) {
        layer.mRunning = running;
    }

    /** Looks again after delay whether the drag is at an edge (GroundLayer$3). */
    public static void scheduleNext(GroundLayer layer, long delay) {
        // Set before posting, because onDragEvent tests mRunning to decide whether to queue a
        // check.
        layer.mRunning = true;
        layer.mHandler.postDelayed(new GroundLayer$3(layer), delay);
    }

    public static boolean isToLeft(GroundLayer layer) {
        // The left edge is the first eighth of the scene width; isToRight uses the last eighth.
        return layer.mTouchX < layer.mHomeScene.getSceneWidth() / 8;
    }

    public static boolean isToRight(GroundLayer layer) {
        return layer.mTouchX > layer.mHomeScene.getSceneWidth() * 7 / 8;
    }

    public static House getVessel(GroundLayer layer) {
        return layer.mHouse;
    }

    public static ObjectInfo.ObjectSlot getCurrentSlot(GroundLayer layer) {
        // With no held object there is no slot; otherwise calculateSlot works it out from the
        // drag.
        return layer.mOnMoveObject == null ? null : layer.calculateSlot();
    }

    public static ObjectInfo.ObjectSlot getLastSlot(GroundLayer layer) {
        return layer.mCurrentSlot;
    }

    public static void setLastSlot(GroundLayer layer, ObjectInfo.ObjectSlot slot) {
        layer.mCurrentSlot = slot;
    }

    /** The object in the slot, as a conflict, or null. */
    public static ConflictObject getConflictObject(GroundLayer layer, ObjectInfo.ObjectSlot slot) {
        NormalObject obj = layer.getObjectIn(slot);
        // An inner ConflictObject needs the layer as its outer instance, hence layer.new.
        return obj == null ? null : layer.new ConflictObject(obj);
    }

    /** After delay, if the drag still stays on that object's slot, the object shows it may move. */
    public static void scheduleConflict(GroundLayer layer, ConflictObject conflict, long delay) {
        if (conflict != null) {
            // The slot is taken now so the later check can tell whether the drag has moved on; a
            // null conflict posts nothing.
            ObjectInfo.ObjectSlot slot = layer.mCurrentSlot;
            layer.mHandler.postDelayed(() -> {
                // Shown only if cmpSlot finds mCurrentSlot the same and the object is still held,
                // so a drag that moved on, or a drop in between, shows nothing.
                if (cmpSlot(slot, layer.mCurrentSlot) && layer.mOnMoveObject != null) {
                    layer.showConflict(slot);
                }
            }, delay);
        }
    }

    public static ACTION getAction(GroundLayer layer) {
        return layer.mAction;
    }

    /** The drop: the object in the way moves aside, then the object comes down into its slot. */
    public static void handleUp(GroundLayer layer) {
        // Cleared first, even when nothing is held, so the next edge touch can post a check again.
        layer.mRunning = false;
        if (layer.mOnMoveObject == null) {
            return;
        }
        // GroundLayer$2 gets the end of the drop.
        layer.dropIntoSlot(new GroundLayer$2(layer));
    }
}
