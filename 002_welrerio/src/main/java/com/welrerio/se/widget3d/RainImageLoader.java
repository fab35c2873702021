/*
 * Loads the two rain particle images through native calls, then hands an SECommand to the cloud's
 * scene that registers both results under their asset paths and applies them. The loading runs
 * wherever this Runnable is run; registering and applying run when the scene executes the command.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;

public class RainImageLoader implements Runnable {
    private static final long serialVersionUID = 0L;

    final Cloud cloud;

    public RainImageLoader(Cloud c) {
        cloud = c;
    }

    @Override
    public void run() {
        // Both loads finish before the command is built, and it can read the ids only because they
        // are final locals.
        final int imageData1 = SEObject
        .loadImageData_JNI("assets/base/particle/mainrain.png");
        final int imageData2 = SEObject
        .loadImageData_JNI("assets/base/particle/helprain.png");

        // Register and apply the loaded images on the scene's command queue
        (new SECommand(cloud.getScene()) {
            private static final long serialVersionUID = 0L;

            @Override
            public void run() {
                int imgid = imageData1;

                SEObject.addImageData_JNI("assets/base/particle/mainrain.png",
                imgid);

                imgid = imageData2;

                SEObject.addImageData_JNI("assets/base/particle/helprain.png",
                imgid);
                // Applying comes after both images are registered, and each call passes the same
                // asset path as both arguments.
                SEObject.applyImage_JNI("assets/base/particle/mainrain.png",
                "assets/base/particle/mainrain.png");
                SEObject.applyImage_JNI("assets/base/particle/helprain.png",
                "assets/base/particle/helprain.png");
            }
        }).execute();
    }
}
