/*
 * Checks the flyer banner and its flight in the SceneTesting scene. The banner image is drawn at
 * 512 by 128, with white text over its background. The hidden flyer takes off, moves along X,
 * stops, is removed and finally returns hidden to its start X. A tap while it flies with no ad
 * launches a market search, and a tap while it is being removed starts nothing.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlyerTest extends SceneTesting {
    private static int whitePixels(Bitmap b) {
        int n = 0;
        // Samples every second pixel in each direction, a quarter of the image, and counts exact
        // opaque white; more than 20 hits show that text was drawn.
        for (int x = 0; x < b.getWidth(); x += 2) {
            for (int y = 0; y < b.getHeight(); y += 2) {
                n += b.getPixel(x, y) == 0xffffffff ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void theBannerShowsTheDefaultTextOnBlue() {
        Bitmap banner = SEObject.getAppliedImage("flyer_banner");
        assertEquals(512, banner.getWidth());
        assertEquals(128, banner.getHeight());
        assertEquals(0xff0000ff, banner.getPixel(2, 2));
        assertTrue(whitePixels(banner) > 20);
    }

    private void idle(long ms) {
        // Runs pending worker work, then advances the main looper by ms of simulated time, so
        // timed flight steps fire.
        Loopers.idleWorkers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void theFlyerFliesOutAndBackAndATapWithNoAdOpensTheMarket() {
        Flyer flyer = (Flyer) scene.getContentObject().findChild("flyer");
        assertFalse(flyer.isVisible());
        // The clock has moved on by a varying time while the scene loaded: the steps below are
        // timed from the flyer's take-off.
        for (int ms = 0; ms < 6000 && !flyer.isVisible(); ms += 100) {
            idle(100);
        }
        assertTrue(flyer.isVisible());
        float x = flyer.getUserTranslate().getX();
        idle(500);
        assertTrue(flyer.getUserTranslate().getX() > x);
        assertFalse(flyer.isShown());

        flyer.performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://search?q=pname:com.welrerio.selockscreen", market.getDataString());

        idle(5000);
        assertTrue(flyer.isShown());
        assertTrue(flyer.isRemoving());
        flyer.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        idle(6000);
        assertFalse(flyer.isVisible());
        assertFalse(flyer.isRemoving());
        // After the return, the flyer is hidden and parked at X -1500.
        assertEquals(-1500, flyer.getUserTranslate().getX(), 0.01);
    }
}
