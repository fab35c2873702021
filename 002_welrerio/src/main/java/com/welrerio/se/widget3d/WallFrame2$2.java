/*
 * Picks one of four frame texture files by a frame-derived value and loads its image data. Nonzero
 * data goes to a WallFrame2$2$1 command on the frame's scene.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

import java.io.File;

public class WallFrame2$2 implements Runnable {
    public final WallFrame2 frame;

    public WallFrame2$2(WallFrame2 wallFrame2) {
        this.frame = wallFrame2;
    }

    public void run() {
        // Loading before the switch makes values outside 0 to 3 fall back to the case 0 file. A
        // matching case then loads its file a second time.
        int imageData = SEObject.loadImageData_JNI(WallFrame2.access$400(this.frame) + File.separator + "xiangkuangxin_hei.jpg");
        switch (WallFrame2.access$700(this.frame)) {
            case 0:
                imageData = SEObject.loadImageData_JNI(WallFrame2.access$400(this.frame) + File.separator + "xiangkuangxin_hei.jpg");
                break;
            case 1:
                imageData = SEObject.loadImageData_JNI(WallFrame2.access$400(this.frame) + File.separator + "xiangkuangxin_bai.jpg");
                break;
            case 2:
                imageData = SEObject.loadImageData_JNI(WallFrame2.access$400(this.frame) + File.separator + "xiangkuangxin_wood.jpg");
                break;
            case 3:
                imageData = SEObject.loadImageData_JNI(WallFrame2.access$400(this.frame) + File.separator + "xiangkuangxin_jinshu.jpg");
                break;
        }
        // Zero means the load failed, so the current image stays as it is.
        if (imageData != 0) {
            new WallFrame2$2$1(this, this.frame.getScene(), imageData).execute();
        }
    }
}
