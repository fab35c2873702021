/*
 * Handles objects dropped on the house walls, for the drop action matched by case 3. An app over a
 * folder joins it, an app over another app makes a new folder of both, and anything else takes the
 * slot. An object already in that slot is sent to the free slot through ConflictObject. Both
 * folder paths clear the drag state before changing the scene, and dropIntoFolder records the
 * app's new vessel and position.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.UpdateDBThread;
import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.shortcut.LauncherModel;

import java.util.ArrayList;

/** The walls' layer: an app dropped on a folder goes into it; the object in the way moves aside. */
public class AppWallLayer extends VesselLayer {

    /** The object in the slot of a drop, moving to another slot. */
    public class ConflictObject {
        /**
         * The object that stood in the drop slot. The AppWallLayer$ConflictObject$1 listener is
         * made with this wrapper when the move goes to moveToSlot.
         */
        public final NormalObject mConflictObject;

        ConflictObject(NormalObject conflictObject) {
            mConflictObject = conflictObject;
        }

        void move(ObjectInfo.ObjectSlot slot) {
            moveToSlot(mConflictObject, slot, new AppWallLayer$ConflictObject$1(this));
        }
    }

    public AppWallLayer(HomeScene scene, House house) {
        super(scene, house, House.SLOT_TYPE_WALL);
    }

    @Override
    protected void moveConflictAside(NormalObject conflict, ObjectInfo.ObjectSlot free) {
        new ConflictObject(conflict).move(free);
    }

    @Override
    protected void drop() {
        // May be null for an empty slot; that fails both instanceof tests and falls through to
        // dropIntoSlot.
        NormalObject target = getObjectIn(mCurrentSlot);
        // The action's ordinal is looked up in AppWallLayer$3's table, and only entry 3 acts. Any
        // other action does nothing here.
        switch (AppWallLayer$3.$SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[mAction.ordinal()]) {
            case 3:
                if (target instanceof Folder && mOnMoveObject instanceof AppObject) {
                    dropIntoFolder((Folder) target);
                } else if (target instanceof AppObject && mOnMoveObject instanceof AppObject) {
                    dropOnApp(target);
                } else {
                    dropIntoSlot(new AppWallLayer$2(this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * An app dropped on another app: a folder of the two (with the default name) takes that
     * app's slot, and the two loose apps go with their rows.
     */
    private void dropOnApp(NormalObject app) {
        NormalObject icon = mOnMoveObject;
        // The drag state is cleared and the dragged object stops moving before the scene is
        // changed.
        mOnMoveObject = null;
        mCurrentSlot = null;
        icon.setOnMove(false);
        ArrayList<ItemInfo> selected = new ArrayList<ItemInfo>();
        // The target app comes first, then the dragged one. For each, the first launcher app with
        // the same component is taken, so an app not in getAllApps adds nothing and the folder may
        // get fewer than two items.
        for (NormalObject obj : new NormalObject[] {app, icon}) {
            for (ItemInfo item : LauncherModel.getInstance().getAllApps()) {
                if (item.getComponentName().equals(obj.getObjectInfo().mComponentName)) {
                    selected.add(item);
                    break;
                }
            }
        }
        // The target's slot is kept in mPlaceSlot before the target leaves the house.
        mPlaceSlot = app.getObjectSlot();
        icon.getParent().removeChild(icon, true);
        // releaseDB is called for the dragged icon only; the target is just removed from the
        // house.
        icon.getObjectInfo().releaseDB();
        mHouse.removeChild(app, true);
        mHomeScene.createFolder(null, selected);
    }

    /** The app joins the folder, as its last one. */
    private void dropIntoFolder(Folder folder) {
        NormalObject icon = mOnMoveObject;
        mOnMoveObject = null;
        mCurrentSlot = null;
        // Only NormalObject children are counted, so the new app gets the next position: a folder
        // holding three apps gives index 3, right after them.
        int newIdx = 0;
        for (Object child : folder.getChildObjects()) {
            if (child instanceof NormalObject) {
                newIdx++;
            }
        }
        icon.setOnMove(false);
        icon.setIsFresh(false);
        icon.changeParent(folder);
        // Apps inside a folder are hidden; the folder's cover, refreshed last, stands for them.
        icon.setVisible(false);
        // A negative mID takes the direct path: vessel name, vessel index and slot index are set
        // and saved on this thread. Otherwise the change goes to UpdateDBThread as an
        // AppWallLayer$1 made with the icon, the folder and the index.
        if (icon.getObjectInfo().mID < 0) {
            icon.getObjectInfo().mVesselName = folder.getObjectInfo().mName;
            icon.getObjectInfo().mVesselIndex = folder.getObjectInfo().mIndex;
            icon.getObjectInfo().mObjectSlot.mSlotIndex = newIdx;
            icon.getObjectInfo().saveToDB();
        } else {
            UpdateDBThread.getInstance().process(new AppWallLayer$1(this, icon, folder, newIdx));
        }
        folder.updateFolderCover();
    }
}
