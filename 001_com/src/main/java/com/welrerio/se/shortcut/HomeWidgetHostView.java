/*
 * Redraws an app widget's view into a texture picture through a delayed handler message.
 * setImageSize must be called first, with textureHolder and textureId already set: it makes the
 * canvas and clears busy. Widget updates and touches ask for a redraw. releaseBitMap sets busy and
 * drops both the canvas and any pending redraw.
 */
package com.welrerio.se.shortcut;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.RemoteViews;

import com.welrerio.se.widget3d.WidgetHostView;
import com.welrerio.se.widget3d.WidgetObject;

/**
 * An app widget's view as the home screen hosts it: each time the widget changes or is touched,
 * its picture is drawn anew into the texture of its widget object (DrawTextureTask).
 */
public class HomeWidgetHostView extends WidgetHostView {
    /**
     * In milliseconds: changes closer together than this are drawn once.
     */
    private static final long REFRESH_DELAY = 100;
    /** While set, nothing is drawn (the texture picture is let go). */
    public boolean busy = true;
    public Canvas canvas;
    public WidgetObject textureHolder;
    public int textureId;
    /** The size of the texture picture. */
    public int width;
    public int height;
    public final Runnable refreshTask = new DrawTextureTask(this);
    private final Handler mHandler = new HomeWidgetHostMessageHandler(this);

    public HomeWidgetHostView(Context context) {
        super(context);
    }

    @Override
    public void setImageSize(int width, int height) {
        this.width = width;
        this.height = height;
        // textureHolder must be set before this, or it throws NullPointerException.
        canvas = new Canvas(textureHolder.getTextureImage(textureId));
        // busy is cleared only after the canvas exists.
        busy = false;
        requestRefresh();
    }

    @Override
    public void releaseBitMap() {
        busy = true;
        canvas = null;
        // Drops a pending redraw so nothing draws into the released picture.
        mHandler.removeMessages(0);
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        super.updateAppWidget(remoteViews);
        requestRefresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Redrawn after every event, whether or not a child handled it.
        requestRefresh();
        return handled;
    }

    /** Draws the view into the texture soon (once for several changes close together). */
    private void requestRefresh() {
        // Removing the pending message restarts the delay. Three updates 50 ms apart draw once,
        // 100 ms after the last.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, REFRESH_DELAY);
    }
}
