/*
 * Drives the object long-click menu, the camera adjust dialog, the help pages and the resize frame
 * through a real HomeActivity under Robolectric. Each test starts from a fully loaded home scene,
 * gets a dialog by long-pressing an object or choosing an options item, and presses buttons with
 * real touch events. It then checks the effect in three places: the scene graph, the content
 * provider rows and the images applied to objects. Looper idling after every step is needed
 * because the dialogs post their work to the main thread.
 */
package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.shortcut.AppItemInfo;
import com.welrerio.se.widget3d.AppObject;
import com.welrerio.se.widget3d.House;
import com.welrerio.se.widget3d.NormalObject;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The long-click menu of an object, the camera adjust dialog, the help and the resize frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectDialogsTest {
    /**
     * Set up fresh in every test by startLauncher, so no test sees objects, dialogs or camera
     * moves left over from another.
     */
    private HomeActivity activity;
    private HomeScene scene;
    private House house;
    private NormalObject clock;

    @Before
    public void startLauncher() {
        // Loopers.reset clears state left by earlier tests before a new activity is built; settle
        // then waits until the scene reports that loading is complete. Only after that do house
        // and clock exist.
        Loopers.reset();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        scene = HomeManager.getInstance().getHomeScene();
        Loopers.settle(scene::hasLoadCompleted);
        Loopers.idleAll();
        house = scene.getHouse();
        // The clock is the plain object most tests use; it is found by name as a child of the
        // house.
        clock = (NormalObject) house.findChild("clock");
    }

    /** Long-presses the object: its menu shows. */
    private Dialog menuOf(NormalObject obj) {
        // performLongClick must report the click as handled. Idling the loopers lets the posted
        // showDialog run, so the latest dialog is the menu for this object.
        assertTrue(obj.performLongClick());
        Loopers.idleAll();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof LongClickObjectDialog && menu.isShowing());
        return menu;
    }

    /** Presses and lets go of a button, as a finger does; the button looks pressed meanwhile. */
    private static void press(Dialog dialog, int id) {
        // Touches go through dispatchTouchEvent rather than performClick, so the pressed look is
        // tested as well: alpha is 0.5 while the finger is down and 1 once it is lifted.
        View button = dialog.findViewById(id);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals(0.5f, button.getAlpha(), 0);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertEquals(1f, button.getAlpha(), 0);
        Loopers.idleAll();
    }

    /**
     * Both timestamps are the current uptime and the point is (5, 5), which is inside any button
     * of normal size.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 5, 5, 0);
    }

    /**
     * Counts the rows in the object table whose name column matches, so a test can check whether a
     * removal also reached the database.
     */
    private int objects(String name) {
        Cursor c = activity.getContentResolver().query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null,
                "name=?", new String[] {name}, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /**
     * The first half removes the clock, which must vanish from the house and from the table. The
     * second half opens the menu for the root that holds the house: Remove only closes the menu,
     * the root stays the house's parent, and its "home" row remains.
     */
    @Test
    public void removeTakesTheObjectOffItsVesselForGoodButNotAnObjectWithNoVessel() {
        press(menuOf(clock), com.welrerio.se.R.id.objdlg_remove);
        assertNull(house.findChild("clock"));
        assertEquals(0, objects("clock"));

        NormalObject root = (NormalObject) house.getParent();
        scene.setSelectedObject(root);
        // The root object cannot be long-pressed, so it is selected and the dialog is requested
        // from the scene directly.
        scene.showDialog(HomeScene.DIALOG_LONG_CLICK_OBJECT);
        Loopers.idleAll();
        Dialog menu = ShadowDialog.getLatestDialog();
        press(menu, com.welrerio.se.R.id.objdlg_remove);
        assertFalse(menu.isShowing());
        assertSame(root, house.getParent());
        assertEquals(1, objects("home"));
    }

    @Test
    public void selectHandsTheObjectToTheScene() {
        // Two menus are opened, the clock's first and the wall frame's second. Pressing Select on
        // the older clock menu must still select the clock, so each menu acts on the object it was
        // opened for, not on the latest one.
        Dialog clockMenu = menuOf(clock);
        menuOf((NormalObject) house.findChild("wallframe"));
        press(clockMenu, com.welrerio.se.R.id.objdlg_select);
        assertFalse(clockMenu.isShowing());
        assertSame(clock, scene.getSelectedObject());
    }

    @Test
    public void labelAndIconOpenTheirDialogsForTheObject() {
        press(menuOf(clock), com.welrerio.se.R.id.objdlg_change_label);
        AlertDialog label = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(label).getView()).setText("Kitchen clock");
        label.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loopers.idleAll();
        assertEquals("Kitchen clock", clock.getObjectInfo().mDisplayName);

        press(menuOf(clock), com.welrerio.se.R.id.objdlg_change_icon);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChangeIconDialog);
    }

    @Test
    public void aNewLabelOrIconShowsOnTheAppsFaceAtOnceAndDefaultIconBringsTheAppsOwnBack() {
        // Builds a real app object for the launcher's own loader activity, resolved through the
        // package manager, and places it in the scene so that it has an icon image of its own.
        ComponentName loader = new ComponentName(activity, com.welrerio.se.ase.ASELoaderActivity.class);
        ArrayList<NormalObject> apps = new ArrayList<>();
        apps.add(AppObject.create(scene, new AppItemInfo(activity,
                activity.getPackageManager().resolveActivity(new Intent().setComponent(loader), 0), loader)));
        scene.placeObjects(apps);
        Loopers.idleAll();
        AppObject app = (AppObject) apps.get(0);

        press(menuOf(app), com.welrerio.se.R.id.objdlg_change_label);
        AlertDialog label = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(label).getView()).setText("Models");
        label.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loopers.idleAll();
        // The applied icon image must equal a fresh render of the app icon with the new label
        // "Models", so the label change is drawn at once and not only saved.
        assertTrue(HomeUtils.getAppIconBitmap(house, null, app.getAppIcon(), "Models", false)
                .sameAs(SEObject.getAppliedImage(app.getIconImageName())));

        press(menuOf(app), com.welrerio.se.R.id.objdlg_change_icon);
        // Choosing list item 0 of the icon dialog stores the chosen bitmap in mShortcutIcon, and
        // the face is redrawn with that bitmap and the current label.
        shadowOf((ListView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).performItemClick(0);
        Loopers.idleAll();
        Bitmap picked = app.getObjectInfo().mShortcutIcon;
        assertNotNull(picked);
        assertTrue(HomeUtils.getAppIconBitmap(house, null, picked, "Models", false)
                .sameAs(SEObject.getAppliedImage(app.getIconImageName())));

        press(menuOf(app), com.welrerio.se.R.id.objdlg_change_icon);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Loopers.idleAll();
        assertNull(app.getObjectInfo().mShortcutIcon);
        assertTrue(HomeUtils.getAppIconBitmap(house, null, app.getAppIcon(), "Models", false)
                .sameAs(SEObject.getAppliedImage(app.getIconImageName())));
    }

    @Test
    public void deleteAsksToDeleteADownloadedModelOrUninstallsTheAppAndElseDoesNothing() {
        // There are three cases. A plain clock with no component and no downloaded model makes
        // Delete only close the menu and start nothing.
        press(menuOf(clock), com.welrerio.se.R.id.objdlg_delete);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With a component name set, Delete starts ACTION_DELETE on a package URI built from the
        // package and the class, separated by '#'.
        clock.getObjectInfo().mComponentName = new ComponentName("com.example.mail", "com.example.mail.Main");
        press(menuOf(clock), com.welrerio.se.R.id.objdlg_delete);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.mail#com.example.mail.Main", uninstall.getData().toString());

        // A downloaded model takes precedence over the component name that is still set. The
        // button reads "Delete", no activity starts, and confirming removes the object and its
        // row.
        clock.getObjectInfo().mModelInfo.mIsDownloaded = true;
        Dialog menu = menuOf(clock);
        assertEquals("Delete", ((TextView) menu.findViewById(com.welrerio.se.R.id.objdlg_delete)).getText());
        press(menu, com.welrerio.se.R.id.objdlg_delete);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loopers.idleAll();
        assertNull(house.findChild("clock"));
        assertEquals(0, objects("clock"));
    }

    @Test
    public void resizeShowsTheFrameWhoseCornerFollowsATouchAndATapScalesTheObject() {
        // The resize frame is added as a child of the clock and given a 256-pixel-wide image.
        // Column 40 of the middle row is fully transparent (alpha byte 0), while column 49 holds a
        // drawn pixel.
        press(menuOf(clock), com.welrerio.se.R.id.objdlg_resize);
        WidgetResizeFrame frame = (WidgetResizeFrame) clock.findChild("clock_resize_frame");
        Bitmap image = SEObject.getAppliedImage("clock_resize_frame");
        assertEquals(256, image.getWidth());
        assertEquals(0, image.getPixel(40, 128) >>> 24);
        assertEquals(0xffffa000, image.getPixel(49, 128));

        // The touch is aimed at (120, 0, 100) on the clock's plane. The frame's size becomes twice
        // the touched point's x and z, so the frame stays centred on the object and its corner
        // follows the finger.
        int[] xy = screenPoint(120, 100);
        SEVector3f p = clock.getSelectPoint(xy[0], xy[1]);
        frame.performTouch(xy[0], xy[1]);
        Loopers.idleAll();
        assertEquals(2 * p.getX(), frame.getWidth(), 0.001);
        assertEquals(2 * p.getZ(), frame.getHeight(), 0.001);
        // Resizing the frame keeps its texture width at 256; only the frame's size changes.
        assertEquals(256, SEObject.getAppliedImage("clock_resize_frame").getWidth());

        frame.performClick();
        Loopers.idleAll();
        assertNull(clock.findChild("clock_resize_frame"));
        // Tapping the frame removes it and sets the clock's user scale to the frame size over 160.
        // For example, x ≈ 120 gives 240 / 160 = 1.5, which the next assertion checks within 0.05.
        assertEquals(2 * p.getX() / 160, clock.getUserScale().getX(), 0.001);
        assertEquals(2 * p.getZ() / 160, clock.getUserScale().getZ(), 0.001);
        assertEquals(1.5f, clock.getUserScale().getX(), 0.05);
    }

    /** The screen point that shows the point (x, 0, z) of the clock's plane, or the nearest. */
    private int[] screenPoint(float x, float z) {
        // Brute force over every screen pixel. The score is the Manhattan distance in x and z
        // between the picked plane point and the target; pixels that hit nothing (a null point)
        // score MAX_VALUE. The result is null only if no pixel hits the plane.
        int[] best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int sx = 0; sx < scene.getSceneWidth(); sx++) {
            for (int sy = 0; sy < scene.getSceneHeight(); sy++) {
                SEVector3f p = clock.getSelectPoint(sx, sy);
                float d = p == null ? Float.MAX_VALUE : Math.abs(p.getX() - x) + Math.abs(p.getZ() - z);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new int[] {sx, sy};
                }
            }
        }
        return best;
    }

    @Test
    public void settingsOpenTheObjectsOwnSettingsAndCloseClosesTheMenu() {
        boolean[] opened = {false};
        // The anonymous subclass overrides onSettingClick so the test can see it called. It shares
        // the clock's object info, and initStatus runs after it is added to the house so that it
        // is ready to be long-pressed.
        NormalObject withSettings = new NormalObject(scene, "clock", 7) {
            @Override
            public void onSettingClick() {
                opened[0] = true;
            }
        };
        withSettings.setObjectInfo(clock.getObjectInfo());
        house.addChild(withSettings, true);
        withSettings.initStatus();
        Dialog menu = menuOf(withSettings);
        press(menu, com.welrerio.se.R.id.objdlg_settings);
        assertTrue(opened[0]);
        assertFalse(menu.isShowing());

        menu = menuOf(clock);
        press(menu, com.welrerio.se.R.id.objdlg_close);
        assertFalse(menu.isShowing());
    }

    private Dialog cameraDialog() {
        // The camera dialog is opened through the activity's options-item handler, with a
        // RoboMenuItem whose id is the scene's dialog constant.
        activity.onOptionsItemSelected(new RoboMenuItem(HomeScene.DIALOG_CAMERA_ADJUST));
        Loopers.idleAll();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's fake clock by the given time and runs whatever falls due, which
     * is what drives the repeated camera steps.
     */
    private static void tick(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void holdingAnArrowMovesTheCameraFasterAndFasterAndClosingSavesIt() {
        Dialog dialog = cameraDialog();
        // The camera starts at y = -1000, shown with a grouping separator. Holding "farther" moves
        // it 1 at once, then 1.75 after 100 ms, then 2.5 after another 100 ms (-1001, -1002.75,
        // -1005.25): each step is 0.75 larger than the one before.
        assertEquals("Y=-1,000", text(dialog, com.welrerio.se.R.id.objdlg_camera_y));
        View farther = dialog.findViewById(com.welrerio.se.R.id.objdlg_camera_farther);
        farther.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        tick(0);
        assertEquals(-1001, scene.getCamera().getLocation().getY(), 0.001);
        tick(100);
        assertEquals(-1002.75, scene.getCamera().getLocation().getY(), 0.001);
        tick(100);
        assertEquals(-1005.25, scene.getCamera().getLocation().getY(), 0.001);
        assertEquals("Y=-1,005.25", text(dialog, com.welrerio.se.R.id.objdlg_camera_y));
        // While the camera moves away, the field of view drops below 45.
        assertTrue(scene.getCamera().getFov() < 45);
        farther.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        // Once the finger is up, a further second of time must not move the camera.
        tick(1000);
        assertEquals(-1005.25, scene.getCamera().getLocation().getY(), 0.001);

        dialog.dismiss();
        Loopers.idleAll();
        // Dismissing saves the camera to the applied theme row: the location as comma-joined x, y,
        // z and the field of view as the camera now has it.
        Cursor c = activity.getContentResolver().query(ProviderUtils.ThemeColumns.CONTENT_URI, null,
                "isApplied=1", null, null);
        c.moveToFirst();
        assertEquals("0.0,-1005.25,300.0", c.getString(c.getColumnIndexOrThrow("camera_location")));
        assertEquals(scene.getCamera().getFov(), c.getFloat(c.getColumnIndexOrThrow("camera_fov")), 0.001);
        c.close();
    }

    @Test
    public void theCameraStopsAtItsBoundsAndAnUnmovedCameraIsNotSaved() {
        Dialog dialog = cameraDialog();
        dialog.findViewById(com.welrerio.se.R.id.objdlg_camera_down).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // Twenty seconds of holding is far more than the bounds need. Down stops z at exactly 0,
        // and farther stops y at exactly -2000.
        tick(20000);
        assertEquals(0, scene.getCamera().getLocation().getZ(), 0);
        dialog.findViewById(com.welrerio.se.R.id.objdlg_camera_farther).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        tick(20000);
        assertEquals(-2000, scene.getCamera().getLocation().getY(), 0);
        assertEquals("Z=0", text(dialog, com.welrerio.se.R.id.objdlg_camera_z));

        dialog.dismiss();
        Loopers.idleAll();
        ThemeInfo theme = scene.getHomeSceneInfo().getThemeInfo();
        assertEquals("0.0,-2000.0,0.0", theme.mCurrentCameraLocation.toString());
        // The theme's location is changed behind the scene's back. A dialog that is opened and
        // closed without moving the camera must not overwrite it with the camera's real place.
        theme.mCurrentCameraLocation = new SEVector3f(0, -1000, 300);
        dialog = cameraDialog();
        dialog.dismiss();
        Loopers.idleAll();
        assertEquals("0.0,-1000.0,300.0", theme.mCurrentCameraLocation.toString());
    }

    @Test
    public void eachHelpPageTurnsToFaceTheUser() {
        activity.onOptionsItemSelected(new RoboMenuItem(HomeScene.DIALOG_HELPER));
        // tick(0) runs only the tasks already due, which shows the help dialog.
        tick(0);
        Dialog help = ShadowDialog.getLatestDialog();
        View page = help.findViewById(com.welrerio.se.R.id.objdlg_help_text);
        View layout = (View) page.getParent();
        assertEquals(0, layout.getRotationY(), 0);
        assertTrue(text(help, com.welrerio.se.R.id.objdlg_help_text).startsWith("Long-press an object"));

        // Next turns the page layout edge-on (90° about Y). The posted second half of the turn
        // swaps the text and brings it back to 0. Three pages in all: the third Next closes the
        // dialog.
        help.findViewById(com.welrerio.se.R.id.objdlg_help_next).performClick();
        assertEquals(90, layout.getRotationY(), 0);
        tick(0);
        assertEquals(0, layout.getRotationY(), 0);
        assertTrue(text(help, com.welrerio.se.R.id.objdlg_help_text).startsWith("Long-press a wall"));
        help.findViewById(com.welrerio.se.R.id.objdlg_help_next).performClick();
        help.findViewById(com.welrerio.se.R.id.objdlg_help_next).performClick();
        assertFalse(help.isShowing());
    }
}
