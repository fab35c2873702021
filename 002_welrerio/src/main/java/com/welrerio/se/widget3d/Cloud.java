/*
 * Draws a weather sky. A repeating tick polls the weather service until the first weather is shown
 * and then checks every minute, while a broadcast receiver reacts to updates. Readings reach
 * showWeather through commands on the scene. showWeather picks the sky image, the sun, moon or
 * thunder object, which cloud layers are visible and which particle object to use. Images load on
 * SELoadResThread through tasks that write into the public texture and part fields, and
 * mConditionType and mIsNight remember what is shown so that repeated readings are skipped unless
 * mWeatherChanged is set.
 */
package com.welrerio.se.widget3d;

import android.content.Intent;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.welrerio.borqsweather.weather.IWeatherService;
import com.welrerio.borqsweather.weather.WeatherSettings;
import com.welrerio.borqsweather.weather.WeatherController;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SETexture;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;

/**
 * The sky: it follows the weather service and shows day or night, the sun, moon or thunder, the
 * cloud, fog and overcast layers, and the rain, snow, hail or stars of the conditions.
 */
public class Cloud extends NormalObject {
    /** What stands in the sky. */
    public enum ObjectType { SUN, MOON, THUNDER, BLANK }

    /** The model's image of the sky, which shows the day or the night sky. */
    static final String SKY_IMAGE = "cloud_sky";
    private static final String SKY = "assets/base/sky/";
    private static final String PARTICLE = "assets/base/particle/";
    /**
     * One minute in milliseconds: the tick period once weather has been shown.
     */
    private static final long TICK = 60 * 1000;

    public SETexture mSmallOvercastTexture, mDayOvercastTexture, mFogTexture, mDayLargeCloudyTexture;
    public SEObject mSmallOvercastObj, mDayOvercastObj, mFogObj, mDayLargeCloudyObj;
    /** The sun, moon or thunder: its image name "sky_object" shows the image stored under mSkyImageKey. */
    private SEObject mSkyObject;
    /** The particles (named by their main image), or null. */
    private SEObject mParticleObj;
    private IWeatherService mService;
    private boolean mIsNight;
    /**
     * -1 until the first weather is shown; tick polls every second while it is negative.
     */
    private int mConditionType = -1;
    /** The service has new weather: it is shown even if its type and the night are the same. */
    private boolean mWeatherChanged;
    /**
     * Path of the current sun, moon or thunder image, readable through access$400.
     */
    private String mSkyImageKey;
    /**
     * Ticks run on the main thread's looper.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public Cloud(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** Makes the sky's parts and starts following the weather service. */
    @Override
    public void initStatus() {
        super.initStatus();
        setOnClickListener(new SightTouchListener(this));
        // Every part starts hidden (addPart); only showWeather makes parts visible.
        mSkyObject = addPart("sky_object");
        mDayLargeCloudyObj = addPart("day_large_cloudy");
        mFogObj = addPart("fog");
        mSmallOvercastObj = addPart("small_overcast");
        mDayOvercastObj = addPart("day_overcast");
        // The receiver is registered as not exported, so other apps cannot send it
        // WEATHER_UPDATED.
        getContext().registerReceiver(new Cloud$17(this),
                new IntentFilter(WeatherController.ACTION_WEATHER_UPDATED), Context.RECEIVER_NOT_EXPORTED);
        tick();
    }

    private SEObject addPart(String name) {
        SEObject part = new SEObject(getScene(), name);
        part.setVisible(false);
        addChild(part, true);
        return part;
    }

    /** Until the weather shows, reads the service every second; then checks day or night every minute. */
    private void tick() {
        // A released cloud stops ticking because no further post is made.
        if (hasBeenReleased()) {
            return;
        }
        if (mConditionType < 0) {
            weatherUpdate(false);
        } else {
            new Cloud$2(this, getScene()).execute();
        }
        // While mConditionType is still -1 the next tick comes after 1000 ms; after that it comes
        // after TICK (60 000 ms).
        mHandler.postDelayed(this::tick, mConditionType < 0 ? 1000 : TICK);
    }

    /** The sky's settings are the weather settings. */
    @Override
    public void onSettingClick() {
        HomeManager.getInstance().startActivity(new Intent(getContext(), WeatherSettings.class));
    }

