/*
 * Gets a bitmap for its frame and loads image data from it, or from a fixed file in a
 * frame-derived directory when a frame flag is set. Any nonzero result goes to a WallFrame2$1$1
 * command.
 */
package com.welrerio.se.widget3d;

import android.graphics.Bitmap;

import com.welrerio.se.engine.SEObject;

import java.io.File;

public class WallFrame2$1 implements Runnable {
    public final WallFrame2 frame;

    public WallFrame2$1(WallFrame2 wallFrame2) {
        this.frame = wallFrame2;
    }

    public void run() {
        Bitmap bitmap = WallFrame2.access$200(this.frame, WallFrame2.access$000(this.frame), WallFrame2.access$100(this.frame));
        // A null bitmap ends the work, even on the file path, which never reads the bitmap.
        if (bitmap != null) {
            int imageData;
            if (WallFrame2.access$300(this.frame)) {
                imageData = SEObject.loadImageData_JNI(WallFrame2.access$400(this.frame) + File.separator + "xiangpian.jpg");
            } else {
                imageData = SEObject.loadImageData_JNI(bitmap);
            }
            // Zero counts as a failed load, so no command is built.
            if (imageData != 0) {
                new WallFrame2$1$1(this, this.frame.getScene(), imageData).execute();
            }
        }
    }
}
