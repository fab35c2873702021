/*
 * Dialog button listener that dismisses the dialog and then, if an upgrade result stored
 * mNewUpgradeUrl, opens that URL with an ACTION_VIEW intent.
 */
package com.welrerio.se.home3d;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

    public class SettingsActivity$3 implements DialogInterface.OnClickListener {
        public final SettingsActivity activity;

        public SettingsActivity$3(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            dialog.dismiss();

            // The URL stays null until a result message has been handled; in that case the click
            // only closes the dialog.
            if (activity.mNewUpgradeUrl != null) {
                try {
                    Uri uri = Uri.parse(activity.mNewUpgradeUrl);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(it);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(HomeManager.getInstance().getContext(), R.string.activity_not_found, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
