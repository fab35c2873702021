/*
 * Animation that moves the desk's Z offset from fromZ to zero, rescaling and translating the desk
 * each frame. The desk is made visible when the animation begins.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;

public class Desk$6 extends SEEmptyAnimation {
    public final Desk desk;
    public final float fromZ;

    public Desk$6(Desk desk, SEScene scene, float m, float n, int animationTimes, float fromZ) {
        super(scene, m, n, animationTimes);
        this.desk = desk;
        this.fromZ = fromZ;
    }

    @Override
    public void onAnimationRun(float percentage) {
        // Linear step toward zero: fromZ -200 at percentage 0.5 stores -100.
        Desk.access$202(desk, fromZ + (0 - fromZ) * percentage);

        // Scale is (offset + desk depth) / depth: depth 400 with offset -100 gives 0.75, and
        // offset 0 gives 1.
        float scale = (Desk.access$200(desk) + desk.mDeskSize.getZ()) / desk.mDeskSize.getZ();
        desk.getUserTransParas().mScale.set(scale, scale, scale);
        desk.getUserTransParas().mTranslate.set(0, 0, Desk.access$200(desk));

        // Applies the new scale and translation to the desk.
        desk.setUserTransParas();
    }

    @Override
    public void onBegin() {
        desk.setVisible(true);
    }
}
