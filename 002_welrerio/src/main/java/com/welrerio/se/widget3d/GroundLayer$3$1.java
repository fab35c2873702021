/*
 * Scene command that turns the layer's vessel toward the left or right face, chosen by the layer's
 * direction flags, and clears the running flag when neither flag applies.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class GroundLayer$3$1 extends SECommand {
    public final GroundLayer$3 this$1;

    public GroundLayer$3$1(GroundLayer$3 runnable, SEScene scene) {
        super(scene);
        this.this$1 = runnable;
    }

    public void run() {
        // Left is checked first, so it wins when both flags are set.
        if(GroundLayer.isToLeft(this.this$1.this$0)) {
            GroundLayer.getVessel(this.this$1.this$0).toLeftFace(new GroundLayer$3$1$1(this), 1.5F);
        } else if(GroundLayer.isToRight(this.this$1.this$0)) {
            GroundLayer.getVessel(this.this$1.this$0).toRightFace(new GroundLayer$3$1$2(this), 1.5F);
        } else {
            GroundLayer.setRunning(this.this$1.this$0, false);
        }

    }
}
