/*
 * Receives weather-update broadcasts for the settings screen, turns the reported state into a
 * toast, refreshes the city summary from stored preferences and closes the updating dialog.
 */
package com.welrerio.borqsweather.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.borqsweather.R;
import com.welrerio.borqsweather.weather.yahoo.WeatherPreferences;

public class WeatherSettings$4 extends BroadcastReceiver {
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0;
    public final WeatherSettings weatherSettings;

    public WeatherSettings$4(WeatherSettings weatherSettings) {
        this.weatherSettings = weatherSettings;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // -1 marks no message; any state not matched below, including a missing or unknown extra
        // value, leaves it so no toast is shown.
        int resId = -1;
        // Errors stay on screen long; only success switches to a short toast.
        int length = Toast.LENGTH_LONG;
        if (WeatherController.ACTION_UPDATE_WEATHER.equals(intent.getAction())) {
            if (intent.hasExtra("state")) {
                switch (intent.getIntExtra("state", -1)) {
                    case WeatherController.LOCATE_ERROR:
                        resId = R.string.locate_error;
                        break;
                    case WeatherController.REQ_ERROR:
                        resId = R.string.req_error;
                        break;
                    case WeatherController.WEATHER_ERROR:
                        resId = R.string.get_latest_weather_failed;
                        break;
                    case WeatherController.NETWORK_ERROR:
                        resId = R.string.network_error;
                        break;
                    case WeatherController.GPS_ERROR:
                        // A GPS failure is reported only when location services are found off;
                        // otherwise the toast is skipped.
                        if (!this.weatherSettings.mService.checkLocationServices()) {
                            resId = R.string.gps_error;
                            break;
                        }
                        break;
                    case WeatherController.SUCCESS:
                        resId = R.string.weather_update_success;
                        length = Toast.LENGTH_SHORT;
                        break;
                }
                if (resId != -1) {
                    Toast.makeText(this.weatherSettings, resId, length).show();
                }
            }
            // The summary is refreshed on every update broadcast, even without a state extra or
            // after an error, so it shows whatever city the preferences hold.
            String city_name = WeatherPreferences.getInstance(this.weatherSettings).getLocationCityName();
            this.weatherSettings.mCityPreference.setSummary(city_name);
        }
        // Runs for any received action, not only update broadcasts, so the updating dialog is
        // dismissed whatever arrived.
        this.weatherSettings.removeDialog(WeatherSettings.DIALOG_UPDATING);
    }
}
