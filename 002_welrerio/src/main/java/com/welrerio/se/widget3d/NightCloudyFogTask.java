/*
 * Loads the large night cloudy image and the fog image and installs both as cloud textures in one
 * AsyncTask pass. The pixel arrays are read in the background. On completion they are registered
 * with the cloud's scene and stored on the cloud, and each is attached to its object only when
 * that object is non-null.
 */
package com.welrerio.se.widget3d;

import android.os.AsyncTask;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class NightCloudyFogTask implements Runnable {
    private final Cloud cloud;

    public NightCloudyFogTask(Cloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public void run() {
        final int nightCloudyIndex = SEObject.loadImageData_JNI("assets/base/sky/cloud_night_large_cloudy.png");
        final int fogIndex = SEObject.loadImageData_JNI("assets/base/sky/fog.png");
        final SEScene scene = cloud.getScene();
        new AsyncTask<Void, Void, int[][]>() {
            @Override
            protected void onPostExecute(int[][] dst) {
                if (dst != null && dst.length > 0) {
                    // Index 0 holds the night cloudy pixels, which go into the cloud's
                    // day_large_cloudy texture field and object.
                    cloud.mDayLargeCloudyTexture = scene.addTexture("day_large_cloudy", dst[0], 1024, 1024);
                    cloud.mFogTexture = scene.addTexture("fog", dst[1], 1024, 1024);
                    if (cloud.mDayLargeCloudyObj != null)
                        cloud.mDayLargeCloudyObj.setTexture(cloud.mDayLargeCloudyTexture);
                    if (cloud.mFogObj != null) {
                        cloud.mFogObj.setTexture(cloud.mFogTexture);
                    }
                }
            }

            @Override
            protected int[][] doInBackground(Void... params) {
                int[][] dst = new int[2][];
                dst[0] = SEObject.getImageData_JNI(nightCloudyIndex, 1024, 1024, -1);
                dst[1] = SEObject.getImageData_JNI(fogIndex, 1024, 1024, -1);
                return dst;
            }
        }.execute();
    }
}
