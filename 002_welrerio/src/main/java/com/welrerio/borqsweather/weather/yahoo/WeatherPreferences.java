/*
 * Wraps the private "weather" preference file with typed getters and setters. Setters that change
 * related values, such as woeid with city, or the four window fields, write them in one edit so
 * they change together. isNight compares the current local time with the stored sunrise and sunset
 * strings, and falls back to 06:00 and 18:00.
 */
package com.welrerio.borqsweather.weather.yahoo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The weather module's settings and stored weather: the provider's base URL, the place (its id
 * and city), the last conditions with the place's sunrise and sunset, and the auto-update window.
 */
public class WeatherPreferences {
    /** Where the weather provider answers; tests and the start command point it at the stand-in. */
    public static final String DEFAULT_PROVIDER_URL = "http://localhost:8765";
    private final SharedPreferences mPrefs;

    private WeatherPreferences(Context context) {
        mPrefs = context.getSharedPreferences("weather", Context.MODE_PRIVATE);
    }

    /** The preferences of context's app (Android keeps one SharedPreferences object per file). */
    public static WeatherPreferences getInstance(Context context) {
        // A new wrapper on each call, over the same file of the application context.
        return new WeatherPreferences(context.getApplicationContext());
    }

    public String getProviderUrl() {
        return mPrefs.getString("provider_url", DEFAULT_PROVIDER_URL);
    }

    public void setProviderUrl(String url) {
        mPrefs.edit().putString("provider_url", url).apply();
    }

    public String getWoeid() {
        // Null until setLocation has run.
        return mPrefs.getString("woeid", null);
    }

    public String getLocationCityName() {
        return mPrefs.getString("city", "");
    }

    public void setLocation(String woeid, String city) {
        mPrefs.edit().putString("woeid", woeid).putString("city", city).apply();
    }

    /** Stores the conditions, with sunrise and sunset as local "HH:mm", and the time of update. */
    public void setWeather(int conditionType, String sunrise, String sunset) {
        // apply updates the in-memory values at once and writes to disk in the background.
        mPrefs.edit().putInt("condition", conditionType).putString("sunrise", sunrise)
                .putString("sunset", sunset).putLong("updated", System.currentTimeMillis()).apply();
    }

    public int getConditionType() {
        // 0 is IWeatherService.UNKNOWN.
        return mPrefs.getInt("condition", 0);
    }

    /** When the weather was last stored (0: never). */
    public long getUpdateTime() {
        return mPrefs.getLong("updated", 0);
    }

    /** Whether now is before sunrise or from sunset on. */
    public boolean isNight() {
        Calendar now = Calendar.getInstance();
        // Minutes since midnight: 19:30 gives 1170, past "18:00" (1080), so it is night.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // The sunrise minute itself counts as day, the sunset minute as night.
        return minutes < minutes(mPrefs.getString("sunrise", "06:00"))
                || minutes >= minutes(mPrefs.getString("sunset", "18:00"));
    }

    private static int minutes(String hhmm) {
        String[] hm = hhmm.split(":");
        // Example "6:45" gives 405; a string without ':' or with non-digits throws.
        return Integer.parseInt(hm[0].trim()) * 60 + Integer.parseInt(hm[1].trim());
    }

    /** The auto-update window: start hour, start minute, end hour, end minute. */
    public int[] getUpdateWindow() {
        return new int[] {mPrefs.getInt("start_h", 8), mPrefs.getInt("start_m", 0),
                mPrefs.getInt("end_h", 6), mPrefs.getInt("end_m", 0)};
    }

    public void setUpdateWindow(int startH, int startM, int endH, int endM) {
        mPrefs.edit().putInt("start_h", startH).putInt("start_m", startM).putInt("end_h", endH)
                .putInt("end_m", endM).apply();
    }
}
