/*
 * Checks the house's bookshelf in the scene that SceneTesting sets up. A tap replaces the shelf
 * with a content view named after the shelf's index, which holds the shelf's model and takes the
 * scene's touches, and a tap on that view removes it and brings the shelf back. A long press
 * instead starts a move whose start pose is where the shelf stands. Loopers.idleAll drains the
 * queued animation and loading work between each action and the checks on its result.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookshelfTest extends SceneTesting {
    @Test
    public void aTapOpensTheShelfViewMadeOfTheShelfsModelAndATapOnItClosesIt() {
        Bookshelf shelf = (Bookshelf) house.findChild("bookshelf");
        shelf.performClick();
        Loopers.idleAll();
        SEObject view = scene.getTouchDelegate();
        assertEquals("bookshelf_content_" + shelf.mIndex, view.mName);
        assertNotNull(view.findChild("bookshelf_model"));
        assertTrue(scene.getContentObject().getChildObjects().contains(view));
        assertFalse(shelf.isVisible());
        // Status 32 is set while the view is open and is cleared again by the close below.
        assertTrue(scene.getStatus(32));

        view.performClick();
        Loopers.idleAll();
        assertFalse(scene.getContentObject().getChildObjects().contains(view));
        assertNull(scene.getTouchDelegate());
        assertTrue(shelf.isVisible());
        assertFalse(scene.getStatus(32));
    }

    @Test
    public void aLongPressStartsMovingTheShelfFromWhereItStands() {
        Bookshelf shelf = (Bookshelf) house.findChild("bookshelf");
        shelf.performLongClick();
        assertTrue(shelf.isOnMove());
        assertEquals(-500, shelf.getStartTranspara().mTranslate.getY(), 0.01);
        assertEquals(180, shelf.getStartTranspara().mRotate.getAngle(), 0.01);
    }
}
