/*
 * Loads the small overcast sky image and makes it the cloud's small overcast texture. run() starts
 * the native load, and the 512 by 512 pixel array is read in the background. The main thread then
 * registers it with the cloud's scene and stores it on the cloud.
 */
package com.welrerio.se.widget3d;

import android.os.AsyncTask;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class SmallOvercastTask implements Runnable {
    private final Cloud cloud;

    public SmallOvercastTask(Cloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public void run() {
        final int smallOvercastPixels = SEObject.loadImageData_JNI("assets/base/sky/cloud_dn_small_overcast.png");
        final SEScene scene = cloud.getScene();
        new AsyncTask<Void, Void, int[]>() {
            @Override
            protected void onPostExecute(int[] dst) {
                // The texture field is set even when the small overcast object is still null, so
                // the texture stays on the cloud either way.
                if (dst != null && dst.length > 0) {
                    cloud.mSmallOvercastTexture = scene.addTexture("smallovercast", dst, 512, 512);
                    if (cloud.mSmallOvercastObj != null) {
                        cloud.mSmallOvercastObj.setTexture(cloud.mSmallOvercastTexture);
                    }
                }
            }

            @Override
            protected int[] doInBackground(Void... params) {
                return SEObject.getImageData_JNI(smallOvercastPixels, 512, 512, -1);
            }
        }.execute();
    }
}
