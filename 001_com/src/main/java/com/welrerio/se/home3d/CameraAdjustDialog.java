package com.welrerio.se.home3d;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welrerio.se.engine.SECamera;
import com.welrerio.se.engine.SECamera.SECameraData;
import com.welrerio.se.engine.SEVector.SEVector3f;

/**
 * Moves the home scene's camera: holding an arrow moves it nearer or farther (its distance from
 * the house's centre) or up or down, faster and faster within its bounds, with live readouts.
 * What was moved is saved into the theme when the dialog closes.
 */
public class CameraAdjustDialog extends Dialog {
    /** The camera's distance from the house's centre and its height stay within these. */
    private static final float RADIUS_MIN = 500, RADIUS_MAX = 2000, HEIGHT_MIN = 0, HEIGHT_MAX = 600;
    /** The first step of a held arrow; each step then grows (CameraAdjustDialog$2). */
    private static final float START_SPEED = 1;

    private final HomeScene mScene;
    private final Handler mHandler = new CameraAdjustDialog$2(this);
    private final FovCalculator mFovCalculator;
    private TextView mXLabel, mYLabel, mZLabel, mFovLabel;
    /** The camera as moved here (null until it is moved), saved when the dialog closes. */
    SECameraData cameraData;
    final CameraDataSaver cameraDataSaver;
    /** The theme whose camera this is. */
    final ThemeInfo theme;
    float horizontalValue, horizontalMin = RADIUS_MIN, horizontalMax = RADIUS_MAX;
    float verticalValue, verticalMin = HEIGHT_MIN, verticalMax = HEIGHT_MAX;
    float speed = START_SPEED;

    public CameraAdjustDialog(Context context, HomeScene scene) {
        super(context, R.style.MyDialog);
        mScene = scene;
        theme = scene.getHomeSceneInfo().getThemeInfo();
        cameraDataSaver = new CameraDataSaver(context);
        mFovCalculator = new FovCalculator(-theme.mCurrentCameraLocation.getY(), theme.mCurrentCameraFov);
        setContentView(R.layout.objdlg_camera_adjust);
        mXLabel = (TextView) findViewById(R.id.objdlg_camera_x);
        mYLabel = (TextView) findViewById(R.id.objdlg_camera_y);
        mZLabel = (TextView) findViewById(R.id.objdlg_camera_z);
        mFovLabel = (TextView) findViewById(R.id.objdlg_camera_fov);
        setArrow(R.id.objdlg_camera_farther, 1);
        setArrow(R.id.objdlg_camera_nearer, 2);
        setArrow(R.id.objdlg_camera_up, 3);
        setArrow(R.id.objdlg_camera_down, 4);
        setOnDismissListener(new CameraAdjustDialog$1(this));
    }

    /** Each time it shows, the dialog starts from where the camera is now. */
    @Override
    protected void onStart() {
        super.onStart();
        SEVector3f location = mScene.getCamera().getLocation();
        cameraData = null;
        horizontalValue = (float) Math.hypot(location.getX(), location.getY());
        verticalValue = location.getZ();
        // The readouts show where the camera is; the command itself is not run.
        mHandler.post(new CameraAdjustDialog$3$1(new CameraAdjustDialog$3(this, mScene, horizontalValue, verticalValue)));
    }

    /** Holding the arrow repeats its message (CameraAdjustDialog$2) until it is let go. */
    private void setArrow(int id, int what) {
        findViewById(id).setOnTouchListener((View v, MotionEvent event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                speed = START_SPEED;
                mHandler.sendEmptyMessage(what);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mHandler.removeMessages(what);
            }
            return false;
        });
    }

    /** Puts the camera at distance horizontal and height vertical. */
    void updateView(float vertical, float horizontal) {
        new CameraAdjustDialog$3(this, mScene, horizontal, vertical).execute();
    }

    static TextView getXLabel(CameraAdjustDialog d) {
        return d.mXLabel;
    }

    static TextView getYLabel(CameraAdjustDialog d) {
        return d.mYLabel;
    }

    static TextView getZLabel(CameraAdjustDialog d) {
        return d.mZLabel;
    }

    static TextView getFovLabel(CameraAdjustDialog d) {
        return d.mFovLabel;
    }

    static SECamera getCameraController(CameraAdjustDialog d) {
        return d.mScene.getCamera();
    }

    static FovCalculator getFovCalculator(CameraAdjustDialog d) {
        return d.mFovCalculator;
    }

    static void setCameraLocation(CameraAdjustDialog d, SEVector3f location) {
        if (d.cameraData == null) {
            d.cameraData = new SECameraData();
        }
        d.cameraData.mLocation = location;
    }

    static void setCameraFov(CameraAdjustDialog d, float fov) {
        d.cameraData.mFov = fov;
    }

    static Handler getHandler(CameraAdjustDialog d) {
        return d.mHandler;
    }

    /**
     * The field of view for a camera distance: what the theme's camera frames at the house's
     * centre stays framed (the view narrows as the camera moves away).
     */
    static class FovCalculator {
        private final float mRadius, mFov;

        FovCalculator(float radius, float fov) {
            mRadius = radius;
            mFov = fov;
        }

        float getCameraFovByRadius(float radius) {
            double halfHeight = Math.tan(Math.toRadians(mFov) / 2) * mRadius;
            return (float) Math.toDegrees(2 * Math.atan(halfHeight / radius));
        }
    }

    /** Saves a camera into its theme's row. */
    static class CameraDataSaver {
        private final Context mContext;

        CameraDataSaver(Context context) {
            mContext = context;
        }

        void updateCameraDataToDB(SECameraData data, ThemeInfo theme) {
            theme.updateCameraDataToDB(mContext, data.mLocation, data.mFov);
        }
    }
}
