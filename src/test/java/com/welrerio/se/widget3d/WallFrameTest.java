/*
 * Checks the picture frame on the wall. A tap starts a pick activity, and the chosen picture is
 * saved to the frame's own file and shown. An accelerometer reading past some threshold starts a
 * swing animation, which eases the frame's rotation back to 0. An accelerometer is registered
 * before the launcher starts, so the frame can listen to it.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;

import com.welrerio.se.Loopers;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallFrameTest extends SceneTesting {
    private SensorManager sensors;

    @Override
    protected void beforeStart() {
        // Registered in beforeStart, so the sensor exists when the scene loads and the frame looks
        // for it.
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @Test
    public void aTapLetsTheUserPickAPictureThatTheFrameShowsAndKeeps() {
        WallFrame frame = (WallFrame) house.findChild("wallframe");
        frame.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = writePicture("holiday.png", 0xff0000ff);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Loopers.idleAll();
        // The picked image must be stored at the frame's own save path, not only read from the
        // given URI.
        assertTrue(new File(frame.mSaveImagePath).isFile());
        int shown = shownColor("wallframe_picture");
        // The blue byte must be within 4 of 0xff and the red byte within 4 of 0, which allows for
        // small drift when the picture is scaled or blended.
        assertEquals(0xff, shown & 0xff, 4);
        assertEquals(0, (shown >> 16) & 0xff, 4);
    }

    private void shake(float x) {
        // Sends one reading with x as given, 0 on y and 9.8 on z.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {x, 0, 9.8f}).build());
    }

    @Test
    public void theFrameSwingsWhenTheDeviceIsShakenAndComesToRest() {
        WallFrame frame = (WallFrame) house.findChild("wallframe");
        // A reading of 0 on x must start no swing, but 20 must.
        shake(0);
        assertEquals(null, frame.mSwingAnimation);
        shake(20);
        assertNotNull(frame.mSwingAnimation);
        // Advancing the main looper by only 100 ms leaves the swing midway, so the angle must be
        // more than 1 away from 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(0, frame.getModelComponent().getUserRotate().getAngle(), 1);
        // A full idle runs the animation to its end, where the rotation is back to 0.
        Loopers.idleAll();
        assertTrue(frame.mSwingAnimation.isFinish());
        assertEquals(0, frame.getModelComponent().getUserRotate().getAngle(), 0.001);
    }
}
