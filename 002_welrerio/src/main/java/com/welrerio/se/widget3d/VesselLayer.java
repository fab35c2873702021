/*
 * Drives a drag of one house object over one slot type. The object enters through setOnMoveObject,
 * which sends BEGIN. Each onDragEvent recomputes the slot under the touch, restarts the conflict
 * hint only when that slot changes, moves the object on MOVE and calls drop on UP. Subclasses fill
 * in drop and moveConflictAside. dropIntoSlot moves the objects in the way or cancels the drop,
 * moveToSlot animates the object into its slot, and handleSlotSuccess saves it.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.engine.SETranslateAnimation;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.UpdateDBThread;

import java.util.ArrayList;
import java.util.List;

/**
 * The placing layer of a part of the house (its walls, its ground): it takes the object that
 * is dragged there, shows which slot it would drop into, moves the object in the way aside, and
 * drops it into the slot.
 */
public class VesselLayer {
    /**
     * Only MOVE and UP trigger work in onDragEvent; the other actions just update mAction and the
     * slot.
     */
    public enum ACTION { BEGIN, MOVE, UP, FLY, FINISH }

    /** Frames of a move into a slot. */
    static final int MOVE_TIMES = 8;
    protected final HomeScene mHomeScene;
    protected final House mHouse;
    /**
     * Passed to every House query, so hits and free slots come only from this surface.
     */
    protected final int mSlotType;
    /** The object being dragged, the slot under it and the object in that slot. */
    protected NormalObject mOnMoveObject;
    protected ObjectInfo.ObjectSlot mCurrentSlot;
    protected MoveObject mMoveObject;
    protected ACTION mAction;
    protected int mTouchX;
    protected int mTouchY;
    /** The slot that the next object placed takes (a folder made where two apps met), or null. */
    protected ObjectInfo.ObjectSlot mPlaceSlot;

    public VesselLayer(HomeScene scene, House house, int slotType) {
        mHomeScene = scene;
        mHouse = house;
        mSlotType = slotType;
    }

    public HomeScene getHomeScene() {
        return mHomeScene;
    }

    public static boolean cmpSlot(ObjectInfo.ObjectSlot a, ObjectInfo.ObjectSlot b) {
        if (a == null || b == null) {
            // Two nulls match; a null and a slot don't.
            return a == b;
        }
        // Spans are not compared: slots at the same vessel, index and start count as equal even
        // with different sizes.
        return a.mVesselID == b.mVesselID && a.mSlotIndex == b.mSlotIndex && a.mStartX == b.mStartX
                && a.mStartY == b.mStartY;
    }

    /** Takes obj as the dragged object, or lets it go (null). */
    public void setOnMoveObject(NormalObject obj) {
        mOnMoveObject = obj;
        mCurrentSlot = null;
        // With no current slot, the first event treats any slot it finds as a change and shows its
        // hint.
        onDragEvent(ACTION.BEGIN, obj.getTouchX(), obj.getTouchY());
    }

    public NormalObject getOnMoveObject() {
        return mOnMoveObject;
    }

    /** A touch of the drag: the object follows it; on UP it drops. */
    public void onDragEvent(ACTION action, int x, int y) {
        if (mOnMoveObject == null) {
            return;
        }
        mAction = action;
        mTouchX = x;
        mTouchY = y;
        ObjectInfo.ObjectSlot slot = calculateSlot();
        if (!cmpSlot(slot, mCurrentSlot)) {
            mCurrentSlot = slot;
            showConflict(slot);
        }
        if (action == ACTION.MOVE) {
            followTouch();
        }
        if (action == ACTION.UP) {
            drop();
        }
    }

    /**
     * The dragged object stands where the touch ray meets the wall (or the ground); off them,
     * where it started.
     */
    protected void followTouch() {
        SEVector3f hit = mHouse.hitPoint(mSlotType, mTouchX, mTouchY);
        SETransParas start = mOnMoveObject.getStartTranspara();
        // The hit point is in house space: rotating it by the house's total angle and adding the
        // house position gives scene space; with no hit and no start point, the object stays put.
        SEVector3f at = hit != null ? House.rotate(hit, Math.toRadians(absoluteAngle(mHouse)))
                .add(mHouse.getAbsoluteTranslate()) : start == null ? null : start.mTranslate;
        if (at != null) {
            standAt(mOnMoveObject, at);
        }
    }

