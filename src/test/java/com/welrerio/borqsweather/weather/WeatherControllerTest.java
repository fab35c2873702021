/*
 * WeatherService is driven against a local WeatherServer whose URL is stored in the preferences,
 * with the device location simulated through the shadow LocationManager. await waits for the
 * broadcasts an update sends. A success sends a state broadcast followed by
 * ACTION_WEATHER_UPDATED, and a failure sends only the state broadcast.
 */
package com.welrerio.borqsweather.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.welrerio.borqsweather.weather.yahoo.WeatherPreferences;
import standin.weather.WeatherServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WeatherControllerTest {
    private Application app;
    private WeatherServer server;
    private WeatherPreferences prefs;
    private LocationManager lm;

    @Before
    public void startProvider() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new WeatherServer();
        prefs = WeatherPreferences.getInstance(app);
        // Every update in this test goes to the local server.
        prefs.setProviderUrl(server.getBaseUrl());
        lm = app.getSystemService(LocationManager.class);
    }

    @After
    public void stopProvider() {
        server.stop();
    }

    private void locate(double lat, double lon) {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        shadowOf(lm).simulateLocation(here);
    }

    /** Runs until the update's result is broadcast; gives the broadcasts sent meanwhile. */
    private List<Intent> await(Runnable update) throws InterruptedException {
        // Only the broadcasts sent after this count belong to this update.
        int before = shadowOf(app).getBroadcastIntents().size();
        update.run();
        // The update runs off the test thread, so the loop polls for at most 500 × 10 ms, which is
        // 5 s.
        for (int i = 0; i < 500 && !done(before); i++) {
            Thread.sleep(10);
        }
        // The main looper is idled so work posted by the update, such as saving the preferences,
        // is done before the asserts.
        ShadowLooper.idleMainLooper();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.subList(before, sent.size());
    }

    private boolean done(int before) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        sent = sent.subList(before, sent.size());
        // A success is complete only when its second broadcast has arrived, while any other state
        // is complete with the first one.
        return !sent.isEmpty() && (state(sent) != WeatherController.SUCCESS || sent.size() == 2);
    }

    private static int state(List<Intent> sent) {
        // This returns -1 when the first broadcast carries no state.
        return sent.get(0).getIntExtra("state", -1);
    }

    @Test
    public void theServiceFetchesTheWeatherOfThePlace() throws Exception {
        locate(51.5, -0.12);
        ServiceController<WeatherService> service = Robolectric.buildService(WeatherService.class);
        // Creating the service is enough to start a fetch.
        List<Intent> sent = await(service::create);

        assertEquals(2, sent.size());
        assertEquals(WeatherController.SUCCESS, state(sent));
        assertEquals(WeatherController.ACTION_WEATHER_UPDATED, sent.get(1).getAction());
        assertEquals("London", prefs.getLocationCityName());
        assertEquals("44418", prefs.getWoeid());
        IWeatherService binder = (IWeatherService) service.get().onBind(null);
        assertEquals(IWeatherService.FOG, binder.getConditionType());

        // A started service (the daily alarm) fetches again, for where the user is now.
        locate(35.7, 139.7);
        // A start command with start id 1 acts like the daily alarm.
        sent = await(() -> service.startCommand(0, 1));
        assertEquals(WeatherController.SUCCESS, state(sent));
        assertEquals("Tokyo", prefs.getLocationCityName());
        assertEquals(IWeatherService.SUNNY, binder.getConditionType());
    }

    @Test
    public void failuresAreBroadcastWithTheirState() throws Exception {
        // This earlier weather shows that failed updates leave it in place.
        prefs.setWeather(IWeatherService.SUNNY, "06:00", "18:00");
        WeatherService service = Robolectric.buildService(WeatherService.class).create().get();
        IWeatherService binder = (IWeatherService) service.onBind(null);

        // The test expects this open-sea point to match no place.
        locate(0, -30);
        List<Intent> sent = await(binder::updateWeather);
        assertEquals("an unknown place", WeatherController.LOCATE_ERROR, state(sent));
        // A failure sends no ACTION_WEATHER_UPDATED broadcast.
        assertEquals(1, sent.size());

        locate(48.86, 2.35);
        server.stop();
        assertEquals("the provider unreachable", WeatherController.NETWORK_ERROR, state(await(binder::updateWeather)));
        // When the network fails, the earlier condition is kept.
        assertEquals(IWeatherService.SUNNY, binder.getConditionType());

        // With both providers off, the controller has no way to locate and reports GPS_ERROR.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals("location off", WeatherController.GPS_ERROR, state(await(binder::updateWeather)));
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckLocServiceDialogActivity.class.getName(), prompt.getComponent().getClassName());
        assertFalse(binder.checkLocationServices());
        // checkLocationServices only reports that the services are off, and it does not open a
        // second prompt.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
