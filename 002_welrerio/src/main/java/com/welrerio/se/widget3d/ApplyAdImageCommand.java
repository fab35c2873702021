/*
 * Engine command, built with the flyer's scene, that applies the image under the flyer's image id
 * and then adds the native data handle made by AdBitmapTask to that id.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class ApplyAdImageCommand extends SECommand {
    private static final long serialVersionUID = 0L;
    final AdBitmapTask adTask;
    final int imageData;
    public ApplyAdImageCommand(AdBitmapTask adTask, SEScene scene, int imageData) {
        super(scene);
        this.adTask = adTask;
        this.imageData = imageData;
    }
    @Override
    public void run() {
        SEObject.applyImage_JNI(Flyer.getImageId(adTask.flyer), Flyer.getImageId(adTask.flyer));
        SEObject.addImageData_JNI(Flyer.getImageId(adTask.flyer), imageData);
    }
}
