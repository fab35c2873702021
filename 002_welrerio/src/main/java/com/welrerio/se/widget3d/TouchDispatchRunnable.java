/*
 * Forwards one captured motion event to the widget's host view, if the widget has one.
 */
package com.welrerio.se.widget3d;

import android.view.MotionEvent;

class TouchDispatchRunnable implements Runnable {
    private static final long serialVersionUID = 0;
    private final MotionEvent event;
    private final WidgetObject widget;


    TouchDispatchRunnable(WidgetObject widget, MotionEvent event) {
        this.widget = widget;
        this.event = event;
    }

    @Override
    public void run() {
        // Any exception from dispatching is caught and ignored, so it does not propagate to the
        // code that runs this runnable.
        try {
            if (widget.mHostView != null)
                widget.mHostView.dispatchTouchEvent(event);
        } catch (Exception e) {
        }
    }


}
