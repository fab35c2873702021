package com.welrerio.se.home3d;

import android.view.animation.Animation;

public class SettingAbout$3$1 implements Animation.AnimationListener {
    public final SettingAbout$3 this$1;

    public SettingAbout$3$1(SettingAbout$3 this$1) {
        this.this$1 = this$1;
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * The views swap when the animation starts, not when it ends: viewA becomes GONE (8) and viewB
     * VISIBLE (0).
     */
    public void onAnimationStart(Animation animation) {
        this.this$1.val$viewA.setVisibility(8);
        this.this$1.val$viewB.setVisibility(0);
    }
}
