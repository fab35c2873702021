// Stand-in for the 3D engine (com.welrerio.se.engine): a pinhole camera, math only, no GL.
package com.welrerio.se.engine;

import com.welrerio.se.engine.SEVector.SERay;
import com.welrerio.se.engine.SEVector.SEVector3f;

/**
 * Looks from its location along -axisZ, with axisY up on the screen and axisX to the right. The
 * field of view is the vertical one, in degrees. By default it stands at (0, -radius, 0) looking
 * along +Y with +Z up (this engine's "up").
 */
public class SECamera {

    /** What {@link #setCamera()} applies: location, viewing direction, up vector and fov. */
    public static class SECameraData {
        public SEVector3f mLocation = new SEVector3f(0, -1000, 0);
        public SEVector3f mTargetDirection = new SEVector3f(0, 1, 0);
        public SEVector3f mUp = new SEVector3f(0, 0, 1);
        public float mFov = 60;
    }

    private final SECameraData mData = new SECameraData();
    private SEVector3f mAxisX, mAxisY, mAxisZ;
    private int mWidth = 1, mHeight = 1;

    public SECamera() {
        setCamera();
    }

    public SECameraData getCurrentData() {
        return mData;
    }

    /** Applies the current data: recomputes the axes from the direction and the up vector. */
    public void setCamera() {
        mAxisZ = mData.mTargetDirection.mul(-1).normalize();
        mAxisX = mData.mUp.cross(mAxisZ).normalize();
        mAxisY = mAxisZ.cross(mAxisX);
    }

    public void notifySurfaceChanged(int width, int height) {
        mWidth = Math.max(1, width);
        mHeight = Math.max(1, height);
    }

    public int getHeight() {
        return mHeight;
    }

    public SEVector3f getLocation() {
        return mData.mLocation;
    }

    public float getFov() {
        return mData.mFov;
    }

    public SEVector3f getAxisY() {
        return mAxisY.clone();
    }

    /** Distance in front of the camera at which one world unit covers one screen pixel. */
    private float screenDistance() {
        return (float) (mHeight / (2 * Math.tan(Math.toRadians(mData.mFov) / 2)));
    }

    /** The screen centre at scale s: a point where one pixel covers s world units. */
    public SEVector3f getScreenLocation(float s) {
        return mData.mLocation.add(mAxisZ.mul(-screenDistance() * s));
    }

    /** Ray from the camera through the screen pixel (x, y), y growing downwards. */
    public SERay screenCoordinateToRay(int x, int y) {
        SEVector3f dir = mAxisZ.mul(-screenDistance()).selfAdd(mAxisX.mul(x - mWidth / 2f))
                .selfAdd(mAxisY.mul(mHeight / 2f - y));
        return new SERay(mData.mLocation, dir);
    }

    /**
     * Keeps the camera's height and bearing around the Z axis but sets its distance from that
     * axis to radius (so the default location becomes (0, -radius, z)), and sets the fov.
     */
    public void setRadiusAndFov(float radius, float fov) {
        SEVector3f l = mData.mLocation;
        float d = (float) Math.hypot(l.getX(), l.getY());
        if (d == 0) {
            l.set(0, -radius, l.getZ());
        } else {
            l.set(l.getX() * radius / d, l.getY() * radius / d, l.getZ());
        }
        mData.mFov = fov;
    }
}
