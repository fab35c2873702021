/*
 * Starts the launcher itself with one installed Mail app and drives the house through real touch
 * events sent to the workspace view. The screen points come from projecting wall-cell centres
 * through the scene camera. The tests cover where dropped or selected objects land and what moves
 * aside, folders made or joined by a drop, turning to another wall, shortcuts, package broadcasts
 * and face colours. Saved state is read back from the provider's object, vessel and theme tables,
 * and restart() reloads the house so the tests can show what was kept.
 */
package com.welrerio.se.widget3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welrerio.se.Apps;
import com.welrerio.se.Loopers;
import com.welrerio.se.R;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeActivity;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.ProviderUtils;
import com.welrerio.se.shortcut.AppItemInfo;
import com.welrerio.se.shortcut.InstallShortcutReceiver;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseTest {
    private HomeActivity activity;
    private HomeScene scene;
    private House house;
    private ContentResolver resolver;
    private View workSpace;
    private ItemInfo mail;

    @Before
    public void startLauncher() {
        Loopers.reset();
        // Mail is installed before the launcher starts; its item needs the activity, so it is
        // built after restart.
        ResolveInfo ri = Apps.install("com.example.mail", "Mail");
        restart();
        mail = new AppItemInfo(activity, ri, new ComponentName("com.example.mail", "com.example.mail.Main"));
    }

    /** Starts the launcher (again, as after a reboot: the house loads from the database). */
    private void restart() {
        // Clears work queued by a launcher already running, so none of it runs against the new
        // one.
        Loopers.reset();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        scene = HomeManager.getInstance().getHomeScene();
        Loopers.settle(scene::hasLoadCompleted);
        Loopers.idleAll();
        house = scene.getHouse();
        resolver = activity.getContentResolver();
        // The first child of the content view is the workspace that receives the dispatched touch
        // events.
        workSpace = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Where the centre of a cell of wall 0 (the house unturned) is on the screen. */
    private int[] wallCell(int col, int row) {
        // Columns are centred on the wall's middle: with four columns, column 1 lies at -0.5 cell
        // widths. Rows count from the top while z counts from the bottom: with four rows, row 0
        // sits 3.5 cell heights up.
        float u = (col + 0.5f - House.CELL_COUNT_X / 2f) * house.mCellWidth;
        float z = (House.CELL_COUNT_Y - row - 0.5f) * house.mCellHeight;
        // The wall point lies at depth WALL_DISTANCE on the Y axis, the axis that project divides
        // by.
        return project(u, House.WALL_DISTANCE, z);
    }

    private int[] project(float x, float y, float z) {
        // d is the focal length in pixels for a vertical field of view given in degrees: half the
        // scene height over the tangent of half the angle.
        float d = (float) (scene.getSceneHeight() / (2 * Math.tan(Math.toRadians(scene.getCamera().getFov()) / 2)));
        float depth = y - scene.getCamera().getLocation().getY();
        // Applies the perspective divide by the depth from the camera. Screen Y is flipped because
        // z grows upward, and both offsets start at the scene's centre, so a point at camera
        // height maps to the vertical centre.
        return new int[] {Math.round(scene.getSceneWidth() / 2f + x * d / depth),
                Math.round(scene.getSceneHeight() / 2f - (z - scene.getCamera().getLocation().getZ()) * d / depth)};
    }

    private void touch(int action, int[] at) {
        // Down time and event time are the same. The drain after each event lets the scene's
        // handling and animations finish before the next step.
        long now = SystemClock.uptimeMillis();
        workSpace.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0));
        Loopers.idleAll();
    }

    private void drag(NormalObject obj, int[] to) {
        // Puts a new object straight into move mode in the content object at the target, with no
        // long press. The move and the up then drop it there as a real drag would.
        obj.setTouch(to[0], to[1]);
        scene.getContentObject().addChild(obj, true);
        obj.initStatus();
        obj.setOnMove(true);
        touch(MotionEvent.ACTION_MOVE, to);
        touch(MotionEvent.ACTION_UP, to);
    }

    /** A long press on the object (it moves) and a drop at the screen point. */
    private void pressAndDrop(NormalObject obj, int[] at) {
        // The touch point is set before the long press, so the move starts from that point.
        obj.setTouch(at[0], at[1]);
        obj.performLongClick();
        touch(MotionEvent.ACTION_MOVE, at);
        touch(MotionEvent.ACTION_UP, at);
    }

    /** A long press on the object and "select" in its menu: it moves with the next touches. */
    private void select(NormalObject obj, int[] at) {
        obj.setTouch(at[0], at[1]);
        obj.performLongClick();
        Loopers.idleAll();
        ShadowDialog.getLatestDialog().findViewById(R.id.objdlg_select).performClick();
        Loopers.idleAll();
    }

    private int mailRows() {
        Cursor c = resolver.query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null, "componentName=?",
                new String[] {"com.example.mail/.Main"}, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    private int vesselRow(NormalObject obj, String column) {
        // Reads one column of the object's vessel row, failing if the row is missing.
        Cursor c = resolver.query(ProviderUtils.VesselColumns.CONTENT_URI, new String[] {column}, "objectID=?",
                new String[] {String.valueOf(obj.getObjectInfo().mID)}, null);
        assertTrue(c.moveToFirst());
        int value = c.getInt(0);
        c.close();
        return value;
    }

    @Test
    public void aDroppedObjectTakesItsSlotAndTheObjectInTheWayMovesAside() {
        NormalObject clock = (NormalObject) house.findChild("clock");
        AppObject app = AppObject.create(scene, mail);
        // The new app takes cell (1,0) and pushes the clock to (0,0). Both new slots are saved in
        // the vessel table, with the house as the app's vessel.
        drag(app, wallCell(1, 0));
        assertSame(house, app.getParent());
        assertFalse(app.isOnMove());
        assertEquals(1, app.getObjectSlot().mStartX);
        assertEquals(0, clock.getObjectSlot().mStartX);
        assertEquals(0, clock.getObjectSlot().mStartY);
        assertEquals(1, vesselRow(app, "slot_StartX"));
        assertEquals(0, vesselRow(clock, "slot_StartX"));
        assertEquals(house.getObjectInfo().mID, vesselRow(app, "vesselID"));
    }

    @Test
    public void selectPutsTheObjectIntoMoveModeAndItFollowsTheFingerToItsNewSlot() {
        NormalObject clock = (NormalObject) house.findChild("clock");
        select(clock, wallCell(1, 0));
        assertTrue(clock.isOnMove());
        touch(MotionEvent.ACTION_MOVE, wallCell(3, 2));
        // While still held, the clock follows the finger: at cell (3,2) its translate reads about
        // 240 in both X and Z.
        assertEquals(240, clock.getUserTranslate().getX(), 2);
        assertEquals(240, clock.getUserTranslate().getZ(), 2);
        touch(MotionEvent.ACTION_UP, wallCell(3, 2));
        assertFalse(clock.isOnMove());
        // The release saves the new slot to the vessel table.
        assertEquals(3, vesselRow(clock, "slot_StartX"));
        assertEquals(2, vesselRow(clock, "slot_StartY"));
    }

    @Test
    public void everyObjectInTheWayOfADropMovesAside() {
        AppObject left = AppObject.create(scene, mail);
        drag(left, wallCell(1, 2));
        AppObject right = AppObject.create(scene, mail);
        drag(right, wallCell(2, 3));
        NormalObject shelf = (NormalObject) house.findChild("bookshelf");
        int[] at = wallCell(1, 2);
        // The shelf dropped at (1,2) takes row 2 in slot index 0, and both apps move to rows above
        // it, in memory and in the table.
        pressAndDrop(shelf, at);
        assertEquals(0, shelf.getObjectSlot().mSlotIndex);
        assertEquals(2, shelf.getObjectSlot().mStartY);
        for (AppObject app : new AppObject[] {left, right}) {
            assertTrue(app.getObjectSlot().mStartY < 2);
            assertEquals(app.getObjectSlot().mStartY, vesselRow(app, "slot_StartY"));
        }

        // With the walls full, there is no room for the objects in the way: the drop is taken back.
        ArrayList<NormalObject> apps = new ArrayList<>();
        // Sixty-four more apps fill the walls, so the object found at cell (0,2) of wall 0 has
        // nowhere to go when the shelf is dropped on that cell.
        for (int i = 0; i < 64; i++) {
            apps.add(AppObject.create(scene, mail));
        }
        scene.placeObjects(apps);
        Loopers.idleAll();
        NormalObject inTheWay = house.getObjectAt(House.SLOT_TYPE_WALL, 0, 0, 2, 1, 1, null);
        at = wallCell(0, 2);
        pressAndDrop(shelf, at);
        // The shelf keeps column 1 from its first drop, and the object in its way stays at (0,2).
        assertEquals(1, shelf.getObjectSlot().mStartX);
        assertEquals(0, inTheWay.getObjectSlot().mStartX);
        assertEquals(2, inTheWay.getObjectSlot().mStartY);
    }

    @Test
    public void theLaptopGoesBackToTheDeskFromANoRoomDropAndKeepsItsWallCellOverARestart() {
        NormalObject laptop = (NormalObject) house.findChild("laptop");
        NormalObject desk = (NormalObject) house.findChild("desk");
        SEVector3f onDesk = laptop.getUserTranslate().clone();
        // A point two pixels below the top edge at mid-width has no slot. The laptop is refused
        // with the no-room toast, returns to the desk at its old X and keeps the desk as its saved
        // vessel.
        int[] above = {scene.getSceneWidth() / 2, 2};
        select(laptop, above);
        touch(MotionEvent.ACTION_MOVE, above);
        touch(MotionEvent.ACTION_UP, above);
        assertEquals(activity.getString(R.string.no_room_here), ShadowToast.getTextOfLatestToast());
        assertSame(desk, laptop.getParent());
        assertEquals(onDesk.getX(), laptop.getUserTranslate().getX(), 0.01);
        assertEquals(desk.getObjectInfo().mID, vesselRow(laptop, "vesselID"));

        select(laptop, wallCell(0, 3));
        touch(MotionEvent.ACTION_MOVE, wallCell(0, 3));
        touch(MotionEvent.ACTION_UP, wallCell(0, 3));
        // After a move to wall cell (0,3), the restart shows the move was saved: the reloaded
        // laptop is a wall object of the house at that cell, at the height its slot gives.
        restart();
        laptop = (NormalObject) house.findChild("laptop");
        assertSame(house, laptop.getParent());
        assertEquals(House.SLOT_TYPE_WALL, laptop.getObjectInfo().mSlotType);
        assertSame(laptop, house.getObjectAt(House.SLOT_TYPE_WALL, 0, 0, 3, 1, 1, null));
        assertEquals(house.getSlotTransParas(House.SLOT_TYPE_WALL, laptop.getObjectSlot()).mTranslate.getZ(),
                laptop.getUserTranslate().getZ(), 0.01);
    }

    @Test
    public void aDeletedModelTakesItsObjectsOnceOneOfThemWasRemoved() {
        NormalObject[] added = new NormalObject[2];
        for (int i = 0; i < added.length; i++) {
            int[] at = wallCell(i, 3);
            // addModelObject starts an object of that model at the point, and the move and up drop
            // it at (i,3); the placed object is then looked up by that cell.
            scene.addModelObject("model.wallframe2", at[0], at[1]);
            Loopers.idleAll();
            touch(MotionEvent.ACTION_MOVE, at);
            touch(MotionEvent.ACTION_UP, at);
            added[i] = house.getObjectAt(House.SLOT_TYPE_WALL, 0, i, 3, 1, 1, null);
        }
        // The first copy is removed through its menu before the model is deleted from the menu of
        // a remaining wallframe2.
        added[0].performLongClick();
        Loopers.idleAll();
        ShadowDialog.getLatestDialog().findViewById(R.id.objdlg_remove).performClick();
        Loopers.idleAll();

        house.findChild("wallframe2").performLongClick();
        Loopers.idleAll();
        ShadowDialog.getLatestDialog().findViewById(R.id.objdlg_delete).performClick();
        Loopers.idleAll();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loopers.idleAll();
        // After the confirmation, neither a wallframe2 object nor the second copy remains on the
        // house.
        assertNull(house.findChild("wallframe2"));
        assertNull(added[1].getParent());
    }

    @Test
    public void aLoadedFolderShowsItsAppsInTheirSavedOrder() {
        AppObject first = AppObject.create(scene, mail);
        drag(first, wallCell(0, 3));
        ArrayList<ItemInfo> selected = new ArrayList<>();
        selected.add(mail);
        selected.add(mail);
        scene.createFolder("Work", selected);
        Loopers.idleAll();
        Folder folder = (Folder) house.findChild("folder");
        int[] at = wallCell(folder.getObjectSlot().mStartX, folder.getObjectSlot().mStartY);
        select(first, at);
        touch(MotionEvent.ACTION_MOVE, at);
        touch(MotionEvent.ACTION_UP, at);
        // Dropped on the folder after its two apps, the first app takes slot index 2; after the
        // restart, the three apps load in slot order 0, 1, 2.
        assertEquals(2, vesselRow(first, "slotIndex"));
        restart();
        folder = (Folder) house.findChild("folder");
        for (int i = 0; i < 3; i++) {
            assertEquals(i, ((NormalObject) folder.getChildObjects().get(i)).getObjectSlot().mSlotIndex);
        }
    }

    @Test
    public void anAppDroppedOnAnAppMakesAFolderOfTheTwoThere() {
        AppObject first = AppObject.create(scene, mail);
        drag(first, wallCell(0, 0));
        AppObject second = AppObject.create(scene, mail);
        // Dropping a second app on the first app's cell (0,0) turns both into a folder there that
        // holds two AppObjects. The originals are detached, and the table still holds one row per
        // app.
        drag(second, wallCell(0, 0));
        Folder folder = (Folder) house.findChild("folder");
        assertEquals(0, folder.getObjectSlot().mStartX);
        assertEquals(0, folder.getObjectSlot().mStartY);
        assertNull(first.getParent());
        assertNull(second.getParent());
        assertEquals(2, folder.getChildObjects().stream().filter(o -> o instanceof AppObject).count());
        assertEquals(2, mailRows());
    }

    @Test
    public void aSwipeTurnsTheHouseToTheNextWallAndItIsRemembered() {
        touch(MotionEvent.ACTION_DOWN, new int[] {20, 200});
        // A swipe from x 20 to the width minus 20 turns the house to wall 1 and stores the index
        // in the theme info; the opposite swipe turns it back to 0.
        touch(MotionEvent.ACTION_UP, new int[] {scene.getSceneWidth() - 20, 210});
        assertEquals(1, house.getWallNearestIndex());
        assertEquals(1, HomeManager.getInstance().getCurrentThemeInfo().mCurrentWallIndex);
        touch(MotionEvent.ACTION_DOWN, new int[] {scene.getSceneWidth() - 20, 200});
        touch(MotionEvent.ACTION_UP, new int[] {20, 200});
        assertEquals(0, house.getWallNearestIndex());
    }

    @Test
    public void anAppDroppedOnAFolderGoesIntoIt() {
        ArrayList<ItemInfo> selected = new ArrayList<>();
        selected.add(mail);
        scene.createFolder("Work", selected);
        Loopers.idleAll();
        Folder folder = (Folder) house.findChild("folder");
        int[] at = wallCell(folder.getObjectSlot().mStartX, folder.getObjectSlot().mStartY);
        AppObject app = AppObject.create(scene, mail);
        // The app dropped on the folder's cell joins it hidden. It is saved with the folder as its
        // vessel at slot index 1, after the folder's first app.
        drag(app, at);
        assertSame(folder, app.getParent());
        assertFalse(app.isVisible());
        assertEquals(folder.getObjectInfo().mID, vesselRow(app, "vesselID"));
        assertEquals(1, vesselRow(app, "slotIndex"));
    }

    @Test
    public void aDropWithNoSlotSaysThereIsNoRoom() {
        AppObject app = AppObject.create(scene, mail);
        // Two pixels from the top at mid-width there is no slot, so the app is not added anywhere.
        drag(app, new int[] {scene.getSceneWidth() / 2, 2});
        assertEquals(activity.getString(R.string.no_room_here), ShadowToast.getTextOfLatestToast());
        assertNull(app.getParent());
    }

    @Test
    public void holdingAGroundObjectAtTheEdgeTurnsTheHouseAndItIsRemembered() {
        NormalObject tv = (NormalObject) house.findChild("television");
        int[] left = {2, scene.getSceneHeight() - 10};
        // The television is put into move mode at the left edge near the bottom, with no long
        // press; one move there turns the house to wall 1.
        tv.setTouch(left[0], left[1]);
        tv.setOnMove(true);
        touch(MotionEvent.ACTION_MOVE, left);
        Loopers.idleAll();
        assertEquals(1, house.getWallNearestIndex());
        assertEquals(1, HomeManager.getInstance().getCurrentThemeInfo().mCurrentWallIndex);
        touch(MotionEvent.ACTION_UP, left);
        Loopers.idleAll();
        assertFalse(tv.isOnMove());

        // toFace turns the house directly, and the theme table's wall_index column holds the new
        // wall.
        house.toFace(3, null);
        Loopers.idleAll();
        assertEquals(3, house.getWallNearestIndex());
        Cursor c = resolver.query(ProviderUtils.ThemeColumns.CONTENT_URI, new String[] {"wall_index"}, null, null, null);
        c.moveToFirst();
        assertEquals(3, c.getInt(0));
        c.close();
    }

    @Test
    public void shortcutsComeAndGoByTheirAddress() {
        Intent shortcut = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/news"));
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        Intent install = new Intent(InstallShortcutReceiver.ACTION_INSTALL_SHORTCUT)
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut).putExtra(Intent.EXTRA_SHORTCUT_NAME, "News")
                .putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        // The receiver is called directly. The restart shows the shortcut was stored, and the last
        // ShortcutObject on the house is taken as it.
        new InstallShortcutReceiver().onReceive(activity, install);
        Loopers.idleAll();
        restart();
        ShortcutObject news = null;
        for (SEObject child : house.getChildObjects()) {
            if (child instanceof ShortcutObject) {
                news = (ShortcutObject) child;
            }
        }
        assertNotNull(news);
        assertEquals("News", news.getObjectInfo().mDisplayName);
        assertNotNull(SEObject.getAppliedImage(news.getIconImageName()));
        news.performClick();
        assertEquals("http://example.com/news", shadowOf(activity).getNextStartedActivity().getDataString());

        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/other"));
        // Uninstall matches by the shortcut's address: a different address leaves News in place,
        // and the same address removes it along with every Shortcut row.
        new InstallShortcutReceiver().onReceive(activity, new Intent(InstallShortcutReceiver.ACTION_UNINSTALL_SHORTCUT)
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, other));
        Loopers.idleAll();
        assertSame(house, news.getParent());

        new InstallShortcutReceiver().onReceive(activity, new Intent(InstallShortcutReceiver.ACTION_UNINSTALL_SHORTCUT)
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut));
        Loopers.idleAll();
        assertNull(news.getParent());
        Cursor c = resolver.query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null, "type=?", new String[] {"Shortcut"}, null);
        assertEquals(0, c.getCount());
        c.close();
    }

    @Test
    public void installedUpdatedAndRemovedAppsReachTheirObjects() {
        AppObject app = AppObject.create(scene, mail);
        ArrayList<NormalObject> apps = new ArrayList<>();
        apps.add(app);
        scene.placeObjects(apps);
        Loopers.idleAll();
        Bitmap face = SEObject.getAppliedImage(app.getIconImageName());
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.example.mail")));
        Loopers.idleAll();
        // A change broadcast for mail replaces its icon bitmap, compared by identity.
        assertFalse(face == SEObject.getAppliedImage(app.getIconImageName()));

        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.other")));
        Loopers.idleAll();
        // Removing another package leaves mail's object alone.
        assertSame(house, app.getParent());

        // The launcher entry is removed first, so the package is really gone when its removal
        // broadcast arrives; the object and all mail rows then go.
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), "com.example.mail");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.mail")));
        Loopers.idleAll();
        assertNull(app.getParent());
        assertEquals(0, mailRows());
    }

    @Test
    public void anAppInstalledWhileTheLauncherRunsGetsItsIconOnAWall() {
        Apps.install("com.example.zoo", "Zoo");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.zoo")));
        Loopers.idleAll();
        // The test expects exactly one object of type App afterwards, the new one; so Mail,
        // installed at startup, has none on the house.
        NormalObject zoo = house.findAPP(new ComponentName("com.example.zoo", "com.example.zoo.Main"), "App").get(0);
        assertSame(house, zoo.getParent());
        assertEquals(House.SLOT_TYPE_WALL, zoo.getObjectInfo().mSlotType);
        assertNotNull(SEObject.getAppliedImage(zoo.getIconImageName()));
        assertEquals(house.getObjectInfo().mID, vesselRow(zoo, "vesselID"));
        assertEquals(1, house.findAPP(null, "App").size());
    }

    @Test
    public void aBookshelfMovedAlongTheWallsStandsOnTheFloor() {
        NormalObject shelf = (NormalObject) house.findChild("bookshelf");
        NormalObject clock = (NormalObject) house.findChild("clock");
        int[] top = wallCell(1, 0);
        // Dropped at cell (1,0), the shelf ends at row 2 in slot index 0, in memory and in the
        // table; the clock keeps slot index 0 as well.
        pressAndDrop(shelf, top);
        assertEquals(0, shelf.getObjectSlot().mSlotIndex);
        assertEquals(1, shelf.getObjectSlot().mStartX);
        assertEquals(2, shelf.getObjectSlot().mStartY);
        assertEquals(2, vesselRow(shelf, "slot_StartY"));
        assertEquals(0, clock.getObjectSlot().mSlotIndex);
    }

    @Test
    public void anObjectsColourIsShownAndSaved() {
        NormalObject clock = (NormalObject) house.findChild("clock");
        // An opaque blue face colour reaches the model as 1.0 at index 2 of its user colour and is
        // saved unchanged in the faceColor column.
        clock.updateFaceColor(0xff0000ff);
        Loopers.idleAll();
        assertEquals(1f, clock.getModelComponent().getUserColor()[2], 0);
        Cursor c = resolver.query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, new String[] {"faceColor"}, "name=?",
                new String[] {"clock"}, null);
        c.moveToFirst();
        assertEquals(0xff0000ff, c.getInt(0));
        c.close();
    }
}
