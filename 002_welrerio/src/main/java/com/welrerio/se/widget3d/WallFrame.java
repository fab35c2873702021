/*
 * Gives a wall frame a picture the user picked and a swing when the device is shaken. initStatus
 * fixes the file the picture is kept in, starts one ShakeDetector with WallFrame$1 as its
 * callback, and shows the file if it exists. A tap opens the system picker, and onActivityResult
 * hands an accepted result to WallFrame$3 on the resource thread. access$000, access$100 and
 * access$200 expose the 300 by 400 picture size and loadPicture. SwingAnimation turns only the
 * model component, not the frame itself.
 */
package com.welrerio.se.widget3d;

import android.app.Activity;
import android.content.Intent;

import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.home3d.HomeScene;

import java.io.File;

/**
 * A picture frame on a wall: a tap lets the user pick a picture for it, which is saved and shown;
 * when the device is shaken, the frame swings on its nail.
 */
public class WallFrame extends NormalObject {
    public static final int REQUEST_PICK_PICTURE = 10;
    private static final int PICTURE_WIDTH = 300;
    private static final int PICTURE_HEIGHT = 400;
    /** Frames of a swing, and how far (degrees) a shake of level 1 swings the frame. */
    private static final int SWING_TIMES = 60;
    private static final float SWING_ANGLE = 20;
    public String mSaveImagePath;
    public SwingAnimation mSwingAnimation;
    private ShakeDetector mShakeDetector;

    public WallFrame(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** The frame swings about the wall's normal, dying away. */
    public class SwingAnimation extends SEEmptyAnimation {
        public final float mSwingLevel;

        public SwingAnimation(SEScene scene, float swingLevel) {
            super(scene, 0, 1, SWING_TIMES);
            mSwingLevel = swingLevel;
        }

        @Override
        public void onAnimationRun(float t) {
            // The angle is min(1, level) × 20 × (1 − t) × sin(6πt): three full swings whose size
            // falls linearly to zero. At level 0.5 and t = 1/12 this is 0.5 × 20 × 0.917 × 1 ≈ 9.2
            // degrees, and any level above 1 is held to a 20-degree peak.
            swing((float) (Math.min(1, mSwingLevel) * SWING_ANGLE * (1 - t) * Math.sin(t * 6 * Math.PI)));
        }

        @Override
        public void onFinish() {
            // Leaves the frame hanging straight, whatever angle the last run reached.
            swing(0);
        }
    }

    /** Turns the frame's model (the part that hangs) by angle about the wall's normal. */
    private void swing(float angle) {
        SEObject model = getModelComponent();
        // Without a model component the swing does nothing.
        if (model != null) {
            model.setUserRotate(new SERotate(angle, 0, 1, 0));
        }
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // The file sits under the app's files directory and is named by the object's name and
        // index, so frames differing in either keep separate files.
        mSaveImagePath = new File(getContext().getFilesDir(), "wallframe/" + mName + "_" + mIndex + ".jpg").getPath();
        // The null check keeps one detector per frame even if initStatus runs again.
        if (mShakeDetector == null) {
            mShakeDetector = new ShakeDetector(getContext(), new WallFrame$1(this));
            mShakeDetector.start();
        }
        // A picture is loaded only when a file was saved earlier.
        if (new File(mSaveImagePath).isFile()) {
            loadPicture();
        }
    }

    /** The image of the picture: the model's "<name>_picture". */
    String getPictureImageName() {
        return getObjectInfo().mName + "_picture";
    }

    /** Lets the user pick a picture for the frame. */
    @Override
    public void handOnClick() {
        Activity activity = SESceneManager.getInstance().getGLActivity();
        getHomeScene().setSelectedObject(this);
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK_PICTURE);
    }

    /** The picked picture is scaled and saved off the scene's thread (WallFrame$3), then shown. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests return false so other handlers can take them; a cancelled
        // pick still returns true and saves nothing.
        if (requestCode != REQUEST_PICK_PICTURE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            SELoadResThread.getInstance().process(new WallFrame$3(this, data));
        }
        return true;
    }

    /** Shows the saved picture: it is loaded off the scene's thread (WallFrame$2). */
    private void loadPicture() {
        // The picture's image name is pointed at the saved file before WallFrame$2 is queued on
        // the resource thread.
        SEObject.applyImage_JNI(getPictureImageName(), mSaveImagePath);
        SELoadResThread.getInstance().process(new WallFrame$2(this));
    }

    public static int access$000(WallFrame frame) {
        return PICTURE_WIDTH;
    }

    public static int access$100(WallFrame frame) {
        return PICTURE_HEIGHT;
    }

    public static void access$200(WallFrame frame) {
        frame.loadPicture();
    }
}
