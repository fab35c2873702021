/*
 * Loads the small and large overcast sky images and turns them into textures for the cloud. run()
 * starts the native load of both images. An AsyncTask then reads their pixel arrays off the main
 * thread. Back on the main thread, it registers the textures with the cloud's scene, stores them
 * on the cloud, and attaches each one to its object if that object exists.
 */
package com.welrerio.se.widget3d;

import android.os.AsyncTask;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class DayOvercastTask implements Runnable {
    private final Cloud cloud;

    public DayOvercastTask(Cloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public void run() {
        final int smallOvercastPixels = SEObject.loadImageData_JNI("assets/base/sky/cloud_dn_small_overcast.png");
        final int dayOvercastPixels = SEObject.loadImageData_JNI("assets/base/sky/cloud_day_large_overcast.png");
        final SEScene scene = cloud.getScene();
        // The result array holds the small image at index 0 and the large one at index 1.
        // onPostExecute relies on that order and on the same 512 and 1024 sizes.
        new AsyncTask<Void, Void, int[][]>() {
            @Override
            protected void onPostExecute(int[][] dst) {
                if (dst != null && dst.length > 0) {
                    cloud.mSmallOvercastTexture = scene.addTexture("smallovercast", dst[0], 512, 512);
                    cloud.mDayOvercastTexture = scene.addTexture("dayovercast", dst[1], 1024, 1024);
                    if (cloud.mSmallOvercastObj != null) {
                        cloud.mSmallOvercastObj.setTexture(cloud.mSmallOvercastTexture);
                    }
                    if (cloud.mDayOvercastObj != null) {
                        cloud.mDayOvercastObj.setTexture(cloud.mDayOvercastTexture);
                    }
                }
            }

            @Override
            protected int[][] doInBackground(Void... params) {
                int[][] dst = new int[2][];
                dst[0] = SEObject.getImageData_JNI(smallOvercastPixels, 512, 512, -1);
                dst[1] = SEObject.getImageData_JNI(dayOvercastPixels, 1024, 1024, -1);
                return dst;
            }
        }.execute();
    }
}
