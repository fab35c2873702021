/*
 * The weather settings screen is tested while bound to a real WeatherService. The list rows are
 * reached by index: 0 shows the city, 1 starts an update, and 2 sets the start of the daily update
 * window. The tests check that the start time is checked, saved and scheduled as a daily alarm,
 * and that each state the controller broadcasts is shown as the matching toast.
 */
package com.welrerio.borqsweather.weather;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.Preference;

import com.welrerio.borqsweather.weather.yahoo.WeatherPreferences;
import standin.weather.WeatherServer;

import java.util.Calendar;

import com.welrerio.borqsweather.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherSettingsTest {
    private Application app;
    private WeatherSettings settings;

    /** The settings screen opens and binds the weather service, which has today's weather. */
    @Before
    public void openSettings() {
        app = RuntimeEnvironment.getApplication();
        WeatherPreferences.getInstance(app).setWeather(IWeatherService.SUNNY, "06:00", "18:00");
        WeatherService service = Robolectric.buildService(WeatherService.class).create().get();
        // Binding to WeatherService hands back this service's binder, so the screen talks to the
        // real service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WeatherService.class),
                service.onBind(null));
        settings = Robolectric.buildActivity(WeatherSettings.class).setup().get();
        // This runs the work the screen posted while binding.
        ShadowLooper.idleMainLooper();
    }

    private Preference item(int i) {
        return (Preference) settings.getListView().getAdapter().getItem(i);
    }

    private void pickStartTime(int h, int m) {
        // The row's click listener is called directly, and it is expected to show a
        // TimePickerDialog.
        item(2).getOnPreferenceClickListener().onPreferenceClick(item(2));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(h, m);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private Calendar alarm() {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Every alarm read here must repeat daily.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        return at;
    }

    @Test
    public void theStartTimeIsCheckedSavedAndScheduled() {
        assertEquals("08:00", item(2).getSummary());
        // 5:30 is before the 6:00 end of the window, so the choice is refused and the start hour
        // and the alarm stay at 8.
        pickStartTime(5, 30);
        assertEquals("start time can not be earlyer than end time", ShadowToast.getTextOfLatestToast());
        assertEquals(8, settings.mStartTimeH);
        assertEquals(8, alarm().get(Calendar.HOUR_OF_DAY));

        pickStartTime(21, 15);
        assertEquals("21:15", item(2).getSummary());
        // The window is stored as start hour, start minute, end hour and end minute.
        assertArrayEquals(new int[] {21, 15, 6, 0}, WeatherPreferences.getInstance(app).getUpdateWindow());
        Calendar at = alarm();
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at.get(Calendar.MINUTE));
    }

    @Test
    public void eachUpdateResultIsToasted() throws Exception {
        WeatherServer server = new WeatherServer();
        try {
            WeatherPreferences.getInstance(app).setProviderUrl(server.getBaseUrl());
            Location paris = new Location(LocationManager.NETWORK_PROVIDER);
            paris.setLatitude(48.85);
            paris.setLongitude(2.35);
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(paris);
            // This row starts an update for the simulated position in Paris.
            item(1).getOnPreferenceClickListener().onPreferenceClick(item(1));
            // Dialog 2 is expected to be showing while the update runs.
            assertNotNull(shadowOf(settings).getDialogById(2));
            // The update runs on another thread, so the loop idles the main looper for up to 5 s
            // until the first toast appears.
            for (int i = 0; i < 500 && ShadowToast.shownToastCount() == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            server.stop();
        }
        assertEquals(app.getString(R.string.weather_update_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Paris", item(0).getSummary());
        // Once the update result has arrived, dialog 2 is gone.
        assertNull(shadowOf(settings).getDialogById(2));

        // Index i is the toast expected for state i, from 0 to 3.
        int[] toasts = {R.string.locate_error, R.string.req_error, R.string.get_latest_weather_failed,
            R.string.network_error};
        for (int state = 0; state < toasts.length; state++) {
            app.sendBroadcast(new Intent(WeatherController.ACTION_UPDATE_WEATHER).putExtra("state", state));
            ShadowLooper.idleMainLooper();
            assertEquals(app.getString(toasts[state]), ShadowToast.getTextOfLatestToast());
        }
        // Location services that are on again by now are not reported as off.
        ShadowToast.reset();
        // State 4 is toasted only while both location providers are off.
        app.sendBroadcast(new Intent(WeatherController.ACTION_UPDATE_WEATHER).putExtra("state", 4));
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        app.sendBroadcast(new Intent(WeatherController.ACTION_UPDATE_WEATHER).putExtra("state", 4));
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.gps_error), ShadowToast.getTextOfLatestToast());
    }
}
