package com.welrerio.se.home3d;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

/** A small turning sign shown at the bottom of the screen while the scene loads. */
public class CircularProgressBar extends PopupWindow {
    private final ImageView mImage;

    public CircularProgressBar(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mImage = new ImageView(context);
        mImage.setImageResource(android.R.drawable.ic_popup_sync);
        setContentView(mImage);
    }

    public void playAnimation() {
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        mImage.startAnimation(turn);
    }

    @Override
    public void dismiss() {
        mImage.clearAnimation();
        super.dismiss();
    }
}