    /** Shows the service's weather, read now (readNow) or on the scene's thread. */
    public void weatherUpdate(boolean readNow) {
        // Without a service, Cloud$2 is queued first and the reading falls to Cloud$16.
        if (mService == null) {
            new Cloud$2(this, getScene()).execute();
        }
        if (!readNow || mService == null) {
            new Cloud$16(this, getScene()).execute();
            return;
        }
        // Both values are read on the caller's thread and handed to Cloud$18 on the scene; a
        // RemoteException is only printed and leaves the sky unchanged.
        try {
            new Cloud$18(this, getScene(), mService.getConditionType(), mService.isNight()).execute();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void showWeather(int type, boolean night) {
        // With the same type, the same day or night and no pending change, nothing is reloaded.
        if (type == mConditionType && night == mIsNight && !mWeatherChanged) {
            return;
        }
        mConditionType = type;
        mIsNight = night;
        // The change flag is consumed here, so one redraw follows each time it is set.
        mWeatherChanged = false;
        SELoadResThread loader = SELoadResThread.getInstance();
        loader.process(new Cloud$4(this, SKY + (night ? "sky_night.png" : "sky_day.png")));

        // THUNDER shows thunder; SUNNY and CLOUDY show the moon at night and the sun by day; every
        // other type hides the sky object.
        ObjectType object = type == IWeatherService.THUNDER ? ObjectType.THUNDER
                : type == IWeatherService.SUNNY || type == IWeatherService.CLOUDY
                ? (night ? ObjectType.MOON : ObjectType.SUN) : ObjectType.BLANK;
        switch (Cloud$19.$SwitchMap$com$welrerio$se$widget3d$Cloud$ObjectType[object.ordinal()]) {
            case 1:
                showSkyObject(SKY + "sun.png");
                break;
            case 2:
                showSkyObject(SKY + "moon.png");
                break;
            case 3:
                showSkyObject(SKY + "thunder.png");
                break;
            default:
                mSkyObject.setVisible(false);
        }

        boolean cloudy = type == IWeatherService.CLOUDY;
        // Every type whose value is at least RAIN counts as overcast, so this rests on the order
        // of IWeatherService's constants.
        boolean overcast = type == IWeatherService.OVERCAST || type >= IWeatherService.RAIN;
        mDayLargeCloudyObj.setVisible(cloudy);
        mFogObj.setVisible(cloudy || type == IWeatherService.FOG);
        mSmallOvercastObj.setVisible(overcast);
        // The large overcast layer shows only by day; the small one shows day and night.
        mDayOvercastObj.setVisible(overcast && !night);
        if (cloudy) {
            // Textures load only for the layers just made visible; cloudy at night and fog each
            // use their own task.
            loader.process(night ? new NightCloudyFogTask(this) : new Cloud$15(this));
        } else if (type == IWeatherService.FOG) {
            loader.process(new FogTask(this));
        }
        if (overcast) {
            loader.process(night ? new SmallOvercastTask(this) : new DayOvercastTask(this));
        }
        showParticles(type, night);
    }

    private void showSkyObject(String path) {
        // The key is set before the load is queued, so access$400 already gives the new path.
        mSkyImageKey = path;
        SEObject.applyImage_JNI(mSkyObject.mName, path);
        mSkyObject.setVisible(true);
        SELoadResThread.getInstance().process(new Cloud$3(this, path));
    }

    private void showParticles(int type, boolean night) {
        Runnable loader = null;
        String image = null;
        switch (type) {
            case IWeatherService.RAIN:
            case IWeatherService.THUNDER:
                loader = new RainImageLoader(this);
                image = "mainrain.png";
                break;
            case IWeatherService.SNOW:
                loader = new SnowImageLoader(this);
                image = "mainsnow.png";
                break;
            case IWeatherService.SLEET:
                loader = new Cloud$9(this);
                image = "mainrain.png";
                break;
            case IWeatherService.HAIL:
                loader = new Cloud$7(this);
                image = "mainhaily.png";
                break;
            case IWeatherService.SUNNY:
                if (night) {
                    loader = new Cloud$8(this);
                    image = "mainstar.png";
                }
                break;
        }
        // The old particle object is removed on every change, even when the new type uses the same
        // image.
        if (mParticleObj != null) {
            removeChild(mParticleObj, true);
            mParticleObj = null;
        }
        if (loader != null) {
            // The object is named by its full image path, e.g. "assets/base/particle/mainrain.png"
            // for rain, thunder or sleet; types with no loader get no particle object.
            mParticleObj = new SEObject(getScene(), PARTICLE + image);
            addChild(mParticleObj, true);
            SELoadResThread.getInstance().process(loader);
        }
    }

    /**
     * Static accessors that let the sky's other classes read and write its private state.
     */
    public static IWeatherService access$000(Cloud cloud) {
        return cloud.mService;
    }

    public static IWeatherService access$002(Cloud cloud, IWeatherService service) {
        cloud.mService = service;
        return service;
    }

    public static boolean access$100(Cloud cloud) {
        return cloud.mIsNight;
    }

    public static int access$200(Cloud cloud) {
        return cloud.mConditionType;
    }

    public static void access$300(Cloud cloud, int type, boolean night) {
        cloud.showWeather(type, night);
    }

    public static String access$400(Cloud cloud) {
        return cloud.mSkyImageKey;
    }

    /**
     * Sets mWeatherChanged so the next showWeather redraws even when the type and night are
     * unchanged, and returns the value it set.
     */
    public static boolean access$1702(Cloud cloud, boolean changed) {
        cloud.mWeatherChanged = changed;
        return changed;
    }
}
