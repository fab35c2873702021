/*
 * Finish listener that chains a move: when one animation ends, it calls playMoveAnimation with the
 * captured source and destination transforms and passes the captured listener along to that call.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SETransParas;

public class GroundLayer$4 implements SEAnimFinishListener {
    public final GroundLayer this$0;
    public final SETransParas val$srcTransParas;
    public final SETransParas val$desTransParas;
    /**
     * Forwarded unchanged to playMoveAnimation.
     */
    public final SEAnimFinishListener val$l;

    public GroundLayer$4(GroundLayer groundLayer, SETransParas srcTransParas, SETransParas desTransParas, SEAnimFinishListener listener) {
        this.this$0 = groundLayer;
        this.val$srcTransParas = srcTransParas;
        this.val$desTransParas = desTransParas;
        this.val$l = listener;
    }

    public void onAnimationfinish() {
        this.this$0.playMoveAnimation(this.val$srcTransParas, this.val$desTransParas, this.val$l);
    }
}
