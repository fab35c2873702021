/*
 * Handles clicks for an owning SettingAbout: each click calls one outer accessor, then reads
 * another, and toggles debug mode when that value is a multiple of five.
 */
package com.welrerio.se.home3d;

import android.view.View;

public class SettingAbout$1 implements View.OnClickListener {
    public final SettingAbout this$0;

    public SettingAbout$1(SettingAbout this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        access$008();
    }

    private void access$008() {
        SettingAbout.access$008(this.this$0);
        // Every fifth click toggles debug mode
        if (SettingAbout.access$000(this.this$0) % 5 == 0) {
            // Passes the negation of the current HomeUtils.DEBUG, so each qualifying click flips
            // it.
            HomeManager.getInstance().debug(!HomeUtils.DEBUG);
        }
    }
}
