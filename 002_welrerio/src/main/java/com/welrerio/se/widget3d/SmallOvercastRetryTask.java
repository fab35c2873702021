/*
 * Loads the small overcast sky image and installs it as the cloud's small overcast texture. run()
 * starts the native load, and the AsyncTask reads the 512 by 512 pixels in the background.
 * onPostExecute registers the texture, stores it on the cloud and sets it on the small overcast
 * object if one exists.
 */
package com.welrerio.se.widget3d;

import android.os.AsyncTask;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class SmallOvercastRetryTask implements Runnable {
    private final Cloud cloud;

    public SmallOvercastRetryTask(Cloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public void run() {
        final int smallOvercastPixels = SEObject.loadImageData_JNI("assets/base/sky/cloud_dn_small_overcast.png");
        final SEScene scene = cloud.getScene();
        new AsyncTask<Void, Void, int[]>() {
            @Override
            protected void onPostExecute(int[] dst) {
                if (dst != null && dst.length > 0) {
                    // The 512 by 512 size here matches the size passed to getImageData_JNI in
                    // doInBackground.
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
