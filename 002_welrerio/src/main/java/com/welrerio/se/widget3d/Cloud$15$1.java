/*
 * Runs on the scene as an SECommand. It turns the fog and day large-cloud image data into 1024 by
 * 1024 textures named "fog" and "day_large_cloudy", keeps them in the owning Cloud's fields, and
 * hands them to the matching parts.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

/** Makes the fog and the day's large cloud textures of Cloud$15's images, and shows them. */
public class Cloud$15$1 extends SECommand {
    public final Cloud$15 this$1;
    /**
     * Image data handles for the two textures, captured when the command is made.
     */
    public final int val$fogData;
    public final int val$dayLargeCloudyData;

    public Cloud$15$1(Cloud$15 loader, SEScene scene, int fogData, int dayLargeCloudyData) {
        super(scene);
        this.this$1 = loader;
        this.val$fogData = fogData;
        this.val$dayLargeCloudyData = dayLargeCloudyData;
    }

    @Override
    public void run() {
        Cloud cloud = this$1.this$0;
        SEScene scene = cloud.getScene();
        cloud.mFogTexture = scene.addTexture("fog", SEObject.getImageData_JNI(val$fogData, 1024, 1024, -1), 1024, 1024);
        cloud.mDayLargeCloudyTexture = scene.addTexture("day_large_cloudy",
                SEObject.getImageData_JNI(val$dayLargeCloudyData, 1024, 1024, -1), 1024, 1024);
        // A part only gets its texture if it exists; the texture stays in the Cloud field either
        // way.
        if (cloud.mFogObj != null) {
            cloud.mFogObj.setTexture(cloud.mFogTexture);
        }
        if (cloud.mDayLargeCloudyObj != null) {
            cloud.mDayLargeCloudyObj.setTexture(cloud.mDayLargeCloudyTexture);
        }
    }
}
