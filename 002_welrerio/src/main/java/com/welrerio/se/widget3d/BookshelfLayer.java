/*
 * Moves a bookshelf along the walls like any wall object, except that every slot found is pulled
 * down to the last cell rows. A drop, for the action matched by case 3, only places the shelf, and
 * an object in the way is sent to the free slot through ConflictObject.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.home3d.HomeScene;

/**
 * The layer of a bookshelf moved along the walls: it stands on the floor, so it only takes the
 * bottom cells of a wall; the object in the way moves aside.
 */
public class BookshelfLayer extends VesselLayer {

    /** The object in the slot of a drop, moving to another slot. */
    public class ConflictObject {
        public final NormalObject mConflictObject;

        ConflictObject(NormalObject conflictObject) {
            mConflictObject = conflictObject;
        }

        void move(ObjectInfo.ObjectSlot slot) {
            moveToSlot(mConflictObject, slot, new BookshelfLayer$ConflictObject$1(this));
        }
    }

    public BookshelfLayer(HomeScene scene, House house) {
        super(scene, house, House.SLOT_TYPE_WALL);
    }

    @Override
    protected ObjectInfo.ObjectSlot calculateSlot() {
        ObjectInfo.ObjectSlot slot = super.calculateSlot();
        if (slot != null) {
            // The shelf's last row lands on the wall's last cell row: a shelf 2 cells tall starts
            // at row CELL_COUNT_Y - 2. A null slot is returned unchanged.
            slot.mStartY = House.CELL_COUNT_Y - slot.mSpanY;
        }
        return slot;
    }

    @Override
    protected void moveConflictAside(NormalObject conflict, ObjectInfo.ObjectSlot free) {
        new ConflictObject(conflict).move(free);
    }

    @Override
    protected void drop() {
        // Any other action does nothing here.
        switch (BookshelfLayer$2.ACTION_SWITCH_MAP[mAction.ordinal()]) {
            case 3:
                dropIntoSlot(new BookshelfLayer$1(this));
                break;
            default:
                break;
        }
    }
}
