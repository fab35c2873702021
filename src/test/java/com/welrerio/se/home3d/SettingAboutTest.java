/*
 * Opens the About screen the way a user does, by tapping About in SettingsActivity and then
 * starting the Intent it fires, and tests two behaviours. The version line switches debug mode on
 * a count of taps. Two pictures take turns on a timer that runs on the main looper and stops when
 * the activity pauses.
 */
package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welrerio.se.Loopers;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingAboutTest {
    private ActivityController<SettingAbout> about;

    @Before
    public void openAboutFromSettings() {
        Loopers.reset();
        // DEBUG is static, so it is reset to false before each test; otherwise a state left by
        // another test would shift which taps count.
        HomeUtils.DEBUG = false;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_about).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The Intent the About button fires must name SettingAbout, and that same Intent is used
        // to build the activity under test.
        assertEquals(SettingAbout.class.getName(), intent.getComponent().getClassName());
        about = Robolectric.buildActivity(SettingAbout.class, intent).setup();
    }

    @Test
    public void everyFifthTapOnTheVersionTogglesDebugMode() {
        View version = about.get().findViewById(R.id.settings_about_version);
        for (int tap = 1; tap <= 10; tap++) {
            version.performClick();
            // Taps 1 to 4 leave debug off, the fifth turns it on, and the tenth turns it off
            // again. HomeUtils.DEBUG and the HomeManager flag must always agree.
            boolean on = tap >= 5 && tap < 10;
            assertEquals("tap " + tap, on, HomeUtils.DEBUG);
            assertEquals("tap " + tap, on, HomeManager.getInstance().debug);
        }
    }

    @Test
    public void thePicturesCrossFadeInTurn() {
        View first = about.get().findViewById(R.id.settings_about_picture1);
        View second = about.get().findViewById(R.id.settings_about_picture2);
        // After the first second the first picture shows and the second is hidden, so the first
        // swap is still to come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
        // every 3800 ms the shown picture fades out (500 ms) and the other fades in
        for (View shown : new View[] {second, first, second}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3800));
            assertEquals(View.VISIBLE, shown.getVisibility());
            assertEquals(View.GONE, (shown == first ? second : first).getVisibility());
        }
        // After pause, ten seconds pass without a swap, so pausing stops the timer and leaves the
        // second picture showing.
        about.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, second.getVisibility());
    }
}
