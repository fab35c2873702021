package com.welrerio.se.home3d;

/** The scene's drag layer: while it is blocked, no object can be picked up and dragged. */
public class DragLayer {
    private boolean mBlocked;

    public void block(boolean blocked) {
        mBlocked = blocked;
    }

    public boolean isBlocked() {
        return mBlocked;
    }
}
