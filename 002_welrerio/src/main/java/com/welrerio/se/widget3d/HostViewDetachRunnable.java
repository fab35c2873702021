/*
 * Releases a widget's host view bitmap and removes the view from the workspace, doing nothing when
 * the widget has no host view.
 */
package com.welrerio.se.widget3d;

class HostViewDetachRunnable implements Runnable {

    private static final long serialVersionUID = 0;
    private final WidgetObject widget;

    HostViewDetachRunnable(WidgetObject widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        if (widget.mHostView != null) {

            widget.mHostView.releaseBitMap();
            widget.mParentApp.getWorkSpace().removeView(widget.mHostView);

        }
    }
}