    /** Sets obj, in its parent, at the point at of the scene. */
    private static void standAt(NormalObject obj, SEVector3f at) {
        SEObject parent = obj.getParent();
        // An object with no parent is left where it is.
        if (parent != null) {
            // The reverse of followTouch's transform: the parent's scene position is subtracted,
            // then the result is rotated by minus the parent's total angle.
            obj.setUserTranslate(House.rotate(at.subtract(parent.getAbsoluteTranslate()),
                    Math.toRadians(-absoluteAngle(parent))));
        }
    }

    /** The object's angle about z in the scene: its own and its parents' added up. */
    private static float absoluteAngle(SEObject obj) {
        float angle = 0;
        for (SEObject o = obj; o != null; o = o.getParent()) {
            // Only the angles are summed and the axes are ignored; for example, 30 on the house
            // plus 15 on its parent gives 45.
            angle += o.getUserRotate().getAngle();
        }
        return angle;
    }

    /** The slot under the touch, for the dragged object's size. */
    protected ObjectInfo.ObjectSlot calculateSlot() {
        ObjectInfo.ObjectSlot size = mOnMoveObject.getObjectInfo().mObjectSlot;
        // Spans below 1 are raised to 1, so an object with no size still asks for one cell.
        return mHouse.hitSlot(mSlotType, mTouchX, mTouchY, Math.max(1, size.mSpanX), Math.max(1, size.mSpanY));
    }

    /** The object already in the slot, or null. */
    protected NormalObject getObjectIn(ObjectInfo.ObjectSlot slot) {
        return slot == null ? null : mHouse.getObjectAt(mSlotType, slot.mSlotIndex, slot.mStartX, slot.mStartY,
                slot.mSpanX, slot.mSpanY, mOnMoveObject);
    }

    /** Hints that the object in the slot would make room (and stops the last hint). */
    protected void showConflict(ObjectInfo.ObjectSlot slot) {
        // The previous lean is stopped even when the new slot is empty, so only one object leans
        // at a time.
        if (mMoveObject != null) {
            mMoveObject.stop();
            mMoveObject = null;
        }
        NormalObject conflict = getObjectIn(slot);
        // Folders never get the lean hint.
        if (conflict != null && !(conflict instanceof Folder)) {
            mMoveObject = new MoveObject(conflict);
            mMoveObject.start(new SEVector3f(1, 0, 0));
        }
    }

    /** Drops the dragged object into the slot under the touch. */
    protected void drop() {
    }

    /**
     * Drops the dragged object into its slot, the object in the way moving aside first; with no
     * slot, or no room for the object in the way, the drop is cancelled. landed is told when the
     * object is in its slot.
     */
    protected void dropIntoSlot(SEAnimFinishListener landed) {
        ObjectInfo.ObjectSlot slot = mCurrentSlot;
        // With no slot the list is empty, and the check below cancels the drop.
        List<NormalObject> targets = slot == null ? new ArrayList<NormalObject>() : mHouse.getObjectsAt(mSlotType,
                slot.mSlotIndex, slot.mStartX, slot.mStartY, slot.mSpanX, slot.mSpanY, mOnMoveObject);
        List<ObjectInfo.ObjectSlot> olds = new ArrayList<ObjectInfo.ObjectSlot>();
        for (NormalObject target : targets) {
            ObjectInfo.ObjectSlot free = findSlotForConflict(target);
            if (free == null) {
                // When one object finds no free slot, every reassignment made so far is undone,
                // with each earlier target getting back its old slot by position.
                for (int i = 0; i < olds.size(); i++) {
                    targets.get(i).getObjectInfo().mObjectSlot = olds.get(i);
                }
                break;
            }
            // Each object in the way holds its free slot while the next ones look for theirs.
            olds.add(target.getObjectInfo().mObjectSlot);
            target.getObjectInfo().mObjectSlot = free;
        }
        // If olds is shorter than targets, the loop broke; for example, with 3 targets where the
        // second fails, olds holds 1 and the drop is cancelled.
        if (slot == null || olds.size() < targets.size()) {
            cancelDrop(landed);
            return;
        }
        for (NormalObject target : targets) {
            moveConflictAside(target, target.getObjectInfo().mObjectSlot);
        }
        moveToSlot(mOnMoveObject, mCurrentSlot, landed);
    }

