/*
 * On the scene, stores the loaded sky image data under Cloud$4's val$img and then points the
 * model's sky image at that key.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

/** Stores Cloud$4's sky image under its path and makes the cloud's sky show it. */
public class Cloud$4$1 extends SECommand {
    public final Cloud$4 this$1;
    public final int val$imageData;

    public Cloud$4$1(Cloud$4 loader, SEScene scene, int imageData) {
        super(scene);
        this.this$1 = loader;
        this.val$imageData = imageData;
    }

    @Override
    public void run() {
        // The data must be stored before applyImage_JNI names its key.
        SEObject.addImageData_JNI(this$1.val$img, val$imageData);
        SEObject.applyImage_JNI(Cloud.SKY_IMAGE, this$1.val$img);
    }
}
