/*
 * Exercises HomeScene's user operations on a fully loaded launcher: adding and deleting models,
 * wall pictures and wallpaper packs, label and icon dialogs, dialog lifecycle, camera moves, theme
 * and scene changes, and placing apps and folders. Setup installs a Mail app, starts the activity
 * and idles until the scene has loaded. Each test then acts through the scene, its dialogs or
 * activity results, and checks both the live object tree and rows read through the
 * ContentResolver, mostly with the shared count and added probes.
 */
package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.welrerio.se.Apps;
import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.shortcut.AppItemInfo;
import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.widget3d.AppObject;
import com.welrerio.se.widget3d.Folder;
import com.welrerio.se.widget3d.House;
import com.welrerio.se.widget3d.NormalObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSceneTest {
    private HomeActivity activity;
    private HomeScene scene;
    private ContentResolver resolver;

    @Before
    public void startLauncher() {
        Loopers.reset();
        // Installed before the activity starts, so the package manager can resolve it in the app
        // test.
        Apps.install("com.example.mail", "Mail");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        scene = HomeManager.getInstance().getHomeScene();
        resolver = activity.getContentResolver();
        // Waits for load completion, then idles again so queued work does not spill into the first
        // assertions.
        Loopers.settle(scene::hasLoadCompleted);
        Loopers.idleAll();
    }

    /**
     * Counts Objects rows matching the selection, 0 when none do; the cursor is always closed.
     */
    private int count(String where, String... args) {
        Cursor c = resolver.query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null, where, args, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /**
     * Searches only the direct children of the content object. The house's seeded clock is not
     * found here, so null means nothing new was added.
     */
    private NormalObject added(String name) {
        for (SEObject child : scene.getContentObject().getChildObjects()) {
            if (child instanceof NormalObject && child.mName.equals(name)) {
                return (NormalObject) child;
            }
        }
        return null;
    }

    @Test
    public void anObjectIsAddedAtTheCentreOrAtATouchInMoveMode() {
        ModelInfo clock = HomeManager.getInstance().getModelManager().findModelInfo("clock");
        // Adding by ModelInfo places the object at the centre: index 1 after the seeded 0, in move
        // mode, fresh, with user translate y = 1000.
        scene.addModelObject(clock);
        Loopers.idleAll();
        NormalObject centre = added("clock");
        assertEquals(1, centre.mIndex);
        assertTrue(centre.isOnMove());
        assertTrue(centre.isFresh());
        assertEquals(1000f, centre.getUserTranslate().getY(), 0.01);
        assertFalse(scene.getDragLayer().isBlocked());
        // The row exists at once, making two clock rows. The drag layer must not stay blocked
        // after an add.
        assertEquals(2, count("name=?", "clock"));
        assertTrue(clock.getInstances().contains(centre));

        // Removing the object leaves its row, so the next clock takes index 2 and the table
        // reaches three clocks.
        scene.getContentObject().removeChild(centre, true);
        // Adding by model id and screen point keeps the touch x of 40.
        scene.addModelObject("model.clock", 40, 50);
        Loopers.idleAll();
        NormalObject touched = added("clock");
        assertEquals(2, touched.mIndex);
        assertTrue(touched.isOnMove());
        assertEquals(40, touched.getTouchX());
        assertFalse(scene.getDragLayer().isBlocked());

        // An unknown id adds nothing, so there are still three clock rows, and the drag layer
        // stays unblocked.
        scene.addModelObject("model.no_such", 40, 50);
        Loopers.idleAll();
        assertEquals(3, count("name=?", "clock"));
        assertFalse(scene.getDragLayer().isBlocked());
    }

    @Test
    public void nothingIsAddedBeforeTheSceneHasLoaded() {
        // With access$202 given false, neither addModelObject overload adds an object or a row;
        // only the seeded clock row remains.
        HomeScene.access$202(scene, false);
        scene.addModelObject(HomeManager.getInstance().getModelManager().findModelInfo("clock"));
        scene.addModelObject("model.clock", 40, 50);
        Loopers.idleAll();
        assertNull(added("clock"));
        assertEquals(1, count("name=?", "clock"));
    }

    @Test
    public void aDeletedModelTakesEveryObjectMadeOfItAfterTheConfirmation() {
        House house = scene.getHouse();
        // A plug-in directory is made so the test can check that deleting the model removes it.
        File plugIn = com.welrerio.market.utils.MarketUtils.getPlugInDir(activity, "model.clock");
        plugIn.mkdirs();
        // The delete message only shows a confirmation; nothing is removed until its positive
        // button is pressed.
        SESceneManager.getInstance().handleMessage(HomeScene.MSG_DELETE_MODEL, "clock");
        Loopers.idleAll();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loopers.idleAll();
        assertNull(house.findChild("clock"));
        assertNull(HomeManager.getInstance().getModelManager().findModelInfo("clock"));
        assertEquals(0, count("name=?", "clock"));
        assertFalse(plugIn.exists());
    }

    private void writePicture(File file) throws Exception {
        // A solid 64 by 32 PNG. Its width tells an applied picture apart from the default wall
        // image, which is 8 wide.
        Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff00ff00);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private AlertDialog longPressWall(int wall) {
        scene.getHouse().findChild("house_wall" + wall).performLongClick();
        Loopers.idleAll();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPickedPictureGoesOnTheWallAndTheDefaultComesBack() throws Exception {
        AlertDialog choices = longPressWall(1);
        assertTrue(choices.isShowing());
        // Four choices, used below as: 0 wallpaper packs, 1 pick a picture, 2 take a photo, 3
        // restore the default.
        assertEquals(4, choices.getListView().getCount());
        shadowOf(choices).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File picture = new File(activity.getCacheDir(), "picked.png");
        writePicture(picture);
        // Feeds the pick back as if the picker had returned this file's URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Loopers.idleAll();
        // The path given by House.access$700 for wall 1 must exist and equal the stored
        // imageNewPath of house_wall1.
        String saved = House.access$700(scene.getHouse(), 1);
        assertTrue(new File(saved).exists());
        assertEquals(64, SEObject.getAppliedImage("house_wall1").getWidth());
        Cursor c = resolver.query(ProviderUtils.ModelColumns.IMAGE_INFO_URI, new String[] {"imageNewPath"},
                "imageName=?", new String[] {"house_wall1"}, null);
        c.moveToFirst();
        assertEquals(saved, c.getString(0));
        c.close();

        // Item 3 brings the default back, 8 pixels wide.
        shadowOf(longPressWall(1)).clickOnItem(3);
        Loopers.idleAll();
        assertEquals(8, SEObject.getAppliedImage("house_wall1").getWidth());
    }

    @Test
    public void aPictureThatCannotBeDecodedSavesNothing() throws Exception {
        shadowOf(longPressWall(2)).clickOnItem(2);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        File text = new File(activity.getCacheDir(), "notes.txt");
        try (FileWriter out = new FileWriter(text)) {
            out.write("no picture");
        }
        // A text file answers the capture request. It cannot be decoded, so no file appears at the
        // wall's path and the 8-wide default stays.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        Loopers.idleAll();
        assertFalse(new File(House.access$700(scene.getHouse(), 2)).exists());
        assertEquals(8, SEObject.getAppliedImage("house_wall2").getWidth());
    }

    @Test
    public void theWallpaperChoiceListsTheDownloadedPacksAndAppliesOne() throws Exception {
        // A pack is a named directory under the wallpaper dir holding wall0.jpg, which here holds
        // PNG data.
        File pack = new File(com.welrerio.se.download.Utils.getWallpaperDir(activity), "blue");
        pack.mkdirs();
        writePicture(new File(pack, "wall0.jpg"));
        shadowOf(longPressWall(0)).clickOnItem(0);
        AlertDialog packs = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, packs.getListView().getCount());
        shadowOf(packs).clickOnItem(0);
        Loopers.idleAll();
        // Applying records "blue" as the applied paper and points house_wall0's new path at the
        // wall's saved path. The applied image is 32 by 32 though the file was 64 by 32.
        assertEquals("blue", HomeUtils.getAppliedPaper(activity));
        assertEquals(House.access$700(scene.getHouse(), 0), HomeManager.getInstance().getModelManager()
                .findModelInfo("house").mImageInfo.getImageItem("house_wall0").mNewPath);
        Bitmap wall = SEObject.getAppliedImage("house_wall0");
        assertEquals(32, wall.getWidth());
        assertEquals(32, wall.getHeight());
    }

    @Test
    public void anObjectsIconAndLabelChangeThroughTheirDialogs() {
        NormalObject clock = (NormalObject) scene.getHouse().findChild("clock");
        // The label and icon dialogs act on the selected object, so it is set first.
        scene.setSelectedObject(clock);
        scene.showDialog(HomeScene.DIALOG_CHANGE_LABEL);
        Loopers.idleAll();
        AlertDialog label = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(label).getView()).setText("Kitchen clock");
        label.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Loopers.idleAll();
        assertEquals(1, count("display_name=?", "Kitchen clock"));

        scene.showDialog(HomeScene.DIALOG_CHANGE_ICON);
        Loopers.idleAll();
        AlertDialog icon = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView apps = (ListView) shadowOf(icon).getView();
        // The first app in the list gives the clock an icon image and stores shortcutIcon bytes in
        // its row.
        shadowOf(apps).performItemClick(0);
        Loopers.idleAll();
        assertNotNull(SEObject.getAppliedImage(clock.getIconImageName()));
        assertEquals(1, count("name=? AND shortcutIcon IS NOT NULL", "clock"));

        scene.showDialog(HomeScene.DIALOG_CHANGE_ICON);
        Loopers.idleAll();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Loopers.idleAll();
        assertNull(SEObject.getAppliedImage(clock.getIconImageName()));
        assertEquals(0, count("name=? AND shortcutIcon IS NOT NULL", "clock"));
    }

    @Test
    public void dialogsAreShownAndRemovedFromTheSceneAndTheProgressSignShowsWhileLoading() {
        assertFalse(scene.mCircularProgressBar.isShowing());
        scene.showDialog(HomeScene.DIALOG_CHANGE_PICTURE);
        Loopers.idleAll();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // dismissDialog hides but keeps the instance, so the next show reuses it; removeDialog
        // drops it, so the show after that builds a new one.
        scene.dismissDialog(HomeScene.DIALOG_CHANGE_PICTURE);
        Loopers.idleAll();
        assertFalse(dialog.isShowing());
        scene.showDialog(HomeScene.DIALOG_CHANGE_PICTURE);
        Loopers.idleAll();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        scene.removeDialog(HomeScene.DIALOG_CHANGE_PICTURE);
        scene.showDialog(HomeScene.DIALOG_CHANGE_PICTURE);
        Loopers.idleAll();
        assertFalse(dialog == ShadowDialog.getLatestDialog());

        // Running HomeScene$5 shows the progress sign; access$100 followed by idling hides it.
        new HomeScene$5(scene).run();
        assertTrue(scene.mCircularProgressBar.isShowing());
        HomeScene.access$100(scene);
        Loopers.idleAll();
        assertFalse(scene.mCircularProgressBar.isShowing());
    }

    @Test
    public void theCameraZoomsAndTiltsAndGoesBackToTheThemesView() {
        // Radius 600 puts the camera at y = -600 with fov 30 once idling finishes the animation.
        scene.playSetRadiusAndFovAnim(600, 30, null);
        Loopers.idleAll();
        assertEquals(-600f, scene.getCamera().getLocation().getY(), 0.01);
        assertEquals(30f, scene.getCamera().getFov(), 0.01);

        // Sky sight sets the sight value to 1 and turns the target direction upward, with z above
        // 0.8.
        scene.moveToSkySight(null);
        Loopers.idleAll();
        assertEquals(1f, scene.getSightValue(), 0);
        assertTrue(scene.getCamera().getCurrentData().mTargetDirection.getZ() > 0.8);

        // Back returns to sight 0 and the theme's camera: y = -1000, fov 45.
        activity.onBackPressed();
        Loopers.idleAll();
        assertEquals(0f, scene.getSightValue(), 0);
        assertEquals(-1000f, scene.getCamera().getLocation().getY(), 0.01);
        assertEquals(45f, scene.getCamera().getFov(), 0.01);
    }

    @Test
    public void anotherThemeOfTheSceneRenamesTheHouseAndAnotherSceneIsStarted() {
        ThemeInfo theme = HomeManager.getInstance().getCurrentThemeInfo();
        theme.mName = "winter";
        theme.mCurrentCameraFov = 50;
        // Within the same scene, a renamed theme relabels the House row "winter" and applies fov
        // 50, and the HomeScene stays the same instance.
        scene.changeTheme();
        Loopers.idleAll();
        assertEquals(1, count("type=? AND display_name=?", "House", "winter"));
        assertEquals(50f, scene.getCamera().getFov(), 0.01);
        assertSame(scene, HomeManager.getInstance().getHomeScene());

        // A VesselObject row for scene "other" is inserted before switching to that scene.
        android.content.ContentValues root = new android.content.ContentValues();
        root.put("name", "other");
        root.put("sceneName", "other");
        root.put("className", "com.welrerio.se.widget3d.VesselObject");
        resolver.insert(ProviderUtils.ObjectInfoColumns.CONTENT_URI, root);
        theme.mSceneName = "other";
        scene.changeTheme();
        Loopers.idleAll();
        // A new scene name builds a new HomeScene, which is current once loaded, while the old
        // scene's content object is emptied.
        HomeScene next = HomeManager.getInstance().getHomeScene();
        Loopers.settle(next::hasLoadCompleted);
        assertEquals("other", next.getSceneName());
        assertSame(next, SESceneManager.getInstance().getCurrentScene());
        assertTrue(next.hasLoadCompleted());
        assertTrue(scene.getContentObject().getChildObjects().isEmpty());
    }

    @Test
    public void appsArePlacedOnTheWallsAndAFolderIsMadeOfSelectedApps() {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Main");
        ItemInfo item = new AppItemInfo(activity, activity.getPackageManager().resolveActivity(
                new Intent().setComponent(mail), 0), mail);
        ArrayList<NormalObject> apps = new ArrayList<>();
        apps.add(AppObject.create(scene, item));
        // Placing parents the app to the house at slot 0, writes one row with the short component
        // form and applies its icon.
        scene.placeObjects(apps);
        Loopers.idleAll();
        NormalObject placed = apps.get(0);
        assertSame(scene.getHouse(), placed.getParent());
        assertEquals(0, placed.getObjectInfo().mObjectSlot.mSlotIndex);
        assertEquals(1, count("componentName=?", "com.example.mail/.Main"));
        assertNotNull(SEObject.getAppliedImage(placed.getIconImageName()));

        ArrayList<ItemInfo> selected = new ArrayList<>();
        selected.add(item);
        // The same item is selected twice, so the folder gets two app objects.
        selected.add(item);
        scene.createFolder("Work", selected);
        Loopers.idleAll();
        Folder folder = (Folder) scene.getHouse().findChild("folder");
        assertEquals(2, folder.getChildObjects().stream().filter(o -> o instanceof AppObject).count());
        assertNotNull(SEObject.getAppliedImage("folder_icon_" + folder.mIndex));
        // One Folder row named "Work"; the folder's two apps add two mail rows, three in all.
        assertEquals(1, count("type=? AND display_name=?", "Folder", "Work"));
        assertEquals(3, count("componentName=?", "com.example.mail/.Main"));
    }
}