    /** Moves the object in the way to the free slot (each layer with its own ConflictObject). */
    protected void moveConflictAside(NormalObject conflict, ObjectInfo.ObjectSlot free) {
    }

    /** A free slot for the object in the way (the dragged object takes its slot), or null. */
    protected ObjectInfo.ObjectSlot findSlotForConflict(NormalObject conflict) {
        ObjectInfo.ObjectSlot size = conflict.getObjectInfo().mObjectSlot;
        return mHouse.findFreeSlot(mSlotType, size.mSpanX, size.mSpanY, conflict, mCurrentSlot);
    }

    /** Says that there is no room here. */
    protected void showNoRoom() {
        // The no-room message always goes through the house's ground layer, cast to GroundLayer,
        // on the UI thread, whichever layer calls this.
        SESceneManager.getInstance().runInUIThread(new GroundLayer$5((GroundLayer) mHouse.getVesselLayer(House.SLOT_TYPE_GROUND)));
    }

    /**
     * Ends a drag that found no room: a new object goes, one of the house back to its slot, one of
     * another vessel (the desk) back to where it stood.
     */
    protected void cancelDrop(SEAnimFinishListener l) {
        NormalObject obj = mOnMoveObject;
        showNoRoom();
        // A widget dropped with no slot at all is deleted outright.
        boolean deleteWidget = mCurrentSlot == null && obj instanceof WidgetObject;
        // A fresh or never-saved object has nowhere to return to, so it is taken out of the scene,
        // its row is released and its model is unregistered.
        if (obj.isFresh() || obj.getObjectInfo().mID < 0 || deleteWidget) {
            mOnMoveObject = null;
            obj.setOnMove(false);
            if (deleteWidget) {
                ((WidgetObject) obj).delete();
                return;
            }
            obj.getParent().removeChild(obj, true);
            obj.getObjectInfo().releaseDB();
            HomeManager.getInstance().getModelManager().unRegister(obj);
        } else if (obj.getParent() != mHouse) {
            mOnMoveObject = null;
            obj.setOnMove(false);
            standAt(obj, obj.getStartTranspara().mTranslate);
        } else {
            // A house object returns to its saved slot, animated, and l is told when it lands.
            mCurrentSlot = obj.getObjectInfo().mObjectSlot;
            moveToSlot(obj, mCurrentSlot, l);
        }
    }

    /** Moves the object to the slot, animated, and tells l when it is there. */
    protected void moveToSlot(NormalObject obj, ObjectInfo.ObjectSlot slot, SEAnimFinishListener l) {
        // An object under another parent moves under the house and keeps its scene position: its
        // new translate is its scene position minus the house's.
        if (obj.getParent() != mHouse) {
            SEVector3f at = obj.getAbsoluteTranslate();
            obj.changeParent(mHouse);
            obj.setUserTranslate(mHouse.getAbsoluteTranslate().subtract(at).mul(-1));
        }
        // The slot is bound to this object's id and becomes its record's slot; it is not saved
        // here, since handleSlotSuccess does that.
        slot.mObjectID = obj.getObjectInfo().mID;
        obj.getObjectInfo().mObjectSlot = slot;
        // Moving to another surface type also saves the new slot type, through ObjectInfo$8 on the
        // database thread.
        if (obj.getObjectInfo().mSlotType != mSlotType) {
            obj.getObjectInfo().mSlotType = mSlotType;
            UpdateDBThread.getInstance().process(new ObjectInfo$8(obj.getObjectInfo()));
        }
        SETransParas src = new SETransParas();
        src.mTranslate = obj.getUserTranslate().clone();
        SETransParas des = mHouse.getSlotTransParas(mSlotType, slot);
        // The rotation jumps to the slot's at once; only the position is animated, over MOVE_TIMES
        // frames.
        obj.setUserRotate(des.mRotate);
        SETranslateAnimation move = new SETranslateAnimation(mHomeScene, obj, src.mTranslate, des.mTranslate, MOVE_TIMES);
        move.setAnimFinishListener(l);
        move.execute();
    }

