/*
 * Checks the photo album frame. An added album shows a default photo in a dark border, then plays
 * media-store photos after a media scan, takes a new border colour from its menu, and falls back
 * to the default photo when the album-changed broadcast finds no photos. It also checks that
 * deleting the default album from its long-press menu removes the object, its model info and its
 * rows in both the object and model tables.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import com.welrerio.se.Loopers;
import com.welrerio.se.R;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.ProviderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallFrame2Test extends SceneTesting {
    /**
     * Compared only through near, so small differences in rendering still match.
     */
    private static final int DEFAULT_PHOTO = 0xff6180c0;
    private static final int BLACK = 0xff202020;

    @Override
    protected void beforeStart() {
        MediaRows.install();
    }

    /**
     * Clears the low four bits of each byte, so colours that differ by less than 16 per channel
     * compare equal. For example, 0xff6180c0 becomes 0xf06080c0.
     */
    private static int near(int color) {
        return color & 0xf0f0f0f0;
    }

    @Test
    public void theAlbumPlaysThePhotosInItsBorderAndFollowsMediaChanges() {
        scene.addModelObject(HomeManager.getInstance().getModelManager().findModelInfo("wallframe2"));
        Loopers.idleAll();
        WallFrame2 album = null;
        // Keeps the last WallFrame2 among the content object's children. It stays null if there is
        // none.
        for (SEObject o : scene.getContentObject().getChildObjects()) {
            album = o instanceof WallFrame2 ? (WallFrame2) o : album;
        }
        assertEquals(near(DEFAULT_PHOTO), near(shownColor("wallframe2_photo")));
        assertEquals(near(BLACK), near(shownColor("wallframe2_border")));

        MediaRows.PHOTOS.add(writePicture("beach.png", 0xffff0000).getPath());
        MediaRows.PHOTOS.add(writePicture("forest.png", 0xff00ff00).getPath());
        // A media-scanner-finished broadcast is what makes the album read the two photos just
        // listed.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, Uri.parse("file:///sdcard")));
        Loopers.idleAll();
        // Exact colours are expected here, since the photos are lossless PNGs of one colour.
        assertEquals(0xffff0000, shownColor("wallframe2_photo"));
        // Allows up to six idle rounds for the album to move from the first photo to the second.
        for (int i = 0; i < 6 && shownColor("wallframe2_photo") == 0xffff0000; i++) {
            Loopers.idleAll();
        }
        assertEquals(0xff00ff00, shownColor("wallframe2_photo"));

        album.performClick();
        Loopers.idleAll();
        // Item 2 of the album's menu changes the border, so the border must now come near
        // 0xff8b5a2b.
        clickMenuItem(2);
        assertEquals(near(0xff8b5a2b), near(shownColor("wallframe2_border")));

        MediaRows.PHOTOS.clear();
        // With the list emptied, the album-changed broadcast must bring back the default photo.
        activity.sendBroadcast(new Intent("com.welrerio.se.ALBUMCHANGED"));
        Loopers.idleAll();
        assertEquals(near(DEFAULT_PHOTO), near(shownColor("wallframe2_photo")));
    }

    @Test
    public void theDefaultAlbumFrameStandsOnAWallAndItsDownloadedModelIsDeletedFromItsMenu() {
        // Found by name in the default scene as a child of the house itself, shown and with the
        // default photo.
        WallFrame2 album = (WallFrame2) house.findChild("wallframe2");
        assertSame(house, album.getParent());
        assertTrue(album.isVisible());
        assertEquals(near(DEFAULT_PHOTO), near(shownColor("wallframe2_photo")));

        assertTrue(album.performLongClick());
        Loopers.idleAll();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The long-press dialog's delete entry must read "Delete" before it is clicked.
        assertEquals("Delete", ((TextView) menu.findViewById(R.id.objdlg_delete)).getText());
        menu.findViewById(R.id.objdlg_delete).performClick();
        Loopers.idleAll();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loopers.idleAll();
        assertNull(house.findChild("wallframe2"));
        // Deletion reaches past the scene: the model manager forgets the model, and both the
        // object table and the model table lose their rows for it.
        assertNull(HomeManager.getInstance().getModelManager().findModelInfo("wallframe2"));
        Cursor c = activity.getContentResolver().query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null,
                "name=?", new String[] {"wallframe2"}, null);
        assertEquals(0, c.getCount());
        c.close();
        c = activity.getContentResolver().query(ProviderUtils.ModelColumns.CONTENT_URI, null,
                "name=?", new String[] {"wallframe2"}, null);
        assertEquals(0, c.getCount());
        c.close();
    }
}
