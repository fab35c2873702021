package com.welrerio.se.home3d;

import android.view.MotionEvent;

import com.welrerio.se.widget3d.VesselLayer;

/**
 * The scene's drag layer: it hands the touches of a drag to the layer that holds the dragged
 * object; while it is blocked, no touch reaches a drag.
 */
public class DragLayer {
    private boolean mBlocked;
    private VesselLayer mLayer;

    public void block(boolean blocked) {
        mBlocked = blocked;
    }

    public boolean isBlocked() {
        return mBlocked;
    }

    public void startDrag(VesselLayer layer) {
        mLayer = layer;
    }

    /** Whether the touch went to a drag. */
    public boolean onTouchEvent(MotionEvent event) {
        if (mBlocked || mLayer == null || mLayer.getOnMoveObject() == null) {
            return false;
        }
        int action = event.getActionMasked();
        VesselLayer.ACTION drag = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                ? VesselLayer.ACTION.UP : VesselLayer.ACTION.MOVE;
        VesselLayer layer = mLayer;
        if (drag == VesselLayer.ACTION.UP) {
            mLayer = null;
        }
        layer.onDragEvent(drag, (int) event.getX(), (int) event.getY());
        return true;
    }
}