    /** Moves the dragged object from src to des, animated. */
    public void playMoveAnimation(SETransParas src, SETransParas des, SEAnimFinishListener l) {
        // Unlike moveToSlot, this changes neither the parent, the slot nor the rotation.
        SETranslateAnimation move = new SETranslateAnimation(mHomeScene, mOnMoveObject, src.mTranslate, des.mTranslate, MOVE_TIMES);
        move.setAnimFinishListener(l);
        move.execute();
    }

    /** The dragged object has landed in its slot: it is saved there and let go. */
    public void handleSlotSuccess() {
        NormalObject obj = mOnMoveObject;
        mOnMoveObject = null;
        mCurrentSlot = null;
        obj.setOnMove(false);
        obj.setIsFresh(false);
        // The house becomes the object's vessel before the save, so the slot is stored under the
        // house.
        obj.getObjectInfo().mVesselName = mHouse.getObjectInfo().mName;
        obj.getObjectInfo().mVesselIndex = mHouse.getObjectInfo().mIndex;
        obj.getObjectInfo().saveToDB();
        saveNewChildren(obj);
        // Any queued message 17 is removed before it is handled at once.
        SESceneManager.getInstance().removeMessage(17);
        SESceneManager.getInstance().handleMessage(17, null);
    }

    private static void saveNewChildren(NormalObject obj) {
        for (SEObject child : obj.getChildObjects()) {
            // Only NormalObject children without a row are saved; children that already have a row
            // are left alone.
            if (child instanceof NormalObject && ((NormalObject) child).getObjectInfo().mID < 0) {
                ((NormalObject) child).getObjectInfo().saveToDB();
            }
        }
    }

    /**
     * Puts the object into the first free slot of the house's walls and saves it there, with
     * the new objects it holds; when every wall is full, the object stays where it is.
     */
    public boolean placeObjectToVessel(NormalObject obj) {
        ObjectInfo info = obj.getObjectInfo();
        // A pending mPlaceSlot is used instead of a search, and only once, because it is cleared
        // right after whether or not it was set.
        ObjectInfo.ObjectSlot slot = mPlaceSlot != null ? mPlaceSlot : mHouse.findFreeSlot(mSlotType,
                Math.max(1, info.mObjectSlot.mSpanX), Math.max(1, info.mObjectSlot.mSpanY), obj, null);
        mPlaceSlot = null;
        // With no free slot, the object is not moved, shown or saved.
        if (slot == null) {
            return false;
        }
        slot.mObjectID = info.mID;
        info.mObjectSlot = slot;
        info.mSlotType = mSlotType;
        info.mVesselName = mHouse.getObjectInfo().mName;
        info.mVesselIndex = mHouse.getObjectInfo().mIndex;
        // The object is reparented under the house before placeChild positions it, and only then
        // made visible and saved.
        obj.changeParent(mHouse);
        mHouse.placeChild(obj);
        obj.setVisible(true);
        info.saveToDB();
        saveNewChildren(obj);
        return true;
    }

    /** The object in the way of a drag: it shrinks and leans aside while the drag stays. */
    public static class MoveObject {
        public final NormalObject mMoveObject;
        private VesselLayer$MoveObject$1 mAnimation;

        public MoveObject(NormalObject moveObject) {
            mMoveObject = moveObject;
        }

        void start(SEVector3f moveDirect) {
            // The lean runs for ten frames and starts from a copy of the object's current scale.
            mAnimation = new VesselLayer$MoveObject$1(this, mMoveObject.getScene(), 10, mMoveObject.getUserScale().clone(),
                    moveDirect);
            mAnimation.setAnimFinishListener(new VesselLayer$MoveObject$2(this, moveDirect));
            mAnimation.execute();
        }

        void stop() {
            mAnimation.stop();
        }

        /** The hint is over: the object stands as before in its slot. */
        public static void access$200(MoveObject moveObject, SEVector3f moveDirect) {
            moveObject.mAnimation = null;
        }
    }
}
