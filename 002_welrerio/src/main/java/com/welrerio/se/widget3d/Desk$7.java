/*
 * Animation that moves the desk's Z offset from fromZ to toZ, using the same scale rule as Desk$6
 * each frame. The desk is hidden once the animation finishes.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;

public class Desk$7 extends SEEmptyAnimation {
    public final Desk desk;
    public final float fromZ;
    public final float toZ;

    public Desk$7(Desk desk, SEScene scene, float m, float n, int animationTimes, float fromZ, float toZ) {
        super(scene, m, n, animationTimes);
        this.desk = desk;
        this.fromZ = fromZ;
        this.toZ = toZ;
    }

    @Override
    public void onAnimationRun(float percentage) {
        // Linear interpolation: fromZ 0, toZ -300 at percentage 0.25 gives -75.
        Desk.access$202(desk, fromZ + (toZ - fromZ) * percentage);

        // With depth 300 and offset -75, scale is 225/300 = 0.75.
        float scale = (Desk.access$200(desk) + desk.mDeskSize.getZ()) / desk.mDeskSize.getZ();
        desk.getUserTransParas().mScale.set(scale, scale, scale);
        desk.getUserTransParas().mTranslate.set(0, 0, Desk.access$200(desk));

        desk.setUserTransParas();
    }

    @Override
    public void onFinish() {
        // This hide at the end mirrors Desk$6, which shows the desk at its start.
        desk.setVisible(false);
    }
}
