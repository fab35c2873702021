/*
 * Animation that rotates the menu from fromAngle to toAngle in step with the rate the base
 * animation passes in.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;

public class ApplicationMenu$10 extends SEEmptyAnimation {

    /**
     * The constructor takes toAngle before fromAngle.
     */
    public ApplicationMenu$10(ApplicationMenu applicationMenu,
                       SEScene scene, float from, float to,
                       int times, float toAngle, float fromAngle) {
        super(scene, from, to, times);
        this.applicationMenu = applicationMenu;
        this.toAngle = toAngle;
        this.fromAngle = fromAngle;
    }

    @Override
    public void onAnimationRun(float realRate) {
        // Linear interpolation: with fromAngle 0, toAngle 90 and realRate 0.5, the menu is rotated
        // to 45.
        float angle = fromAngle + (toAngle - fromAngle) * realRate;
        applicationMenu.rotateMenu(angle);
    }

    public final ApplicationMenu applicationMenu;
    public final float toAngle;
    public final float fromAngle;
}
