/*
 * Drives the settings screen's upgrade check through the activity's dialogs. Message 1 shows
 * progress dialog 1, stops any earlier UpgradeTest and starts a new one, passing this handler to
 * it. Message 0 closes the progress dialog, stores the URL in mNewUpgradeUrl, builds the details
 * text into mUpgradeInfo from the message bundle, then shows dialog 0. Messages 2 and 3 close the
 * progress dialog and show a toast. Dialog calls are skipped while the activity is finishing.
 */
package com.welrerio.se.home3d;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.welrerio.se.upgrade.UpgradeTest;

import java.math.RoundingMode;
import java.text.DecimalFormat;

    public class SettingsActivity$1 extends Handler {
        public final SettingsActivity activity;

        public SettingsActivity$1(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            // query result: show the new version info
            case 0: {
                Bundle data;
                int currVersion;
                int newestVersion;
                StringBuilder sizeText;
                String releaseNote;
                DecimalFormat sizeFormat;
                long size;

                // Skipping removeDialog on a finishing activity avoids touching dialogs of a
                // screen being torn down.
                if (!this.activity.isFinishing()) {
                    activity.removeDialog(1);
                }

                data = msg.getData();
                currVersion = data.getInt("cur_version");
                newestVersion = data.getInt("latest_version");
                size = data.getLong("size");
                // The size is shown with at most two decimals, no grouping, rounded down. For
                // example, 1572864 bytes gives 1.5 and 1048575 bytes gives 0.99 rather than 1.
                sizeFormat = new DecimalFormat();
                sizeFormat.setMaximumFractionDigits(2);
                sizeFormat.setGroupingSize(0);
                sizeFormat.setRoundingMode(RoundingMode.FLOOR);

                sizeText = new StringBuilder();
                // The long byte count is divided as a float by 1048576 to get megabytes.
                sizeText.append(sizeFormat.format(size / (1024f * 1024f)));
                sizeText.append("MB");

                // The positive button of the result dialog (SettingsActivity$3) opens this URL.
                activity.mNewUpgradeUrl = data.getString("url");
                releaseNote = data.getString("release_note");
                // A fresh builder keeps text from an earlier result from being appended twice.
                activity.mUpgradeInfo = new StringBuilder();

                // assemble the upgrade info shown in the dialog
                Resources res = activity.getResources();
                activity.mUpgradeInfo.append(res.getString(R.string.found_new));
                activity.mUpgradeInfo.append("\r\n\r\n");
                activity.mUpgradeInfo.append(res.getString(R.string.current));
                activity.mUpgradeInfo.append(currVersion);
                activity.mUpgradeInfo.append("\r\n");
                activity.mUpgradeInfo.append(res.getString(R.string.newest));
                activity.mUpgradeInfo.append(newestVersion);
                activity.mUpgradeInfo.append("\r\n");
                activity.mUpgradeInfo.append(res.getString(R.string.file_size));
                activity.mUpgradeInfo.append(sizeText);
                activity.mUpgradeInfo.append("\r\n");
                activity.mUpgradeInfo.append(res.getString(R.string.upgrade_detail_info));
                activity.mUpgradeInfo.append("\r\n");
                activity.mUpgradeInfo.append(releaseNote);

                // Dialog 0 is shown only after mUpgradeInfo is fully built.
                if (!this.activity.isFinishing()) {
                    activity.showDialog(0);
                }
            }
                break;
            // start a new upgrade check
            case 1: {
                if (!this.activity.isFinishing()) {
                    activity.showDialog(1);
                }

                // Any previous check is stopped before its reference is replaced, so two checks do
                // not run at once.
                if (activity.mUpgradeTest != null) {
                    activity.mUpgradeTest.stopUpgrade();
                }

                activity.mUpgradeTest = new UpgradeTest(activity, this, UpgradeTest.TEST_TYPE_SETTINGS);
                activity.mUpgradeTest.start();
            }
                break;
            // already the newest version
            case 2:
                if (!this.activity.isFinishing()) {
                    activity.removeDialog(1);
                }
                // The toast uses HomeManager's context rather than the activity.
                Toast.makeText(HomeManager.getInstance().getContext(), R.string.current_version_is_newest, Toast.LENGTH_SHORT).show();
                break;
            // network error
            case 3:
                if (!this.activity.isFinishing()) {
                    activity.removeDialog(1);
                }
                Toast.makeText(HomeManager.getInstance().getContext(), R.string.net_work_error, Toast.LENGTH_SHORT).show();
                break;
            // Any other message code is ignored.
            default:
                break;
            }
        }
    }
