package com.welrerio.se.home3d;

import android.view.View;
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
     * The views swap when the animation starts, not when it ends: viewA becomes GONE and viewB
     * VISIBLE.
     */
    public void onAnimationStart(Animation animation) {
        this.this$1.val$viewA.setVisibility(View.GONE);
        this.this$1.val$viewB.setVisibility(View.VISIBLE);
    }
}
