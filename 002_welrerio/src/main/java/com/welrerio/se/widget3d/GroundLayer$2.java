/*
 * Finish listener that hands control back to its GroundLayer by calling handleSlotSuccess once the
 * animation it watches completes.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class GroundLayer$2 implements SEAnimFinishListener {
    public final GroundLayer this$0;

    public GroundLayer$2(GroundLayer groundLayer) {
        this.this$0 = groundLayer;
    }

    public void onAnimationfinish() {
        this.this$0.handleSlotSuccess();
    }
}
