/*
 * Shown by WeatherController.locate when no location provider is on, as a dialog raised at
 * creation with handlers for the buttons and for cancelling.
 */
package com.welrerio.borqsweather.weather;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.welrerio.borqsweather.R;

/** Asks to turn location services on: opens the location settings, or closes. */
public class CheckLocServiceDialogActivity extends Activity {
    Activity mDialogActivity;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold this activity itself.
        mDialogActivity = this;
        mContext = this;
        new AlertDialog.Builder(this)
                .setTitle(R.string.loc_service_title)
                .setMessage(R.string.loc_service_message)
                .setOnCancelListener(new CheckLocServiceDialogActivity$1(this))
                .setNegativeButton(android.R.string.cancel, new CheckLocServiceDialogActivity$2(this))
                .setPositiveButton(R.string.loc_service_settings, new CheckLocServiceDialogActivity$3(this))
                .show();
    }
}
