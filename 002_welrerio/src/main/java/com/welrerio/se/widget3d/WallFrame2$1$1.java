/*
 * Applies an image to a frame's scene object and registers loaded image data under a key. The key
 * joins a frame-derived name, an underscore and the frame's mIndex.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class WallFrame2$1$1 extends SECommand {
    public final WallFrame2$1 task;
    public final int imageData;

    public WallFrame2$1$1(WallFrame2$1 task, SEScene scene, int imageData) {
        
        super(scene);
        this.task = task;
        this.imageData = imageData;
    }

    public void run() {
        // Both calls rebuild the same key, so the applied image and the stored data stay matched;
        // a name "p" with mIndex 3 gives "p_3".
        SEObject.applyImage_JNI(WallFrame2.access$500(this.task.frame), WallFrame2.access$600(this.task.frame) + "_" + this.task.frame.mIndex);
        SEObject.addImageData_JNI(WallFrame2.access$600(this.task.frame) + "_" + this.task.frame.mIndex, this.imageData);
    }
}
