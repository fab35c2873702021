/*
 * Gives each test a freshly started launcher with its home scene and house loaded. It also gives
 * helpers to touch the work space, pick a dialog item, read the colour shown under an image name
 * and write solid-colour pictures. Subclasses override beforeStart to install providers, sensors
 * or media before the first load. They call restart or startLauncher to start the launcher again.
 */
package com.welrerio.se.widget3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.HomeActivity;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the launcher on the default scene before each test. */
public abstract class SceneTesting {
    /**
     * All three are reassigned by restart, so objects looked up before a restart belong to the
     * previous activity and scene.
     */
    protected HomeActivity activity;
    protected HomeScene scene;
    protected House house;

    /** What a test puts in place before the launcher starts. */
    protected void beforeStart() {
    }

    @Before
    public void startLauncher() {
        Loopers.reset();
        // Runs before the activity is built, so whatever the subclass installs is already in place
        // when the scene first loads.
        beforeStart();
        restart();
    }

    /** Starts the launcher (again, as after a reboot: the scene loads from the database). */
    protected void restart() {
        Loopers.reset();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        scene = HomeManager.getInstance().getHomeScene();
        // Waits until the scene reports its load complete, then idles once more so that work
        // queued by the load also runs before the house is read.
        Loopers.settle(scene::hasLoadCompleted);
        Loopers.idleAll();
        house = scene.getHouse();
    }

    /** A touch of the work space at the screen point. */
    protected void touch(int action, int x, int y) {
        // The event goes to the first child of the content view. Down time and event time are both
        // now, and the meta state is 0.
        long now = SystemClock.uptimeMillis();
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        Loopers.idleAll();
    }

    /** Picks the item of the dialog shown last. */
    protected static void clickMenuItem(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        Loopers.idleAll();
    }

    /** The colour in the middle of the picture shown under the image name, or 0. */
    protected static int shownColor(String imageName) {
        Bitmap b = SEObject.getAppliedImage(imageName);
        // Samples only the centre pixel, so edge blending does not change the result. For a 64 by
        // 48 picture it reads pixel (32, 24).
        return b == null ? 0 : b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    protected static Bitmap solid(int color) {
        // 64 by 48 pixels in ARGB_8888, every pixel set to the given colour.
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Writes a picture of one colour to a file of the device. */
    protected static File writePicture(String name, int color) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour read back matches exactly, and PNG ignores the
            // quality argument.
            solid(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure fails the test as an assertion error.
            throw new AssertionError(e);
        }
        return file;
    }
}
