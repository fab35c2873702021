/*
 * Checks the house's desk in the SceneTesting scene. Its tap menu refuses to add a desk without a
 * licence and refuses to delete the only desk. It sinks away when hidden and comes back when
 * shown. Saving it under a new id moves the link of the laptop it holds, both in memory and in the
 * provider's vessel table.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.ProviderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeskTest extends SceneTesting {
    private int desks() {
        int n = 0;
        // Counts only desks that are direct children of the house.
        for (SEObject o : house.getChildObjects()) {
            n += o instanceof Desk ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aTapOpensTheDeskMenuWhoseNewDeskNeedsALicenceAndWhoseLastDeskStays() {
        Desk desk = (Desk) house.findChild("desk");
        desk.performClick();
        Loopers.idleAll();
        // The menu lists three items; clickMenuItem picks item 1 to add a desk and item 2 to
        // delete one.
        assertEquals(3, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());

        clickMenuItem(1);
        assertEquals("No licence: a desk cannot be added.", ShadowToast.getTextOfLatestToast());
        assertFalse(scene.getContentObject().getChildObjects().stream().anyMatch(o -> o instanceof Desk));

        desk.performClick();
        Loopers.idleAll();
        clickMenuItem(2);
        assertEquals("The last desk cannot be deleted.", ShadowToast.getTextOfLatestToast());
        assertSame(house, desk.getParent());
        assertEquals(1, desks());
    }

    @Test
    public void theDeskSinksAwayAndComesBack() {
        Desk desk = (Desk) house.findChild("desk");
        // Hidden, the desk is scaled to 0 and lowered by its own Z size; shown again, it returns
        // to scale 1 and Z 0.
        desk.hideDesk(null);
        Loopers.idleAll();
        assertFalse(desk.isVisible());
        assertEquals(0, desk.getUserScale().getX(), 0.001);
        assertEquals(-desk.mDeskSize.getZ(), desk.getUserTranslate().getZ(), 0.001);

        desk.showDesk(null);
        Loopers.idleAll();
        assertTrue(desk.isVisible());
        assertEquals(1, desk.getUserScale().getX(), 0.001);
        assertEquals(0, desk.getUserTranslate().getZ(), 0.001);
    }

    @Test
    public void aDeskSavedAnewTakesItsObjectsAlong() {
        Desk desk = (Desk) house.findChild("desk");
        NormalObject laptop = (NormalObject) desk.findChild("laptop");
        int oldId = desk.getObjectInfo().mID;
        // An id of -1 makes saveToDB store the desk as a new row. The new id must therefore exceed
        // the old one, and the laptop's slot and vessel row must follow it.
        desk.getObjectInfo().mID = -1;
        desk.saveToDB();
        Loopers.idleAll();
        int newId = desk.getObjectInfo().mID;
        assertTrue(newId > oldId);
        assertEquals(newId, laptop.getObjectSlot().mVesselID);
        Cursor c = activity.getContentResolver().query(ProviderUtils.VesselColumns.CONTENT_URI,
                new String[] {"vesselID"}, "objectID=?", new String[] {"" + laptop.getObjectInfo().mID}, null);
        assertTrue(c.moveToFirst());
        assertEquals(newId, c.getInt(0));
        c.close();
    }
}
