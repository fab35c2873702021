/*
 * Reloads the image stored under the loader's old key and passes the loaded data, with the house's
 * scene, to HouseApplyImageCommand.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

/**
 * Loads a house image's old picture again on the loader thread, then shows it through
 * HouseApplyImageCommand (the twin of House$12$1).
 */
public class HouseImageTask implements Runnable {
    public final House$12 loader;

    public HouseImageTask(House$12 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        int image = SEObject.loadImageData_JNI(loader.val$imageOldKey);
        // The scene is read from the loader's outer house when the task runs.
        new HouseApplyImageCommand(this, loader.this$0.getScene(), image).execute();
    }
}
