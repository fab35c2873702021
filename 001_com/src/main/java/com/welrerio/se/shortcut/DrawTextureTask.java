/*
 * Snapshots the host view's drawing cache, scales it to the view's width and height and draws it
 * through the host canvas. It then queues an SECommand so the scene reloads the texture for
 * textureId. It stops early if the host is busy, has no canvas, or the cache bitmap is missing or
 * recycled.
 */
package com.welrerio.se.shortcut;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.home3d.HomeManager;

/**
 * Copies the host view's drawing cache into its texture bitmap and asks the
 * scene to reload the texture.
 */
class DrawTextureTask implements Runnable {

    private final HomeWidgetHostView hostView;

    public DrawTextureTask(HomeWidgetHostView host) {
        hostView = host;
    }

    @Override
    public void run() {
        if (hostView.busy) {
            return;
        }

        Canvas canvas = hostView.canvas;
        if (canvas == null) {
            return;
        }

        hostView.setDrawingCacheEnabled(true);

        Bitmap source = hostView.getDrawingCache();
        Bitmap target = hostView.textureHolder.getTextureImage(hostView.textureId);

        if (source == null || source.isRecycled()) {
            return;
        }

        Rect srcR = new Rect(0, 0, hostView.width, hostView.height);
        Rect dstR = new Rect(0, 0, hostView.width, hostView.height);

        // This can return the source itself when no resize is needed, so the source is recycled
        // here only if a copy was made. The bitmap is then freed once, through scale.
        Bitmap scale = Bitmap.createScaledBitmap(source, hostView.width, hostView.height, true);
        if (source != scale) {
            source.recycle();
        }

        if (scale != null) {
            // Clearing first keeps old pixels from showing through transparent areas of the new
            // image.
            target.eraseColor(Color.TRANSPARENT);
            canvas.drawBitmap(scale, srcR, dstR, null);

            scale.recycle();

            hostView.setDrawingCacheEnabled(false);
            // The texture is updated on the scene's command queue.
            new SECommand(HomeManager.getInstance().getHomeScene()) {
                @Override
                public void run() {
                    hostView.textureHolder.changeTextureImage(hostView.textureId);
                }
            }.execute();
        }
    }
}
