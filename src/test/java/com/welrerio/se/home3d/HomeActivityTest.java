/*
 * Starts the launcher under Robolectric with native graphics and checks the default scene it
 * loads: the visible "home" root, the house's six seeded objects in order, the clock face resolved
 * and applied, and the camera at its seeded position.
 */
package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.widget3d.House;
import com.welrerio.se.widget3d.NormalObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    @Test
    public void theLauncherStartsAndLoadsTheDefaultScene() {
        Loopers.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        HomeScene scene = HomeManager.getInstance().getHomeScene();
        // Nothing below holds until hasLoadCompleted turns true.
        Loopers.settle(scene::hasLoadCompleted);

        assertTrue(scene.hasLoadCompleted());
        SEObject root = scene.getContentObject().findChild("home");
        assertTrue(root.isVisible());
        House house = (House) root.findChild("house");
        List<String> inHouse = new ArrayList<>();
        // Only NormalObject children are kept, so other child types of the house drop out of the
        // list.
        for (SEObject child : house.getChildObjects()) {
            if (child instanceof NormalObject) {
                inHouse.add(child.mName);
            }
        }
        assertEquals(List.of("desk", "clock", "wallframe", "wallframe2", "bookshelf", "television"), inHouse);
        // With no new picture chosen, mNewPath is the asset default.
        assertEquals("assets/base/clock/clock_face.png", ((NormalObject) house.findChild("clock"))
                .getObjectInfo().mModelInfo.mImageInfo.getImageItem("clock_face").mNewPath);
        assertTrue(SEObject.getAppliedImage("clock_face") != null);
        // -1000 is the camera y seeded in the applied theme.
        assertEquals(-1000f, scene.getCamera().getLocation().getY(), 0);
    }
}
