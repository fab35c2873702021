/*
 * Applies an image to a frame's scene object and stores image data under a key of a frame-derived
 * name, an underscore and mIndex. It works like WallFrame2$1$1 but gets its data from
 * WallFrame2$2.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class WallFrame2$2$1 extends SECommand {
    public final WallFrame2$2 task;
    public final int data;

    public WallFrame2$2$1(WallFrame2$2 task, SEScene scene, int data) {
        
        super(scene);
        this.task = task;
        this.data = data;
    }

    public void run() {
        SEObject.applyImage_JNI(WallFrame2.access$800(this.task.frame), WallFrame2.access$900(this.task.frame) + "_" + this.task.frame.mIndex);
        SEObject.addImageData_JNI(WallFrame2.access$900(this.task.frame) + "_" + this.task.frame.mIndex, this.data);
    }
}
