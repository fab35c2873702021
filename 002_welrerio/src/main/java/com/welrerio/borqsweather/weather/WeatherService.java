/*
 * Serves weather to clients in the same process and triggers updates. Its binder answers isNight
 * and getConditionType straight from WeatherPreferences, while updates go through one
 * WeatherController per service instance. requestUpdate ignores calls while a run is going, so a
 * start command, onCreate and a client request at once lead to a single fetch.
 */
package com.welrerio.borqsweather.weather;

import android.app.AlarmManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.welrerio.borqsweather.weather.yahoo.WeatherPreferences;

import java.util.function.Consumer;

/**
 * The weather service: its binder (an IWeatherService) answers from the stored weather, and its
 * WeatherController fetches new weather when the service starts with old weather, when it is
 * started (the auto-update alarm) and when a client asks.
 */
public class WeatherService extends Service {
    /**
     * The same binder object for every client; Link casts it directly, so bind only works for
     * clients in this process.
     */
    private final IBinder mBinder = new LocalBinder();
    private WeatherController mController;

    /** Binds context to the service; onService gets it once connected (null once disconnected). */
    public static ServiceConnection bind(Context context, Consumer<IWeatherService> onService) {
        // The returned connection is what the caller later passes to unbindService.
        ServiceConnection connection = new Link(onService);
        // BIND_AUTO_CREATE creates the service, running onCreate, if it is not running yet.
        context.bindService(new Intent(context, WeatherService.class), connection, Context.BIND_AUTO_CREATE);
        return connection;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mController = new WeatherController(this);
        // Older than an hour counts as stale; with no update ever stored, getUpdateTime is 0, so
        // the first creation always updates.
        if (System.currentTimeMillis() - WeatherPreferences.getInstance(this).getUpdateTime() > AlarmManager.INTERVAL_HOUR) {
            mController.requestUpdate();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start, such as the daily alarm WeatherSettings sets, asks for an update.
        mController.requestUpdate();
        // If the system kills the service, it is not restarted until the next start.
        return START_NOT_STICKY;
    }

    private class LocalBinder extends Binder implements IWeatherService {
        @Override
        public boolean isNight() {
            return WeatherPreferences.getInstance(WeatherService.this).isNight();
        }

        @Override
        public int getConditionType() {
            return WeatherPreferences.getInstance(WeatherService.this).getConditionType();
        }

        @Override
        public boolean checkLocationServices() {
            return mController.checkLocationServices();
        }

        @Override
        public void updateWeather() {
            mController.requestUpdate();
        }
    }

    private static class Link implements ServiceConnection {
        private final Consumer<IWeatherService> mOnService;

        Link(Consumer<IWeatherService> onService) {
            mOnService = onService;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mOnService.accept((IWeatherService) service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clients hold null once the service is gone.
            mOnService.accept(null);
        }
    }
}
