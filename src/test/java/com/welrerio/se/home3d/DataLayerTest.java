/*
 * Checks the launcher's content-provider data layer under Robolectric. Each test starts the home
 * activity, waits for the scene to finish loading, writes through ObjectInfo, ThemeInfo, ModelInfo
 * or the clear tasks, then reads rows back through the ContentResolver. Writes are followed by
 * idling the loopers before any query, so posted work has run. The seeded scene is the baseline
 * for every count: a house holding six objects, one of them a clock at index 0.
 */
package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.database.Cursor;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.widget3d.ChildQueryRunnable;
import com.welrerio.se.widget3d.ClearComponentNameTask;
import com.welrerio.se.widget3d.ClearShortcutTask;
import com.welrerio.se.widget3d.House;
import com.welrerio.se.widget3d.ObjectInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataLayerTest {
    /**
     * Set again in startLauncher before every test.
     */
    private HomeScene scene;
    private ContentResolver resolver;

    @Before
    public void startLauncher() {
        Loopers.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        scene = HomeManager.getInstance().getHomeScene();
        resolver = scene.getContext().getContentResolver();
        // Nothing may be read from the scene until hasLoadCompleted is true; settle waits on the
        // loopers for that.
        Loopers.settle(scene::hasLoadCompleted);
    }

    private House house() {
        // Looked up by name on each call rather than cached, so it follows the current tree.
        return (House) scene.getContentObject().findChild("house");
    }

    /**
     * Fails the test at once if no row has this _id. The cursor is left on that row, and the
     * caller must close it.
     */
    private Cursor objectRow(int id) {
        Cursor c = resolver.query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, null, "_id=?",
                new String[] {String.valueOf(id)}, null);
        assertTrue(c.moveToFirst());
        return c;
    }

    @Test
    public void theDefaultSceneIsSeededAndReadBack() {
        // Seeded values: the applied theme is scene "home" with the camera at y = -1000. The clock
        // model resolves to the same ModelInfo by name and by "model.clock", with exactly one
        // placed instance.
        ThemeInfo theme = HomeManager.getInstance().getCurrentThemeInfo();
        assertEquals("home", theme.mSceneName);
        assertEquals(-1000f, theme.mCurrentCameraLocation.getY(), 0);
        ModelInfo clock = HomeManager.getInstance().getModelManager().findModelInfo("clock");
        assertEquals("com.welrerio.se.widget3d.Clock", clock.mClassName);
        assertEquals("assets/base/clock/clock_face.png", clock.mImageInfo.getImageItem("clock_face").mPath);
        assertEquals(clock, HomeManager.getInstance().getModelManager().findModelInfoByID("model.clock"));
        assertEquals(1, clock.getInstances().size());

        // Filtering the joined view on the house's own row id gives its contents, which are the
        // six seeded objects.
        Cursor c = resolver.query(ProviderUtils.ObjectInfoColumns.OBJECT_LEFT_JOIN_ALL, null,
                "vesselID=?", new String[] {String.valueOf(house().getObjectInfo().mID)}, null);
        assertEquals(6, c.getCount());
        c.close();
    }

    @Test
    public void aSavedObjectIsFoundAgainInItsVessel() {
        ObjectInfo info = new ObjectInfo();
        info.setModelInfo(HomeManager.getInstance().getModelManager().findModelInfo("clock"));
        // searchMaxIndex gives 0 for the seeded clock, so this clock gets index 1, and that index
        // is how it is found below.
        info.mIndex = ProviderUtils.searchMaxIndex(scene, "Objects_Config", info.mName) + 1;
        info.mSceneName = scene.getSceneName();
        info.mVesselName = "house";
        // Only the vessel name is set; the assertion after saving shows saveToDB resolves it to
        // the house's row id.
        info.mObjectSlot.mSlotIndex = 3;
        info.saveToDB();
        Loopers.idleAll();
        assertTrue(info.mID > 0);
        assertEquals(house().getObjectInfo().mID, info.mObjectSlot.mVesselID);

        // A fresh House sharing the live house's ObjectInfo is filled by running
        // ChildQueryRunnable directly, so its children come from the database.
        House reloaded = new House(scene, "house", 0);
        reloaded.setObjectInfo(house().getObjectInfo());
        new ChildQueryRunnable(reloaded, null).run();
        Loopers.idleAll();
        SEObject clock = null;
        for (SEObject child : reloaded.getChildObjects()) {
            if (child.mName.equals("clock") && child.mIndex == 1) {
                clock = child;
            }
        }
        assertNotNull(clock);
        // Seven children: the six seeded objects plus the saved clock.
        assertEquals(7, reloaded.getChildObjects().size());
    }

    @Test
    public void searchMaxIndexGivesTheHighestIndexOfTheName() {
        // -1 when the name has no rows; 0 for the one seeded clock.
        assertEquals(0, ProviderUtils.searchMaxIndex(scene, "Objects_Config", "clock"));
        assertEquals(-1, ProviderUtils.searchMaxIndex(scene, "Objects_Config", "no_such_model"));
        ObjectInfo info = new ObjectInfo();
        info.setModelInfo(HomeManager.getInstance().getModelManager().findModelInfo("clock"));
        // Index 4 leaves a gap after 0, and the result reads 4, which shows it is the maximum and
        // not a count.
        info.mIndex = 4;
        info.mSceneName = scene.getSceneName();
        info.saveToDB();
        Loopers.idleAll();
        assertEquals(4, ProviderUtils.searchMaxIndex(scene, "Objects_Config", "clock"));
    }

    @Test
    public void theThemesWallIndexAndCameraAreSavedAndReadBack() {
        ThemeInfo theme = HomeManager.getInstance().getCurrentThemeInfo();
        // The wall index and the camera are written through different objects but land in the one
        // applied theme row.
        scene.getHomeSceneInfo().updateWallIndex(2);
        theme.updateCameraDataToDB(scene.getContext(), new SEVector3f(0, -850.5f, 120), 52.5f);
        Loopers.idleAll();

        Cursor c = resolver.query(ProviderUtils.ThemeColumns.CONTENT_URI, null, "isApplied=1", null, null);
        assertTrue(c.moveToFirst());
        ThemeInfo read = ThemeInfo.CreateFromDB(c);
        c.close();
        assertEquals(2, read.mCurrentWallIndex);
        // -850.5 and 120 must round-trip exactly, compared through the location's toString.
        assertEquals("0.0,-850.5,120.0", read.mCurrentCameraLocation.toString());
        assertEquals(52.5f, read.mCurrentCameraFov, 0);
    }

    @Test
    public void anImagesNewPathIsSavedAndAnUnreadableOneFallsBack() {
        ModelInfo clock = HomeManager.getInstance().getModelManager().findModelInfo("clock");
        // The path is stored as given, with no check that the file exists.
        clock.updateImageNewPath("clock_face", "/no/such/picture.jpg");
        Loopers.idleAll();
        Cursor c = resolver.query(ProviderUtils.ModelColumns.IMAGE_INFO_URI, new String[] {"imageNewPath"},
                "imageName=?", new String[] {"clock_face"}, null);
        assertTrue(c.moveToFirst());
        assertEquals("/no/such/picture.jpg", c.getString(0));
        c.close();

        ModelInfo.ImageItem face = clock.mImageInfo.getImageItem("clock_face");
        // Applying an unreadable new path falls back: mNewPath becomes the default mPath, and a
        // clock_face image is still applied.
        ModelInfo.access$1000(clock, scene, scene.getContentObject(), null, face);
        Loopers.idleAll();
        assertEquals(face.mPath, face.mNewPath);
        assertNotNull(SEObject.getAppliedImage("clock_face"));
    }

    @Test
    public void theComponentNameFixUpsChangeTheRow() {
        ObjectInfo info = house().getObjectInfo();
        info.mComponentName = new ComponentName("com.example.mail", "com.example.mail.Main");
        info.mShortcutUrl = "mail://inbox";
        info.mDisplayName = "Inbox";
        // Run synchronously. The row then holds the component in short form, "package/.Class".
        new ClearComponentNameTask(info).run();
        Cursor c = objectRow(info.mID);
        assertEquals("com.example.mail/.Main", c.getString(c.getColumnIndexOrThrow("componentName")));
        c.close();

        // The shortcut columns are filled directly so that ClearShortcutTask has something to
        // clear.
        resolver.update(ProviderUtils.ObjectInfoColumns.CONTENT_URI, shortcutValues(), "_id=" + info.mID, null);
        // Nulls the shortcut URI, display name and icon, but keeps the component name written
        // above.
        new ClearShortcutTask(info).run();
        c = objectRow(info.mID);
        assertEquals("com.example.mail/.Main", c.getString(c.getColumnIndexOrThrow("componentName")));
        assertTrue(c.isNull(c.getColumnIndexOrThrow("shortcutUri")));
        assertTrue(c.isNull(c.getColumnIndexOrThrow("display_name")));
        assertTrue(c.isNull(c.getColumnIndexOrThrow("shortcutIcon")));
        c.close();
    }

    private static android.content.ContentValues shortcutValues() {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("shortcutUri", "mail://inbox");
        values.put("display_name", "Inbox");
        values.put("shortcutIcon", new byte[] {1, 2});
        return values;
    }
}
