/*
 * Checks that tapping the laptop in the default scene leaves status 1 unset until the loopers are
 * idled, and that afterwards the lid stands at a user rotation angle of 5 and status 1 is set.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrerio.se.Loopers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaptopTest extends SceneTesting {
    @Test
    public void aTapShutsTheLidThenOpensTheAppDrawer() {
        Laptop laptop = (Laptop) house.findChild("laptop");
        laptop.performClick();
        assertFalse(scene.getStatus(1));
        Loopers.idleAll();
        assertEquals(5, laptop.findChild("laptop_lid").getUserRotate().getAngle(), 0.01);
        assertTrue(scene.getStatus(1));
    }
}
