package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

/**
 * Switches the home scene to the sky sight when the cloud is touched.
 */
public class SightTouchListener implements SEObject.OnTouchListener {
    private final Cloud cloud;

    public SightTouchListener(Cloud cloud) {
        this.cloud = cloud;
    }

    public void run(SEObject obj) {
        // Negative sight values leave the scene where it is; zero and above switch to the sky
        // sight.
        if(cloud.getHomeScene().getSightValue() >= 0F)
            cloud.getHomeScene().moveToSkySight(null);
    }
}
