/*
 * Finish listener that asks its GroundLayer to schedule its next step when an animation ends.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class GroundLayer$1 implements SEAnimFinishListener {
    public final GroundLayer this$0;

    public GroundLayer$1(GroundLayer groundLayer) {
        this.this$0 = groundLayer;
    }

    public void onAnimationfinish() {
        // Skipped while the layer reports running.
        if(!GroundLayer.isRunning(this.this$0)) {
            GroundLayer.scheduleNext(this.this$0, 800L);
        }

    }
}
