/*
 * Shows the app version and swaps two pictures with a fade on a Handler timer. onResume posts
 * message 1 after 3800 ms and onPause removes it, so the cycle runs only while the page is in
 * front. The click listener and the handler reach the private fields through the static accessors.
 */
package com.welrerio.se.home3d;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

/**
 * The About page: the version (every fifth tap on it toggles debug mode) and two pictures that
 * cross-fade in turn.
 */
public class SettingAbout extends Activity {
    private int mClickCount;
    private View mViewA;
    private View mViewB;
    private Handler mHandler;

    static int access$008(SettingAbout about) {
        // Post-increment: returns the count from before this tap.
        return about.mClickCount++;
    }

    static int access$000(SettingAbout about) {
        return about.mClickCount;
    }

    static View access$100(SettingAbout about) {
        return about.mViewA;
    }

    static View access$200(SettingAbout about) {
        return about.mViewB;
    }

    /** Fades viewA out and then viewB in; the next turn goes the other way. */
    static void access$300(SettingAbout about, View viewA, View viewB) {
        // Fades from fully shown to hidden over 500 ms; the listener then brings viewB in.
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500L);
        fadeOut.setAnimationListener(new SettingAbout$3(about, viewA, viewB));
        viewA.startAnimation(fadeOut);
        // The fields swap at once, not when the fade ends, so the next call fades the picture now
        // being shown.
        about.mViewA = viewB;
        about.mViewB = viewA;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_about);
        TextView version = (TextView) findViewById(R.id.settings_about_version);
        try {
            // versionName fills the placeholder in settings_about_version.
            version.setText(getString(R.string.settings_about_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // the version line stays empty
        }
        version.setOnClickListener(new SettingAbout$1(this));
        mViewA = findViewById(R.id.settings_about_picture1);
        mViewB = findViewById(R.id.settings_about_picture2);
        mHandler = new SettingAbout$2(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first swap starts 3800 ms after the page comes to the front.
        mHandler.sendEmptyMessageDelayed(1, 3800);
    }

    @Override
    protected void onPause() {
        // Removed before pausing so that no swap fires while the page is hidden.
        mHandler.removeMessages(1);
        super.onPause();
    }
}
