/*
 * Dialog button listener whose only effect is dismissing the dialog; unlike SettingsActivity$3, it
 * opens nothing.
 */
package com.welrerio.se.home3d;

import android.content.DialogInterface;

    public class SettingsActivity$2 implements DialogInterface.OnClickListener {
        public final SettingsActivity activity;

        public SettingsActivity$2(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            dialog.dismiss();
        }
    }
