/*
 * Runs, as a scene command, two native calls: one applies the loader's named image under its old
 * key, then one attaches the image data handle under that same key.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class HouseApplyImageCommand extends SECommand {
    private static final long serialVersionUID = 0L;
    private final HouseImageTask task;
    private final int image;

    public HouseApplyImageCommand(HouseImageTask task, SEScene scene, int image) {
        super(scene);
        this.task = task;
        this.image = image;
    }

    @Override
    public void run() {
        // The image is applied first, and the data for it is added second.
        SEObject.applyImage_JNI(task.loader.val$imageName, task.loader.val$imageOldKey);
        SEObject.addImageData_JNI(task.loader.val$imageOldKey, image);
    }
}
