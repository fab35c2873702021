/*
 * Builds folders from installed test apps through scene.createFolder and checks their life cycle.
 * Opening a folder moves its apps into mFakeFolder, which takes the scene's touches and offers a
 * rename dialog; closing it puts the apps back and saves the name. Removing apps, from the open
 * folder's menu or through RemoveAppsCommand, renumbers the remaining slots and redraws the cover.
 * A folder left with one app is replaced by that app in its slot, and one left empty disappears;
 * the provider's object table is checked each time.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.database.Cursor;
import android.widget.EditText;

import com.welrerio.se.Apps;
import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.ProviderUtils;
import com.welrerio.se.shortcut.AppItemInfo;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderTest extends SceneTesting {
    private ItemInfo app(String pkg) {
        // Installs the package and returns an item for its pkg.Main activity.
        return new AppItemInfo(activity, Apps.install(pkg, null), new ComponentName(pkg, pkg + ".Main"));
    }

    private Folder createFolder(ItemInfo... apps) {
        scene.createFolder("Work", new ArrayList<>(Arrays.asList(apps)));
        Loopers.idleAll();
        // The folder is found by its name, so each test holds at most one folder at a time.
        return (Folder) house.findChild("folder");
    }

    private int rows(String where, String... args) {
        Cursor c = activity.getContentResolver().query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null, where,
                args, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void aTapOpensTheFolderWhereItsNameIsEditedAndKeptOnClosing() {
        ItemInfo mail = app("com.example.mail");
        // The same mail item is passed twice, and both copies become apps in the folder.
        Folder folder = createFolder(mail, app("com.example.camera"), mail);
        folder.performClick();
        Loopers.idleAll();
        // While open, the folder is hidden and empty: its three apps live in mFakeFolder, which is
        // the touch delegate.
        assertSame(folder.mFakeFolder, scene.getTouchDelegate());
        assertTrue(scene.getStatus(32));
        assertFalse(folder.isVisible());
        assertEquals(0, folder.getChildObjects().size());
        assertEquals(3, folder.mFakeFolder.getChildObjects().stream().filter(o -> o instanceof AppObject).count());
        SEObject dialog = folder.mFakeFolder.findChild("folder_dialog_" + folder.mIndex);
        assertNotNull(SEObject.getAppliedImage("folder_dialog_" + folder.mIndex));

        // A tap on the folder_dialog object opens a rename dialog prefilled with the current name.
        dialog.performClick();
        Loopers.idleAll();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = findEdit(rename.getWindow().getDecorView());
        assertEquals("Work", edit.getText().toString());
        edit.setText("Games");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loopers.idleAll();

        // Tapping the open folder closes it and moves the apps back. The new name is kept in
        // memory, in exactly one object row and in a fresh cover image.
        scene.getTouchDelegate().performClick();
        Loopers.idleAll();
        assertNull(scene.getTouchDelegate());
        assertFalse(scene.getStatus(32));
        assertTrue(folder.isVisible());
        assertEquals(3, folder.getChildObjects().size());
        assertEquals("Games", folder.getObjectInfo().mDisplayName);
        assertEquals(1, rows("type=? AND display_name=?", "Folder", "Games"));
        assertNotNull(SEObject.getAppliedImage("folder_icon_" + folder.mIndex));
    }

    /** Long-presses an app of the opened folder and picks Remove in its menu. */
    private void removeFromOpenFolder(Folder folder, ItemInfo app) {
        folder.performClick();
        Loopers.idleAll();
        // Takes the first AppObject of the open folder whose component matches the item; get()
        // throws if none does.
        NormalObject obj = folder.mFakeFolder.getChildObjects().stream().filter(o -> o instanceof AppObject
                && ((AppObject) o).getObjectInfo().mComponentName.equals(app.getComponentName()))
                .map(o -> (NormalObject) o).findFirst().get();
        assertTrue(obj.performLongClick());
        Loopers.idleAll();
        ShadowDialog.getLatestDialog().findViewById(com.welrerio.se.R.id.objdlg_remove).performClick();
        Loopers.idleAll();
    }

    @Test
    public void removeInTheOpenedFolderTakesTheAppOutAndAFolderLeftWithOneAppDissolves() {
        ItemInfo mail = app("com.example.mail");
        ItemInfo clock = app("com.example.clock");
        Folder folder = createFolder(mail, app("com.example.camera"), clock);
        // The cover is kept to show that removing an app redraws it.
        android.graphics.Bitmap cover = SEObject.getAppliedImage("folder_icon_" + folder.mIndex);
        removeFromOpenFolder(folder, mail);
        assertNull(scene.getTouchDelegate());
        assertEquals(2, folder.getChildObjects().size());
        // The removed app's row is gone from the object table; the component is matched in its
        // short flattened form.
        assertEquals(0, rows("componentName=?", "com.example.mail/.Main"));
        assertFalse(cover.sameAs(SEObject.getAppliedImage("folder_icon_" + folder.mIndex)));

        removeFromOpenFolder(folder, app("com.example.camera"));
        // With one app left, the folder dissolves: it is detached, its row is gone, and the clock
        // stands directly on the house.
        assertNull(folder.getParent());
        assertEquals(0, rows("type=?", "Folder"));
        assertEquals(0, rows("componentName=?", "com.example.camera/.Main"));
        assertSame(house, house.findAPP(clock.getComponentName(), null).get(0).getParent());
    }

    private static EditText findEdit(android.view.View v) {
        // Searches the view tree depth-first and returns the first EditText, or null when there is
        // none.
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEdit(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void aFolderTidiesUpWhenItsAppsGoAndBecomesItsLastAppOrGoesWhenEmpty() {
        ItemInfo mail = app("com.example.mail");
        ItemInfo camera = app("com.example.camera");
        ItemInfo clock = app("com.example.clock");
        Folder folder = createFolder(mail, camera, clock);
        ObjectInfo.ObjectSlot folderSlot = folder.getObjectSlot();

        // Removing mail renumbers the two remaining apps to slot indexes 0 and 1, with no gap.
        new RemoveAppsCommand(house, scene, Collections.singletonList(mail)).execute();
        Loopers.idleAll();
        assertEquals(2, folder.getChildObjects().size());
        assertEquals(0, ((NormalObject) folder.getChildObjects().get(0)).getObjectSlot().mSlotIndex);
        assertEquals(1, ((NormalObject) folder.getChildObjects().get(1)).getObjectSlot().mSlotIndex);

        new RemoveAppsCommand(house, scene, Collections.singletonList(camera)).execute();
        Loopers.idleAll();
        // Removing camera leaves the clock alone. The folder goes, and the clock takes over the
        // folder's slot index and start X on the house, visible.
        assertNull(folder.getParent());
        assertEquals(0, rows("type=?", "Folder"));
        NormalObject left = house.findAPP(clock.getComponentName(), null).get(0);
        assertSame(house, left.getParent());
        assertEquals(folderSlot.mSlotIndex, left.getObjectSlot().mSlotIndex);
        assertEquals(folderSlot.mStartX, left.getObjectSlot().mStartX);
        assertTrue(left.isVisible());

        Folder empty = createFolder(mail, camera);
        // Removing both apps at once leaves the folder empty, and it is removed with its row.
        new RemoveAppsCommand(house, scene, Arrays.asList(mail, camera)).execute();
        Loopers.idleAll();
        assertNull(empty.getParent());
        assertEquals(0, rows("type=?", "Folder"));
    }
}
