/*
 * Wires the settings buttons to a Handler; the upgrade check only sends message 1. Dialog 0 shows
 * the upgrade result from mUpgradeInfo, and dialog 1 shows progress while checking. The banner
 * text is read from the default shared preferences on create and written back on every pause. A
 * local broadcast receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.welrerio.se.home3d;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.welrerio.se.upgrade.UpgradeTest;

/**
 * The settings screen: the upgrade check, the flyer's banner text and the way to About. It closes
 * when the launcher brings the scene back (HomeActivity.ACTION_BACK_TO_SCENE).
 */
public class SettingsActivity extends Activity {
    /**
     * getAdContent and onPause must use this same key.
     */
    private static final String KEY_AD_CONTENT = "ad_content";

    public String mNewUpgradeUrl;
    public StringBuilder mUpgradeInfo;
    public UpgradeTest mUpgradeTest;
    public Handler mHandler;
    private BackToSceneReceiver mBackToSceneReceiver;
    private EditText mAdContent;

    /** The banner text the user set for the flyer, or null for the default one. */
    public static String getAdContent(Context context) {
        // This stays null only until the screen is first paused. After that, an untouched field
        // has saved an empty string.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_AD_CONTENT, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_main);
        mHandler = new SettingsActivity$1(this);
        // The tap only sends message 1; the handler does the check.
        findViewById(R.id.settings_check_upgrade).setOnClickListener(v -> mHandler.sendEmptyMessage(1));
        findViewById(R.id.settings_about).setOnClickListener(v -> startActivity(new Intent(this, SettingAbout.class)));
        mAdContent = (EditText) findViewById(R.id.settings_ad_content);
        // setText(null) leaves the field empty when nothing has been saved.
        mAdContent.setText(getAdContent(this));
        mBackToSceneReceiver = new BackToSceneReceiver(this);
        // This is a local receiver, so the intent must be sent through LocalBroadcastManager
        // within this app.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBackToSceneReceiver,
                new IntentFilter(HomeActivity.ACTION_BACK_TO_SCENE));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved on every pause, so the text survives if the activity is destroyed; apply writes in
        // the background.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(KEY_AD_CONTENT, mAdContent.getText().toString()).apply();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate, so the receiver stops holding the activity once it
        // is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBackToSceneReceiver);
        super.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Id 0 is the upgrade result, with download and close buttons; id 1 is an indeterminate
        // progress dialog.
        if (id == 0) {
            dialog = new AlertDialog.Builder(this).setTitle(R.string.settings_upgrade_title)
                    .setMessage(mUpgradeInfo)
                    .setPositiveButton(R.string.settings_download, new SettingsActivity$3(this))
                    .setNegativeButton(R.string.settings_close, new SettingsActivity$2(this)).create();
        } else if (id == 1) {
            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage(getString(R.string.settings_checking));
            progress.setIndeterminate(true);
            dialog = progress;
        } else {
            // Any other id goes to Activity.
            return super.onCreateDialog(id);
        }
        // Both dialogs share one dismiss listener.
        dialog.setOnDismissListener(new SettingsActivity$4(this));
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Activity keeps a dialog after creating it, so the message is set again here to show the
        // latest mUpgradeInfo.
        if (id == 0) {
            ((AlertDialog) dialog).setMessage(mUpgradeInfo);
        }
    }

    /** Closes the settings when the scene comes back. */
    public static class BackToSceneReceiver extends BroadcastReceiver {
        /**
         * Holds the activity until the receiver is unregistered in onDestroy.
         */
        public final SettingsActivity activity;

        public BackToSceneReceiver(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The work is posted to the activity's handler instead of running in onReceive.
            activity.mHandler.post(new SettingsActivity$BackToSceneReceiver$1(this));
        }
    }
}
