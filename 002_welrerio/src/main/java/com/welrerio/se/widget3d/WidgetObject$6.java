/*
 * When the widget has a host view, this Runnable releases its bitmap, removes it from the
 * launcher's workspace and deletes the widget's app widget id from the app widget host.
 */
package com.welrerio.se.widget3d;

public class WidgetObject$6 implements Runnable {

    public static final long serialVersionUID = 0L;

    public final /* synthetic */ WidgetObject widget;

    public WidgetObject$6(WidgetObject widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        if (WidgetObject.getHostView(widget) == null) {
            return;
        }

        WidgetObject.getHostView(widget).releaseBitMap();
        WidgetObject.getLauncher(widget).getWorkSpace().removeView(WidgetObject.getHostView(widget));
        WidgetObject.getLauncher(widget).getAppWidgetHost().deleteAppWidgetId(widget.getObjectInfo().mAppWidgetId);
    }

}
