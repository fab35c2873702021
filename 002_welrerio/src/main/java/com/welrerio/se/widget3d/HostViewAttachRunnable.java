/*
 * Rebuilds a widget's Android host view. It first releases the bitmap of any previous view and
 * removes that view from the workspace. It then creates a new view from the app widget host for
 * the widget's id and sizes it by the current screen scale. Finally it adds the view to the
 * workspace, tagged with the widget.
 */
package com.welrerio.se.widget3d;

import android.appwidget.AppWidgetProviderInfo;
import android.widget.FrameLayout;

import com.welrerio.se.shortcut.HomeWidgetHostView;

class HostViewAttachRunnable implements Runnable {
    private static final long serialVersionUID = 0;
    private final WidgetObject widget;

    HostViewAttachRunnable(WidgetObject widget) {
        this.widget = widget;
    }


    @Override
    public void run() {
        // The old view is removed before the new one is created, so the workspace does not keep
        // both views for this widget.
        if (widget.mHostView != null) {
            widget.mHostView.releaseBitMap();
            widget.mParentApp.getWorkSpace().removeView(widget.mHostView);
        }

        AppWidgetProviderInfo appWidgetInfo =
                widget.mParentApp.getAppWidgetManager().getAppWidgetInfo(widget.getObjectInfo().mAppWidgetId);
        HomeWidgetHostView hostView =
                (HomeWidgetHostView) widget.mParentApp.getAppWidgetHost().createView(widget.getContext(),
                        widget.getObjectInfo().mAppWidgetId, appWidgetInfo);

        // The layout size is the widget size times the screen scale, truncated to int; for
        // example, scale 1.5 on 200x100 gives 300x150.
        float scale = widget.mScaleXYofCurrentScreen;
        int width = (int) (scale * widget.mWidgetWidth);
        int height = (int) (scale * widget.mWidgetHeight);


        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(width,height);
        hostView.setLayoutParams(param);
        widget.setWidgetHostView(hostView);
        int[] xy = widget.adjustSize(widget.mWidgetWidth, widget.mWidgetHeight);

        hostView.setImageSize(xy[0], xy[1]);

        hostView.setTag(widget);

        // shift the host view up by its own height before adding it to the workspace
        widget.mHostView.setTranslationY(-widget.mHostView.getLayoutParams().height);
        widget.mParentApp.getWorkSpace().addView(widget.mHostView);


    }
}
