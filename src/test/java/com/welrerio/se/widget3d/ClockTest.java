/*
 * Checks the clock widget of the SceneTesting scene. After a second of main-looper time, its hand
 * rotations follow the current time. A tap swaps the clock for a clone shown at twice the scale; a
 * tap on the clone launches the alarms screen, and a tap on the house removes the clone and
 * restores the clock.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.AlarmClock;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEVector.SERotate;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockTest extends SceneTesting {
    private static float angle(SEObject hand) {
        return hand.getUserRotate().getAngle();
    }

    @Test
    public void theHandsFollowTheTime() {
        Clock clock = (Clock) house.findChild("clock");
        SEObject minuteHand = clock.findChild("clock_minute");
        // Zeroing the minute hand first means the angle checked below can only come from the
        // clock's own update during the idled second.
        minuteHand.setUserRotate(new SERotate(0, 0, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Calendar now = Calendar.getInstance();
        // The minute hand moves six degrees per minute plus a tenth of a degree per second: at 30
        // min 20 s it should read 180 + 2 = 182, within one degree.
        assertEquals(now.get(Calendar.MINUTE) * 6 + now.get(Calendar.SECOND) / 10f, angle(minuteHand), 1);
        assertEquals(now.get(Calendar.SECOND) * 6, angle(clock.findChild("clock_second")), 6);
        // Calendar.HOUR runs from 0 to 11, so 3:40 gives 3 * 30 + 40 / 2 = 110 degrees.
        assertEquals(now.get(Calendar.HOUR) * 30 + now.get(Calendar.MINUTE) / 2f, angle(clock.findChild("clock_hour")), 1);
    }

    @Test
    public void aTapShowsTheZoomedCloneOfTheClocksModelWhichOpensTheClockOrHidesOnATapElsewhere() {
        Clock clock = (Clock) house.findChild("clock");
        clock.performClick();
        Loopers.idleAll();
        SEObject clone = scene.getTouchDelegate();
        assertTrue(clone instanceof Clock.CloneClock);
        assertNotNull(clone.findChild("clock_model"));
        assertFalse(clock.isVisible());
        assertTrue(scene.getStatus(32));
        assertEquals(2, clone.getUserScale().getX(), 0.001);

        clone.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(scene.getContentObject().getChildObjects().contains(clone));

        house.performClick();
        Loopers.idleAll();
        assertFalse(scene.getContentObject().getChildObjects().contains(clone));
        assertNull(scene.getTouchDelegate());
        assertTrue(clock.isVisible());
        assertFalse(scene.getStatus(32));
    }
}
