/*
 * A Runnable that a PreViewObject queues on SELoadResThread. It draws the preview's app icon into
 * a bitmap, hands it to the engine, and sends the returned int on in a PreViewImageCommand that it
 * executes.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;

/** Loads a preview's icon (on the resource thread), then stores it for the icon on the GL thread. */
public class ApplicationMenu$PreViewObject$5 implements Runnable {
    public final ApplicationMenu.PreViewObject this$1;

    public ApplicationMenu$PreViewObject$5(ApplicationMenu.PreViewObject preViewObject) {
        this$1 = preViewObject;
    }

    @Override
    public void run() {
        int imageData = SEObject.loadImageData_JNI(this$1.getIconBitmap());
        new PreViewImageCommand(this, this$1.getScene(), imageData).execute();
    }
}
