/*
 * Runnable that executes a GroundLayer$3$1 command on the layer's home scene to perform the vessel
 * turn.
 */
package com.welrerio.se.widget3d;

public class GroundLayer$3 implements Runnable {
    public final GroundLayer this$0;

    public GroundLayer$3(GroundLayer groundLayer) {
        this.this$0 = groundLayer;
    }

    public void run() {
        (new GroundLayer$3$1(this, this.this$0.getHomeScene())).execute();
    }
}
