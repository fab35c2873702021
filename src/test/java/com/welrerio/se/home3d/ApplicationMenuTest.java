/*
 * Robolectric tests for the application drawer (ApplicationMenu) in HomeActivity's HomeScene.
 * start resets the singletons, installs Mail and Camera as launcher apps, builds the activity,
 * waits for the scene to load and runs the loopers a few rounds. open then shows all apps. Tests
 * act through clicks, broadcasts, touches and the menu's own fields, and then check the previews,
 * the scene state and the rows stored through the content provider. Every test calls start or
 * Loopers.reset first, because HomeManager, SESceneManager and LauncherModel are kept in static
 * fields.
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
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;

import com.welrerio.se.Apps;
import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.shortcut.LauncherModel;
import com.welrerio.se.widget3d.AppObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplicationMenuTest {
    private HomeActivity activity;
    private HomeScene scene;
    private ApplicationMenu menu;

    /** The launcher started with Mail and Camera installed (and the launcher's own two entries). */
    private void start() {
        // reset clears only the singletons, not the package manager, so apps a test installed
        // before calling start stay installed.
        Loopers.reset();
        Apps.install("com.example.mail", "Mail");
        Apps.install("com.example.camera", "Camera");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        scene = HomeManager.getInstance().getHomeScene();
        // settle waits until the scene reports its load complete, and idleAll then lets the
        // follow-up work and animations run.
        Loopers.settle(scene::hasLoadCompleted);
        Loopers.idleAll();
        menu = scene.getApplicationMenu();
    }

    private void open() {
        scene.showAllApps();
        Loopers.idleAll();
    }

    private ApplicationMenu.PreViewObject preview(String label) {
        // Returns the first preview whose label matches exactly, or null when none does.
        for (ApplicationMenu.PreViewObject preview : menu.mPreviews) {
            if (preview.mLabel.equals(label)) {
                return preview;
            }
        }
        return null;
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (ApplicationMenu.PreViewObject preview : menu.mPreviews) {
            labels.add(preview.mLabel);
        }
        return labels;
    }

    private Integer launchCount(String component) {
        // Gives the launchercount of the component's row in the apps drawer table, or null when
        // the component has no row.
        Cursor c = activity.getContentResolver().query(ProviderUtils.AppsDrawerColumns.CONTENT_URI,
                new String[] {"launchercount"}, "componentName=?", new String[] {component}, null);
        Integer count = c.moveToFirst() ? c.getInt(0) : null;
        c.close();
        return count;
    }

    private SEObject desk() {
        return scene.getContentObject().findChild("desk");
    }

    @Test
    public void theDrawerOpensOverTheDeskWithItsDock() {
        start();
        open();
        assertTrue(scene.getStatus(1));
        assertTrue(menu.isVisible());
        assertFalse(desk().isVisible());
        assertFalse(menu.mBusy);
        // By default the labels are sorted alphabetically, and the launcher's own two entries are
        // included.
        assertEquals(List.of("3D Home", "ASE loader", "Camera", "Mail"), labels());
        assertSame(menu.mRootNode, preview("Mail").getParent());
        // Once the open animation ends, the root is fully opaque, the background sits at 0.88
        // alpha and the root node is scaled to 0.1.
        assertEquals(1f, ApplicationMenu.getRootNode(menu).getAlpha(), 0.001);
        assertEquals(0.88f, ApplicationMenu.getBackground(menu).getAlpha(), 0.001);
        assertEquals(0.1f, menu.mRootNode.getUserScale().getX(), 0.001);
        assertNotNull(menu.mDocMenuGroup.findChild("DocMenuSearch"));
        assertSame(menu.mRootNode, menu.mPreViewCylinder.getParent());
        // While the drawer is open, the menu receives the scene's touches.
        assertSame(menu, scene.getTouchDelegate());
    }

    @Test
    public void backClosesTheDrawerAndTheDeskComesBack() {
        start();
        open();
        activity.onBackPressed();
        Loopers.idleAll();
        assertFalse(scene.getStatus(1));
        assertFalse(menu.isVisible());
        assertTrue(desk().isVisible());
        // Closing drops the dock group and the preview cylinder, so reopening has to build them
        // again.
        assertNull(menu.mDocMenuGroup);
        assertNull(menu.mPreViewCylinder);
        assertNull(scene.getTouchDelegate());
        assertFalse(menu.mBusy);

        open();
        assertTrue(menu.isVisible());
    }

    @Test
    public void theDrawerTurnsToTheNextPageAndIsLaidOutThere() {
        Loopers.reset();
        // 16 apps plus the four from start make 20 previews; mPreviews.get(16) is the first on
        // page two, so a page holds 16 and two pages are needed.
        for (int i = 0; i < 16; i++) {
            Apps.install("com.example.app" + i, "App " + (char) ('A' + i));
        }
        // start resets again, but the 16 apps installed above stay because reset does not touch
        // the package manager.
        start();
        open();
        assertEquals(2, menu.getPageCount());
        assertFalse(menu.mHintPrev.isVisible());
        assertTrue(menu.mHintNext.isVisible());

        menu.turnPage(1);
        // 60 ms into the turn, the angle lies strictly between 0 and 90 and the cylinder is shown
        // while the page moves.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
        assertTrue(menu.mAngle > 0 && menu.mAngle < 90);
        assertTrue(menu.mPreViewCylinder.isVisible());
        Loopers.idleAll();
        // When the turn has finished, both the angle and the root's rotation rest at 90.
        assertEquals(90f, menu.mAngle, 0.001);
        assertEquals(90f, menu.mRootNode.getUserRotate().getAngle(), 0.001);
        assertEquals(1, menu.getCurrentPage());
        assertFalse(menu.mPreViewCylinder.isVisible());
        assertFalse(menu.mUpdatePending);
        assertTrue(menu.mHintPrev.isVisible());
        assertFalse(menu.mHintNext.isVisible());
        // Page 2 stands at -90 degrees on the ring: turned by 90, it faces the camera.
        SEObject first = menu.mPreviews.get(16);
        assertEquals(menu.mRootNode.getAbsoluteTranslate().getY() - 0.1f * menu.mMenuOffset,
                first.getAbsoluteTranslate().getY(), 0.01);

        // Turning past the last page leaves the angle at 90, so the page stays the same.
        menu.turnPage(1);
        Loopers.idleAll();
        assertEquals(90f, menu.mAngle, 0.001);

        // A swipe to the right on the home screen turns the drawer back a page.
        android.view.View workSpace = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The swipe runs from x = 20 to 20 px short of the scene's width at the same height, so it
        // crosses almost the whole screen.
        workSpace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 200, 0));
        workSpace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, scene.getSceneWidth() - 20, 200, 0));
        Loopers.idleAll();
        assertEquals(0, menu.getCurrentPage());
    }

    @Test
    public void theAppsLoadWithTheirLaunchCounts() {
        Loopers.reset();
        // Camera gets a row with a count before start, so the load must read the existing count
        // from the provider instead of resetting it.
        ContentValues cv = new ContentValues();
        cv.put("componentName", "{com.example.camera/com.example.camera.Main}");
        cv.put("launchercount", 7);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ProviderUtils.AppsDrawerColumns.CONTENT_URI, cv);
        start();
        assertTrue(menu.mMenuReady);
        assertEquals(7, preview("Camera").getItemInfo().mLaunchCount);
        // Mail had no row, so it loads with 0 and a row holding 0 is written for it; Camera keeps
        // its 7.
        assertEquals(0, preview("Mail").getItemInfo().mLaunchCount);
        assertEquals(Integer.valueOf(0), launchCount("{com.example.mail/com.example.mail.Main}"));
        assertEquals(Integer.valueOf(7), launchCount("{com.example.camera/com.example.camera.Main}"));
    }

    @Test
    public void theDrawerFollowsAppsAddedUpdatedAndRemoved() {
        start();
        open();
        Apps.install("com.example.zoo", "Zoo");
        // The shadow package manager changes only what queries return; the broadcast is what makes
        // the app reload.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.zoo")));
        Loopers.idleAll();
        assertEquals(List.of("3D Home", "ASE loader", "Camera", "Mail", "Zoo"), labels());
        assertSame(menu.mRootNode, preview("Zoo").getParent());
        assertEquals(Integer.valueOf(0), launchCount("{com.example.zoo/com.example.zoo.Main}"));

        // Mail is removed and installed again under the label "Post", so the changed broadcast
        // must pick up the new label.
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(Apps.MAIN, "com.example.mail");
        Apps.install("com.example.mail", "Post");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.example.mail")));
        Loopers.idleAll();
        // The renamed entry moves to where "Post" falls in the alphabetical order.
        assertEquals(List.of("3D Home", "ASE loader", "Camera", "Post", "Zoo"), labels());

        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(Apps.MAIN, "com.example.zoo");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.zoo")));
        Loopers.idleAll();
        assertEquals(List.of("3D Home", "ASE loader", "Camera", "Post"), labels());
        // A preview's node is named "previewapp_" + package + "_" + activity class, and the
        // removed app's node is gone from the root.
        assertNull(menu.mRootNode.findChild("previewapp_com.example.zoo_com.example.zoo.Main"));
    }

    @Test
    public void nothingHappensBeforeTheAppsAreLoaded() {
        Loopers.reset();
        Apps.install("com.example.mail", "Mail");
        // Pausing the database thread holds back the app load, so the drawer opens and turns a
        // page before any apps exist.
        shadowOf(UpdateDBThread.getInstance().getLooper()).pause();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        scene = HomeManager.getInstance().getHomeScene();
        menu = scene.getApplicationMenu();
        // Runs only LauncherModel's thread and the main looper, and leaves the paused database
        // thread alone.
        Runnable idle = () -> {
            for (int i = 0; i < 5; i++) {
                shadowOf(((android.os.HandlerThread) LauncherModel.access$300()).getLooper()).idle();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            }
        };
        idle.run();
        scene.showAllApps();
        idle.run();
        menu.turnPage(1);
        idle.run();
        assertTrue(menu.isVisible());
        assertFalse(menu.mMenuReady);
        assertTrue(menu.mPreviews.isEmpty());
        // Without loaded apps, the drawer stays empty and not ready, and an update is left
        // pending.
        assertTrue(menu.mUpdatePending);

        // Once the thread is unpaused the load finishes, and the drawer fills with Mail and the
        // launcher's own two entries.
        shadowOf(UpdateDBThread.getInstance().getLooper()).unPause();
        Loopers.idleAll();
        assertTrue(menu.mMenuReady);
        assertEquals(List.of("3D Home", "ASE loader", "Mail"), labels());
    }

    @Test
    public void aTapOnAPreviewStartsTheAppAndCountsTheLaunch() {
        start();
        open();
        preview("Mail").performClick();
        Loopers.idleAll();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent names the app's Main activity and carries the launcher category.
        assertEquals("com.example.mail/.Main", started.getComponent().flattenToShortString());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(1, preview("Mail").getItemInfo().mLaunchCount);
        // The count rises both in memory and in the provider row.
        assertEquals(Integer.valueOf(1), launchCount("{com.example.mail/com.example.mail.Main}"));
    }

    @Test
    public void aLaunchOfAnAppWithNoRowIsCountedInMemoryOnly() {
        start();
        open();
        // With every drawer row deleted, the launch has no row to update, yet the app still
        // starts.
        activity.getContentResolver().delete(ProviderUtils.AppsDrawerColumns.CONTENT_URI, null, null);
        preview("Mail").performClick();
        Loopers.idleAll();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, preview("Mail").getItemInfo().mLaunchCount);
        assertNull(launchCount("{com.example.mail/com.example.mail.Main}"));
    }

    @Test
    public void aLongPressDragsTheAppOutOfTheDrawerIntoTheHouse() {
        start();
        open();
        ApplicationMenu.PreViewObject mail = preview("Mail");
        String at = mail.getAbsoluteTranslate().toString();
        // setTouch gives the press point, which the dragged object must take over.
        mail.setTouch(120, 340);
        mail.setPressed(true);
        mail.performLongClick();
        Loopers.idleAll();
        assertFalse(mail.isPressed());
        assertFalse(scene.getStatus(1));
        // The dragged object is named "app_" + the short component string.
        AppObject dragged = (AppObject) scene.getContentObject().findChild("app_com.example.mail/.Main");
        assertSame(scene.getContentObject(), dragged.getParent());
        assertTrue(dragged.isOnMove());
        assertEquals(120, dragged.getTouchX());
        assertEquals(340, dragged.getTouchY());
        // The object starts its move from the preview's place in the scene.
        assertEquals(at, dragged.getStartTranspara().mTranslate.toString());

        // Placing the object in the house makes the house its parent; once the loopers run, it is
        // saved as a row in the object info table.
        assertTrue(scene.getHouse().getVesselLayer().placeObjectToVessel(dragged));
        assertSame(scene.getHouse(), dragged.getParent());
        Loopers.idleAll();
        Cursor c = activity.getContentResolver().query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null,
                "name=?", new String[] {"app_com.example.mail/.Main"}, null);
        assertEquals(1, c.getCount());
        c.close();
    }

    @Test
    public void aPreviewShowsItsAppsIcon() throws Exception {
        Loopers.reset();
        Bitmap icon = Bitmap.createBitmap(48, 40, Bitmap.Config.ARGB_8888);
        // A solid colour means any pixel of the applied image can be compared.
        icon.eraseColor(0xff336699);
        // The icon is set before start, so the preview is built with it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setUnbadgedApplicationIcon("com.example.mail",
                new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), icon));
        start();
        ApplicationMenu.PreViewObject mail = preview("Mail");
        Bitmap shown = SEObject.getAppliedImage(mail.mIcon.getName());
        // The applied image keeps the icon's 48 px width and its colour.
        assertEquals(48, shown.getWidth());
        assertEquals(0xff336699, shown.getPixel(10, 10));
    }

    @Test
    public void theDocksButtonsCloseSearchAndOpenTheMoreMenu() {
        start();
        open();
        menu.mDocMenuGroup.findChild("DocMenuSearch").performClick();
        Loopers.idleAll();
        AppSearchPane pane = menu.mSearchPane;
        // The search pane is added to the workspace rather than to the 3D scene, and closing the
        // drawer removes it again.
        assertSame(HomeManager.getInstance().getWorkSpace(), pane.getParent());

        menu.mDocMenuGroup.findChild("DocMenuMore").performClick();
        Loopers.idleAll();
        MoreMenuDialog more = (MoreMenuDialog) ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        ListView items = more.findViewById(R.id.more_menu_dialog_listView);
        // The first two rows of the more menu are "Sort apps" and "Settings"; row 2, the theme
        // list, is used in the last test.
        assertEquals(List.of("Sort apps", "Settings"), List.of(items.getAdapter().getItem(0), items.getAdapter().getItem(1)));
        more.dismiss();

        menu.mDocMenuGroup.findChild("DocMenuClose").performClick();
        Loopers.idleAll();
        assertFalse(scene.getStatus(1));
        assertTrue(desk().isVisible());
        assertNull(pane.getParent());
    }

    @Test
    public void theSearchFindsAppsByNameAndDragsOneOut() {
        start();
        open();
        menu.mDocMenuGroup.findChild("DocMenuSearch").performClick();
        Loopers.idleAll();
        AppSearchPane pane = menu.mSearchPane;
        ListView results = AppSearchPane.access$500(pane);
        // access$200 gives the pane's text field and access$500 its results list; "CA" matches
        // only Camera, so matching ignores case.
        AppSearchPane.access$200(pane).setText("CA");
        Loopers.idleAll();
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Camera", ((AppSearchPane.Item) results.getAdapter().getItem(0)).mLabel);

        AppSearchPane.access$200(pane).setText("");
        Loopers.idleAll();
        // Empty search text removes the adapter entirely instead of leaving an empty one.
        assertNull(results.getAdapter());

        AppSearchPane.access$200(pane).setText("mai");
        Loopers.idleAll();
        int[] down = new int[2];
        // The listener records where the workspace sees the press, to check that the drag passes
        // the touch point on to the workspace.
        HomeManager.getInstance().getWorkSpace().setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                down[0] = (int) e.getX();
                down[1] = (int) e.getY();
            }
            return false;
        });
        // The down event at (30, 50) on the results list sets the point where the drag starts.
        results.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 50, 0));
        // The long-click listener is called directly for row 0, which is Mail after the search
        // "mai".
        results.getOnItemLongClickListener().onItemLongClick(results, null, 0, 0);
        Loopers.idleAll();
        assertFalse(scene.getStatus(1));
        assertNull(pane.getParent());
        AppObject dragged = (AppObject) scene.getContentObject().findChild("app_com.example.mail/.Main");
        assertTrue(dragged.isOnMove());
        assertEquals(30, dragged.getTouchX());
        assertEquals(50, dragged.getTouchY());
        assertEquals(30, down[0]);
        assertEquals(50, down[1]);
    }

    @Test
    public void theMoreMenuSortsTheAppsAndOpensTheSettings() {
        start();
        open();
        // Launching Mail once gives it a count of 1 against 0 for the rest, so sorting by launch
        // count (item 1) moves Mail to the front and keeps the others alphabetical.
        preview("Mail").performClick();
        Loopers.idleAll();
        // The launch intent is taken out here, so later checks see only new launches.
        shadowOf(activity).getNextStartedActivity();
        menu.mDocMenuGroup.findChild("DocMenuMore").performClick();
        Loopers.idleAll();
        MoreMenuDialog more = (MoreMenuDialog) ShadowDialog.getLatestDialog();
        ListView items = more.findViewById(R.id.more_menu_dialog_listView);
        items.performItemClick(null, 0, 0);
        Loopers.idleAll();
        assertFalse(more.isShowing());
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sort apps by", shadowOf(sort).getTitle().toString());
        assertEquals(2, sort.getListView().getAdapter().getCount());
        // When the sort dialog opens, the stored sort type 0, the default, is the checked row.
        assertEquals(0, sort.getListView().getCheckedItemPosition());
        shadowOf(sort).clickOnItem(1);
        Loopers.idleAll();
        assertFalse(sort.isShowing());
        assertEquals(List.of("Mail", "3D Home", "ASE loader", "Camera"), labels());
        // The choice is saved as sort_type in the app_menu preferences.
        assertEquals(1, activity.getSharedPreferences("app_menu", Context.MODE_PRIVATE).getInt("sort_type", 0));

        menu.mDocMenuGroup.findChild("DocMenuMore").performClick();
        Loopers.idleAll();
        more = (MoreMenuDialog) ShadowDialog.getLatestDialog();
        ((ListView) more.findViewById(R.id.more_menu_dialog_listView)).performItemClick(null, 1, 1);
        Loopers.idleAll();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void theMoreMenusThemesApplyAnotherThemeAndItStaysAfterARestart() {
        start();
        open();
        menu.mDocMenuGroup.findChild("DocMenuMore").performClick();
        Loopers.idleAll();
        MoreMenuDialog more = (MoreMenuDialog) ShadowDialog.getLatestDialog();
        ((ListView) more.findViewById(R.id.more_menu_dialog_listView)).performItemClick(null, 2, 2);
        Loopers.idleAll();
        AlertDialog themes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Themes", shadowOf(themes).getTitle().toString());
        assertEquals(0, themes.getListView().getCheckedItemPosition());
        // "cabin" is the second theme, at index 1, and it is the one chosen.
        assertEquals("cabin", themes.getListView().getAdapter().getItem(1));
        shadowOf(themes).clickOnItem(1);
        Loopers.idleAll();
        assertFalse(themes.isShowing());
        assertTheCabinIsApplied();

        // start resets the singletons and builds a new activity as if the process had restarted,
        // so the cabin theme must come back from stored data.
        start();
        assertTheCabinIsApplied();
    }

    /** The second theme's camera (x, y and z) and fov, and its name on the house. */
    private void assertTheCabinIsApplied() {
        assertEquals("cabin", HomeManager.getInstance().getCurrentThemeInfo().mName);
        assertEquals(List.of(0f, -800f, 400f), List.of(scene.getCamera().getLocation().getX(),
                scene.getCamera().getLocation().getY(), scene.getCamera().getLocation().getZ()));
        assertEquals(55f, scene.getCamera().getFov(), 0.01);
        // The house is stored as an object row with type House and the theme's name as its display
        // name.
        Cursor c = activity.getContentResolver().query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null,
                "type=? AND display_name=?", new String[] {"House", "cabin"}, null);
        assertEquals(1, c.getCount());
        c.close();
    }
}
