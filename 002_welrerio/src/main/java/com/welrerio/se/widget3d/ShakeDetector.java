/*
 * Listens to the accelerometer while started and reports a shake for every reading whose total
 * acceleration exceeds gravity by the threshold. start and stop register and unregister the
 * listener.
 */
package com.welrerio.se.widget3d;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Tells its listener when the device is shaken, and how hard (the acceleration beyond gravity, in g). */
public class ShakeDetector implements SensorEventListener {
    /** A shake is an acceleration at least this far beyond gravity, in g. */
    private static final float SHAKE_THRESHOLD = 0.5f;

    public interface OnShakeListener {
        void onShake(float swingLevel);
    }

    private final SensorManager mSensorManager;
    private final OnShakeListener mListener;

    public ShakeDetector(Context context, OnShakeListener listener) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mListener = listener;
    }

    /** Listens to the accelerometer, if the device has one. */
    public void start() {
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Readings come at the UI rate; a device without an accelerometer never reports.
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        // Unregisters this listener from every sensor it was registered for.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // The magnitude in g, minus one: a device at rest reads about 9.81 m/s², which gives 0,
        // while a reading of 15 m/s² gives about 0.53 and counts.
        float level = (float) Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH - 1;
        if (level >= SHAKE_THRESHOLD) {
            // Nothing debounces, so each reading over the threshold calls the listener.
            mListener.onShake(level);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
