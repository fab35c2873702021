package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

/**
 * Run on the scene's thread once House$12$1 has loaded the old picture again: stores it under
 * its key and shows it under the image name.
 */
public class House$12$1$1 extends SECommand {
    public final House$12$1 this$2;
    public final int val$image;

    public House$12$1$1(House$12$1 loader, SEScene scene, int image) {
        super(scene);
        this.this$2 = loader;
        this.val$image = image;
    }

    @Override
    public void run() {
        SEObject.addImageData_JNI(this.this$2.this$1.val$imageOldKey, this.val$image);
        SEObject.applyImage_JNI(this.this$2.this$1.val$imageName, this.this$2.this$1.val$imageOldKey);
    }
}
