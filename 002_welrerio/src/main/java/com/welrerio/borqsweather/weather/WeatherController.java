/*
 * Fetches the weather on a new thread that steps through a small state machine. Each step either
 * moves mState on and returns -1 to keep going, or returns a final code that ends the run. The
 * place found is stored before the weather is fetched, and the weather is read back through the
 * same WeatherPreferences. Both results are broadcast only to this app's package, and only one run
 * happens at a time while mState is not IDLE.
 */
package com.welrerio.borqsweather.weather;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.welrerio.borqsweather.weather.yahoo.WeatherPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Fetches the weather on its own thread: the location (LOCATION), then the provider's place id
 * for it (WOEID), then the place's conditions (WEATHER). It stores them in WeatherPreferences and
 * broadcasts the result: ACTION_UPDATE_WEATHER with "state" (0-5), and on success
 * ACTION_WEATHER_UPDATED.
 */
public class WeatherController {
    /**
     * Both actions are sent with setPackage, so only this app receives them.
     */
    public static final String ACTION_UPDATE_WEATHER = "3dhome.action.intent.UPDATE_WEATHER";
    public static final String ACTION_WEATHER_UPDATED = "com.welrerio.borqsweather.update";
    /**
     * The final codes; -1 inside update means a step moved on and the loop continues.
     */
    public static final int LOCATE_ERROR = 0;
    public static final int REQ_ERROR = 1;
    public static final int WEATHER_ERROR = 2;
    public static final int NETWORK_ERROR = 3;
    public static final int GPS_ERROR = 4;
    public static final int SUCCESS = 5;
    /** The provider's condition names, at the index of their IWeatherService type. */
    private static final List<String> CONDITIONS = Arrays.asList("unknown", "sunny", "cloudy",
            "overcast", "fog", "rain", "snow", "sleet", "hail", "thunder");

    enum StateType { IDLE, LOCATION, WOEID, WEATHER }

    private final Context mContext;
    private final WeatherPreferences mPrefs;
    /**
     * IDLE means no update is running; volatile because requestUpdate reads it from other threads.
     */
    private volatile StateType mState = StateType.IDLE;
    /**
     * Set by locate and read by findPlace, both on the update thread.
     */
    private Location mLocation;

    public WeatherController(Context context) {
        mContext = context;
        mPrefs = WeatherPreferences.getInstance(context);
    }

    /** Starts an update, unless one is running. */
    public synchronized void requestUpdate() {
        if (mState == StateType.IDLE) {
            mState = StateType.LOCATION;
            new Thread(this::update, "weather").start();
        }
    }

    private void update() {
        int result = -1;
        while (mState != StateType.IDLE) {
            try {
                switch (WeatherController$1.$SwitchMap$com$welrerio$borqsweather$weather$WeatherController$StateType[mState.ordinal()]) {
                    case 2:
                        result = locate();
                        break;
                    case 3:
                        result = findPlace();
                        break;
                    case 4:
                        result = fetchWeather();
                        break;
                }
            } catch (IOException e) {
                result = NETWORK_ERROR;
            } catch (JSONException e) {
                // The failing step decides the code: a bad place answer gives REQ_ERROR, a bad
                // weather answer WEATHER_ERROR.
                result = mState == StateType.WOEID ? REQ_ERROR : WEATHER_ERROR;
            }
            // Any final code, SUCCESS or an error, ends the loop; fetchWeather never sets IDLE
            // itself.
            if (result >= 0) {
                mState = StateType.IDLE;
            }
        }
        String pkg = mContext.getPackageName();
        // Always sent with the final code, e.g. 3 after a network failure.
        mContext.sendBroadcast(new Intent(ACTION_UPDATE_WEATHER).putExtra("state", result).setPackage(pkg));
        if (result == SUCCESS) {
            mContext.sendBroadcast(new Intent(ACTION_WEATHER_UPDATED).setPackage(pkg));
        }
    }

    public boolean checkLocationServices() {
        LocationManager lm = mContext.getSystemService(LocationManager.class);
        // True if either the GPS or the network provider is on.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** With location services off, asks the user to turn them on. */
    private int locate() {
        if (!checkLocationServices()) {
            // NEW_TASK is needed because mContext need not be an activity; the run ends here with
            // GPS_ERROR whatever the user picks.
            mContext.startActivity(new Intent(mContext, CheckLocServiceDialogActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return GPS_ERROR;
        }
        LocationManager lm = mContext.getSystemService(LocationManager.class);
        // Only cached fixes are used, network first; a device with neither ends with LOCATE_ERROR.
        mLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (mLocation == null) {
            mLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (mLocation == null) {
            return LOCATE_ERROR;
        }
        mState = StateType.WOEID;
        return -1;
    }

    /** A location that the provider knows no place for cannot be located. */
    private int findPlace() throws IOException, JSONException {
        // Coordinates go in as Java doubles, e.g. "/place?lat=52.5&lon=13.4".
        JSONObject place = get("/place?lat=" + mLocation.getLatitude() + "&lon=" + mLocation.getLongitude());
        if (place == null) {
            return LOCATE_ERROR;
        }
        // Stored before the weather is fetched, so a later failure still leaves the new place and
        // city.
        mPrefs.setLocation(place.getString("woeid"), place.getString("city"));
        mState = StateType.WEATHER;
        return -1;
    }

    private int fetchWeather() throws IOException, JSONException {
        // Reads back the woeid findPlace just stored; apply has already updated the in-memory
        // value.
        JSONObject weather = get("/weather?woeid=" + mPrefs.getWoeid());
        if (weather == null) {
            return WEATHER_ERROR;
        }
        int type = CONDITIONS.indexOf(weather.getString("condition"));
        // Example: "rain" gives 5, while "drizzle" gives -1, which max lifts to UNKNOWN (0).
        mPrefs.setWeather(Math.max(type, IWeatherService.UNKNOWN), weather.getString("sunrise"),
                weather.getString("sunset"));
        return SUCCESS;
    }

    /** The provider's JSON answer, or null when it answers with an error status. */
    private JSONObject get(String path) throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(mPrefs.getProviderUrl() + path).openConnection();
        try {
            // Any status but 200 gives null; an unreachable server throws IOException here, which
            // update turns into NETWORK_ERROR.
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            // A body that is not JSON throws JSONException.
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            // Runs on every path, the null return included.
            c.disconnect();
        }
    }
}
