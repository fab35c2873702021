/*
 * Drives the cloud that draws the sky from the weather state. It starts the launcher itself
 * instead of using SceneTesting, so that the launcher's bind to WeatherService reaches a service
 * built here. Conditions arrive either from a real service update against a local WeatherServer or
 * by writing WeatherPreferences and broadcasting ACTION_WEATHER_UPDATED, as the service does.
 * Results are read as the first pixel of applied images and textures; these load off the main
 * thread, so waitFor polls with real sleeps between queue drains.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.RemoteException;

import com.welrerio.borqsweather.weather.IWeatherService;
import com.welrerio.borqsweather.weather.WeatherController;
import com.welrerio.borqsweather.weather.WeatherService;
import com.welrerio.borqsweather.weather.yahoo.WeatherPreferences;
import com.welrerio.borqsweather.weather.WeatherSettings;
import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.HomeActivity;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import standin.weather.WeatherServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudTest {
    /**
     * These are the first-pixel values the test expects of the applied "cloud_sky" image by day
     * and by night.
     */
    private static final int DAY_SKY = 0xff87ceeb, NIGHT_SKY = 0xff101838;
    private Application app;
    private WeatherPreferences prefs;
    private ServiceController<WeatherService> service;
    private IWeatherService binder;
    private Cloud cloud;

    /** The launcher starts and its sky binds the weather service (created on binding). */
    @Before
    public void startLauncher() {
        // Clears work queued by a previous test before a new launcher starts.
        Loopers.reset();
        app = RuntimeEnvironment.getApplication();
        prefs = WeatherPreferences.getInstance(app);
        service = Robolectric.buildService(WeatherService.class);
        // Both binders come from the same service instance. This one lets the test read the
        // conditions, and the one registered with the shadow application is what the launcher's
        // bindService receives.
        binder = (IWeatherService) service.get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WeatherService.class),
                service.get().onBind(null));
        // The bind mapping must be registered before the activity is set up, because the sky binds
        // during launch.
        Robolectric.buildActivity(HomeActivity.class).setup();
        HomeScene scene = HomeManager.getInstance().getHomeScene();
        Loopers.settle(scene::hasLoadCompleted);
        cloud = (Cloud) scene.getContentObject().findChild("cloud");
    }

    /**
     * Polls for up to 500 rounds, each draining every looper and sleeping 10 ms of real time, so
     * about five seconds at most. The final assertion fails with the given message if the
     * condition never held.
     */
    private static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Loopers.idleAll();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static int shown(String imageName) {
        Bitmap b = SEObject.getAppliedImage(imageName);
        // An image not yet applied reads as 0, so a check against an expected colour stays false
        // instead of throwing while loading is still under way; colour below follows the same rule
        // for textures.
        return b == null ? 0 : b.getPixel(0, 0);
    }

    private static int colour(SEObject obj) {
        return obj.getTexture() == null ? 0 : obj.getTexture().getPixels()[0];
    }

    /** As the service does after an update: the conditions are stored, then broadcast. */
    private void weather(int type, boolean night) {
        // Only the first time string tells day from night here: "24:00" is passed for night and
        // "00:00" for day, and the second string is always "24:00".
        prefs.setWeather(type, night ? "24:00" : "00:00", "24:00");
        app.sendBroadcast(new Intent(WeatherController.ACTION_WEATHER_UPDATED));
        Loopers.idleAll();
    }

    @Test
    public void theSkyFollowsTheWeatherService() throws Exception {
        WeatherServer server = new WeatherServer();
        // The finally block stops the server even when the wait for rain fails.
        try {
            prefs.setProviderUrl(server.getBaseUrl());
            LocationManager lm = app.getSystemService(LocationManager.class);
            Location newYork = new Location(LocationManager.NETWORK_PROVIDER);
            newYork.setLatitude(40.71);
            newYork.setLongitude(-74.0);
            shadowOf(lm).simulateLocation(newYork);
            // Creating the service starts an update that fetches from the local server for the
            // simulated location. Rain particles appearing on the cloud show that the update
            // reached the sky.
            service.create();
            waitFor("rain falls", () -> cloud.findChild("assets/base/particle/mainrain.png") != null);
        } finally {
            server.stop();
        }
        // Day or night depends on when the test runs, so the expected sky is taken from the
        // service's own answer.
        boolean night = binder.isNight();
        assertEquals(IWeatherService.RAIN, binder.getConditionType());
        waitFor("the sky shows the service's day or night",
                () -> shown("cloud_sky") == (night ? NIGHT_SKY : DAY_SKY));
        assertTrue(cloud.mSmallOvercastObj.isVisible());
        assertFalse(cloud.findChild("sky_object").isVisible());

        // Later the sun rises or sets: the minute's check shows it.
        prefs.setWeather(IWeatherService.RAIN, night ? "00:00" : "24:00", "24:00");
        // The flipped time is written without a broadcast, so only the periodic check can bring it
        // to the sky; 61 seconds of main-looper time lets that check run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor("the sky turns", () -> shown("cloud_sky") == (night ? DAY_SKY : NIGHT_SKY));
        // The day overcast layer shows only by day, and the new state is day exactly when the old
        // one was night.
        assertEquals("the day overcast shows by day", night, cloud.mDayOvercastObj.isVisible());
    }

    @Test
    public void aTapOnTheSkyMovesTheViewUpAndATapOnTheHouseBack() {
        HomeScene scene = cloud.getHomeScene();
        cloud.performClick();
        Loopers.idleAll();
        // A tap on the sky raises the sight value to 1, and a tap on the house lowers it back to
        // 0.
        assertEquals(1f, scene.getSightValue(), 0);
        scene.getHouse().performClick();
        Loopers.idleAll();
        assertEquals(0f, scene.getSightValue(), 0);

        cloud.onSettingClick();
        assertEquals(WeatherSettings.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSkyObjectIsTheSunMoonOrThunder() throws RemoteException {
        service.create();
        SEObject skyObject = cloud.findChild("sky_object");
        weather(IWeatherService.SUNNY, false);
        waitFor("the sun by day", () -> shown("sky_object") == 0xffffd700 && shown("cloud_sky") == DAY_SKY);
        weather(IWeatherService.CLOUDY, true);
        waitFor("the moon by night", () -> shown("sky_object") == 0xfff0f0dc && shown("cloud_sky") == NIGHT_SKY);
        weather(IWeatherService.THUNDER, false);
        waitFor("thunder", () -> shown("sky_object") == 0xff8040c0);
        assertTrue(skyObject.isVisible());
        weather(IWeatherService.FOG, false);
        // Fog hides the sky object; this is checked right after the broadcast's queue drain,
        // without polling.
        assertFalse(skyObject.isVisible());
    }

    @Test
    public void eachPrecipitationLoadsItsParticles() {
        service.create();
        String p = "assets/base/particle/";
        // Each row holds the condition, a night flag (1 is night) and the first pixels expected of
        // the main and help particle images, whose names sit at the same index in images. Sleet
        // mixes the rain and snow images, and a clear night brings stars.
        int[][] cases = {
            {IWeatherService.RAIN, 0, 0xff4060ff, 0xff6080ff},
            {IWeatherService.SNOW, 0, 0xffffffff, 0xffe8f0ff},
            {IWeatherService.SLEET, 0, 0xff4060ff, 0xffe8f0ff},
            {IWeatherService.HAIL, 0, 0xffd0e0f0, 0xffb0c8e0},
            {IWeatherService.SUNNY, 1, 0xfffff8c0, 0xfffff0a0},
        };
        String[][] images = {{"mainrain", "helprain"}, {"mainsnow", "helpsnow"}, {"mainrain", "helpsnow"},
            {"mainhaily", "helphaily"}, {"mainstar", "helpstar"}};
        for (int i = 0; i < cases.length; i++) {
            String main = p + images[i][0] + ".png", help = p + images[i][1] + ".png";
            weather(cases[i][0], cases[i][1] == 1);
            int[] c = cases[i];
            waitFor(main, () -> shown(main) == c[2] && shown(help) == c[3]);
            // The main particle object must be the cloud's last child, so it is added after every
            // other child.
            assertEquals(main, cloud.getChildObjects().get(cloud.getChildObjects().size() - 1).mName);
        }
        weather(IWeatherService.SUNNY, false);
        assertNull(cloud.findChild(p + "mainstar.png"));
    }

    @Test
    public void theCloudLayersGetTheirTextures() {
        service.create();
        weather(IWeatherService.CLOUDY, false);
        waitFor("day clouds and haze", () -> colour(cloud.mDayLargeCloudyObj) == 0xfff8f8ff
                && colour(cloud.mFogObj) == 0xffc8c8c8);
        weather(IWeatherService.CLOUDY, true);
        waitFor("night clouds", () -> colour(cloud.mDayLargeCloudyObj) == 0xff404858);
        assertTrue(cloud.mDayLargeCloudyObj.isVisible() && cloud.mFogObj.isVisible());

        weather(IWeatherService.OVERCAST, false);
        waitFor("overcast by day", () -> colour(cloud.mSmallOvercastObj) == 0xff909090
                && colour(cloud.mDayOvercastObj) == 0xffa0a0a8);
        assertFalse(cloud.mDayLargeCloudyObj.isVisible() || cloud.mFogObj.isVisible());
        weather(IWeatherService.OVERCAST, true);
        assertTrue(cloud.mSmallOvercastObj.isVisible());
        assertFalse(cloud.mDayOvercastObj.isVisible());

        // Clearing the fog texture makes the FOG check prove that the texture is applied again,
        // not left over from the cloudy case.
        cloud.mFogObj.setTexture(null);
        weather(IWeatherService.FOG, false);
        waitFor("fog", () -> colour(cloud.mFogObj) == 0xffc8c8c8);
        assertTrue(cloud.mFogObj.isVisible());
        assertFalse(cloud.mSmallOvercastObj.isVisible());
    }
}
