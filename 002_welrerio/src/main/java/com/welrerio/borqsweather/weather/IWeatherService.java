/*
 * The calls a weather client can make, and the condition codes: their values are the indices of
 * the condition names in WeatherController.CONDITIONS.
 */
package com.welrerio.borqsweather.weather;

import android.os.RemoteException;

/**
 * The weather service as its clients hold it: the binder that WeatherService returns from onBind
 * implements it. The condition types are what getConditionType() answers.
 */
public interface IWeatherService {
    /**
     * Also what is reported before any weather is stored, and for a condition name the provider
     * list lacks.
     */
    int UNKNOWN = 0;
    int SUNNY = 1;
    int CLOUDY = 2;
    int OVERCAST = 3;
    int FOG = 4;
    int RAIN = 5;
    int SNOW = 6;
    /** Rain and snow together. */
    int SLEET = 7;
    int HAIL = 8;
    int THUNDER = 9;

    /** Whether it is night now at the weather's place (outside its sunrise to sunset). */
    boolean isNight() throws RemoteException;

    /** The condition type of the stored weather. */
    int getConditionType() throws RemoteException;

    /** Whether a location provider (GPS or network) is on. */
    boolean checkLocationServices();

    /** Starts fetching the weather; the result comes as the broadcasts of WeatherController. */
    void updateWeather();
}
