/*
 * Loads one piece of native image data for a WidgetResizeFrame and queues a scene command that
 * attaches it. run tries three sources in order: the value from access$000, then the bitmap from
 * access$100 if it is not recycled, then a resource id from access$200, which is decoded and
 * padded if needed. The result always goes to WidgetResizeFrame$1$1, even when it is 0.
 */
package com.welrerio.se.home3d;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEUtils;

public class WidgetResizeFrame$1 implements java.lang.Runnable {
    public static final long serialVersionUID = 0L;
    public final WidgetResizeFrame frame;

    public WidgetResizeFrame$1(WidgetResizeFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        // Stays 0 when none of the three sources applies.
        int imageData = 0;
        if (WidgetResizeFrame.access$000(frame) != null) {
            imageData = SEObject.loadImageData_JNI(WidgetResizeFrame.access$000(frame));
        } else if (WidgetResizeFrame.access$100(frame) != null && WidgetResizeFrame.access$100(frame).isRecycled() == false) {
            imageData = SEObject.loadImageData_JNI(WidgetResizeFrame.access$100(frame));
            // Recycling right after loading means a later run fails the isRecycled check and skips
            // this branch.
            WidgetResizeFrame.access$100(frame).recycle();
        } else if (WidgetResizeFrame.access$200(frame) != 0) {
            Resources res = frame.getContext().getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(res, WidgetResizeFrame.access$200(frame));
            // Nine-patch resources are stretched to the frame size from access$300 and access$400
            // instead of keeping their own size.
            if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                NinePatch npImage = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
                // get bitmap from nine patch
                int imageWidth = (int) WidgetResizeFrame.access$300(frame);
                int imageHeight = (int) WidgetResizeFrame.access$400(frame);
                // The int casts truncate. For example, if higherPower2 gives 128 for a width of
                // 100, then left is (128-100)/2 = 14, which centres the image.
                int newImageWidth = SEUtils.higherPower2(imageWidth);
                int newImageHeight = SEUtils.higherPower2(imageHeight);

                WidgetResizeFrame.access$102(frame, Bitmap.createBitmap(newImageWidth, newImageHeight,
                        Bitmap.Config.ARGB_8888));
                // An odd gap rounds down, so the spare pixel ends up on the right or bottom edge.
                int left = (newImageWidth - imageWidth) / 2;
                int top = (newImageHeight - imageHeight) / 2;

                Canvas canvas = new Canvas(WidgetResizeFrame.access$100(frame));
                Rect imageRect = new Rect(left, top, left + imageWidth, top + imageHeight);
                npImage.draw(canvas, imageRect);
            } else {
                int imageWidth = bitmap.getWidth();
                int imageHeight = bitmap.getHeight();
                // A bitmap whose sides are already powers of two is handed over unchanged. Any
                // other bitmap is centred on a larger, initially transparent ARGB_8888 canvas.
                if (SEUtils.isPower2(imageWidth) && SEUtils.isPower2(imageHeight)) {
                    WidgetResizeFrame.access$102(frame, bitmap);
                } else {
                    int newImageWidth = SEUtils.higherPower2(imageWidth);
                    int newImageHeight = SEUtils.higherPower2(imageHeight);
                    WidgetResizeFrame.access$102(frame, Bitmap.createBitmap(newImageWidth, newImageHeight,
                            Bitmap.Config.ARGB_8888));
                    int left = (newImageWidth - imageWidth) / 2;
                    int top = (newImageHeight - imageHeight) / 2;

                    Canvas canvas = new Canvas(WidgetResizeFrame.access$100(frame));
                    canvas.drawBitmap(bitmap, left, top, null);
                }
            }

            // Both resource paths end here and load whatever access$100 now returns.
            imageData = SEObject.loadImageData_JNI(WidgetResizeFrame.access$100(frame));
            WidgetResizeFrame.access$100(frame).recycle();
        }
        // The data is attached later, when the queued command runs, rather than inside this
        // runnable.
        new WidgetResizeFrame$1$1(this, frame.getScene(), imageData).execute();
    }
}
