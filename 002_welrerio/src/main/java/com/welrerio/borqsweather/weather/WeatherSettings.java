/*
 * Builds its preference screen in code from the stored city and update window, binds to
 * WeatherService for "update now" and listens for ACTION_UPDATE_WEATHER. The window is read once
 * in onCreate and kept in fields; saveSchedulerState writes it back and registerAutoUpdate
 * schedules from the start fields. onDestroy undoes the receiver and the binding made in onCreate.
 */
package com.welrerio.borqsweather.weather;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.welrerio.borqsweather.R;
import com.welrerio.borqsweather.weather.yahoo.WeatherPreferences;

import java.util.Calendar;
import java.util.Locale;

/**
 * The weather settings: the city of the last update, "update now" (with an updating dialog until
 * the result comes) and the start of the daily auto-update.
 */
public class WeatherSettings extends PreferenceActivity {
    /**
     * The id that showDialog passes to onCreateDialog.
     */
    static final int DIALOG_UPDATING = 2;
    /**
     * Copied from getUpdateWindow in onCreate; the end time is only written back unchanged.
     */
    int mStartTimeH;
    int mStartTimeM;
    int mEndTimeH;
    int mEndTimeM;
    /**
     * Null until the binding connects, and again after a disconnect.
     */
    IWeatherService mService;
    Preference mCityPreference;
    private Preference mStartTimePreference;
    private BroadcastReceiver mReceiver;
    private ServiceConnection mConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeatherPreferences prefs = WeatherPreferences.getInstance(this);
        // In the order start hour, start minute, end hour, end minute; 08:00 and 06:00 when
        // nothing is stored.
        int[] window = prefs.getUpdateWindow();
        mStartTimeH = window[0];
        mStartTimeM = window[1];
        mEndTimeH = window[2];
        mEndTimeM = window[3];
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        // Empty until an update has stored a city.
        mCityPreference = addItem(screen, R.string.weather_city, prefs.getLocationCityName());
        addItem(screen, R.string.weather_update_now, null).setOnPreferenceClickListener(p -> {
            // The dialog is shown before the request, so it is up before any result broadcast
            // arrives.
            showDialog(DIALOG_UPDATING);
            mService.updateWeather();
            return true;
        });
        mStartTimePreference = addItem(screen, R.string.weather_update_start, time(mStartTimeH, mStartTimeM));
        mStartTimePreference.setOnPreferenceClickListener(p -> {
            // A 24-hour picker that opens at the current start time.
            new TimePickerDialog(this, new WeatherSettings$3(this), mStartTimeH, mStartTimeM, true).show();
            return true;
        });
        setPreferenceScreen(screen);
        mReceiver = new WeatherSettings$4(this);
        // Not exported, so only broadcasts from this app reach it, which matches the controller's
        // setPackage.
        registerReceiver(mReceiver, new IntentFilter(WeatherController.ACTION_UPDATE_WEATHER), RECEIVER_NOT_EXPORTED);
        // The field follows the connection: the service once connected, null after a disconnect.
        mConnection = WeatherService.bind(this, service -> mService = service);
    }

    private Preference addItem(PreferenceScreen screen, int titleId, String summary) {
        Preference item = new Preference(this);
        item.setTitle(titleId);
        item.setSummary(summary);
        screen.addPreference(item);
        return item;
    }

    private static String time(int h, int m) {
        // Locale.US keeps the digits ASCII; (8, 5) gives "08:05".
        return String.format(Locale.US, "%02d:%02d", h, m);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == DIALOG_UPDATING) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.weather_updating));
            return dialog;
        }
        // Other ids go to the default handling.
        return super.onCreateDialog(id);
    }

    /** Stores the auto-update window with its new start. */
    void saveSchedulerState(int startH, int startM) {
        // Writes neither mStartTimeH nor mStartTimeM, the fields registerAutoUpdate schedules
        // from.
        WeatherPreferences.getInstance(this).setUpdateWindow(startH, startM, mEndTimeH, mEndTimeM);
        mStartTimePreference.setSummary(time(startH, startM));
    }

    /** Sets the daily alarm that starts the weather service at the window's start. */
    void registerAutoUpdate() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, mStartTimeH);
        start.set(Calendar.MINUTE, mStartTimeM);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // A start already passed today, or exactly now, moves to tomorrow: at 09:30 with start
        // 08:00 the first alarm is tomorrow at 08:00.
        if (start.getTimeInMillis() <= System.currentTimeMillis()) {
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Same request code and intent every time, so calling again updates one PendingIntent and
        // the new alarm replaces the old.
        PendingIntent update = PendingIntent.getService(this, 0, new Intent(this, WeatherService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC does not wake the device and inexact repeating may drift; each firing starts
        // WeatherService.
        getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC, start.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, update);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        unbindService(mConnection);
        super.onDestroy();
    }
}
