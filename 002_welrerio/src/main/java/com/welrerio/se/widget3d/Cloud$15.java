/*
 * Runnable that loads the fog and large-cloud sky images through the engine's native loader and
 * passes both returned data handles, with the owning Cloud's scene, to a new Cloud$15$1, which it
 * executes right away.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SEObject;

public class Cloud$15 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Cloud this$0;

    public Cloud$15(Cloud cloud) {
        this.this$0 = cloud;
    }

    public void run() {
        IncrementalChange change = $change;
        if(change != null) {
            // When an IncrementalChange is installed in $change, the call is forwarded to it and
            // neither image is loaded.
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            int fogData = SEObject.loadImageData_JNI("assets/base/sky/fog.png");
            int dayLargeCloudyData = SEObject.loadImageData_JNI("assets/base/sky/cloud_day_large_cloudy.png");
            (new Cloud$15$1(this, this.this$0.getScene(), fogData, dayLargeCloudyData)).execute();
        }

    }
}
