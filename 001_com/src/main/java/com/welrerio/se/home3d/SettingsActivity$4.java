/*
 * On dismissal, drops pending message 1 (start check) and message 0 (show result) from mHandler
 * and stops any running UpgradeTest, so closing the dialog cancels the check.
 */
package com.welrerio.se.home3d;

import android.content.DialogInterface;

    public class SettingsActivity$4 implements DialogInterface.OnDismissListener {
        public final SettingsActivity activity;

        public SettingsActivity$4(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            activity.mHandler.removeMessages(1);
            activity.mHandler.removeMessages(0);
            if (activity.mUpgradeTest != null) {
                activity.mUpgradeTest.stopUpgrade();
            }
        }
    }
