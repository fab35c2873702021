/*
 * When the widget has a host view, this Runnable sizes and prepares it: it scales the widget's
 * width and height, applies them as frame layout params, lays the view out at the origin, hands it
 * back to the widget, sets an image size from calculateImageSize, tags it with the widget, and
 * shifts it upward.
 */
package com.welrerio.se.widget3d;

import android.widget.FrameLayout;

public class WidgetObject$5 implements Runnable {

    public static final long serialVersionUID = 0L;

    public final /* synthetic */ WidgetObject widget;

    public WidgetObject$5(WidgetObject widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        WidgetHostView hostView = WidgetObject.getHostView(widget);
        if (hostView == null) {
            return;
        }

        float scale = WidgetObject.getScale(widget);

        // The scaled size is truncated toward zero, so a width of 201 at scale 0.5 becomes 100.
        int width = (int) (WidgetObject.getWidgetWidth(widget) * scale);
        int height = (int) (WidgetObject.getWidgetHeight(widget) * scale);

        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
        WidgetObject.getHostView(widget).setLayoutParams(p);
        WidgetObject.getHostView(widget).layout(0, 0, p.width, p.height);

        widget.setWidgetHostView(WidgetObject.getHostView(widget));
        // The image size is computed from the unscaled widget dimensions, not from the scaled
        // width and height.
        int[] newSize = WidgetObject.calculateImageSize(widget, WidgetObject.getWidgetWidth(widget),
                WidgetObject.getWidgetHeight(widget));
        WidgetObject.getHostView(widget).setImageSize(newSize[0], newSize[1]);
        WidgetObject.getHostView(widget).setTag(widget);

        // Start the host view above its slot, shifted up by its own height
        WidgetObject.getHostView(widget).setTranslationY(-WidgetObject.getHostView(widget).getLayoutParams().height);
        WidgetObject.getHostView(widget).requestLayout();
    }
}
