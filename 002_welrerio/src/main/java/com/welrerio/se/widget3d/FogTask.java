/*
 * Loads the fog sky image and installs it as the cloud's fog texture. run() starts the native
 * load, and the 1024 by 1024 pixel array is read in the background. onPostExecute then registers
 * the texture under "fog" and sets it on the fog object when one exists.
 */
package com.welrerio.se.widget3d;

import android.os.AsyncTask;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class FogTask implements Runnable {
    private final Cloud cloud;

    public FogTask(Cloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public void run() {
        final int fogPixels = SEObject.loadImageData_JNI("assets/base/sky/fog.png");
        final SEScene scene = cloud.getScene();
        new AsyncTask<Void, Void, int[]>() {
            @Override
            protected void onPostExecute(int[] dst) {
                if (dst != null && dst.length > 0) {
                    cloud.mFogTexture = scene.addTexture("fog", dst, 1024, 1024);
                    if (cloud.mFogObj != null) {
                        cloud.mFogObj.setTexture(cloud.mFogTexture);
                    }
                }
            }

            @Override
            protected int[] doInBackground(Void... params) {
                return SEObject.getImageData_JNI(fogPixels, 1024, 1024, -1);
            }
        }.execute();
    }
}
