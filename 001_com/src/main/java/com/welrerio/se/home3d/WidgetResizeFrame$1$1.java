/*
 * Scene command that, when run, passes the native image data loaded earlier to addImageData_JNI,
 * along with the value access$500 returns for the owning frame.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class WidgetResizeFrame$1$1 extends SECommand {
    public static final long serialVersionUID = 0L;
    public final WidgetResizeFrame$1 runnable;
    public final int imageData;

    public WidgetResizeFrame$1$1(WidgetResizeFrame$1 runnable, SEScene scene, int imageData) {
        super(scene);
        this.runnable = runnable;
        this.imageData = imageData;
    }

    public void run() {
        // imageData arrives as 0 when the loader found no usable image source.
        SEObject.addImageData_JNI(WidgetResizeFrame.access$500(runnable.frame), imageData);
    }

}
