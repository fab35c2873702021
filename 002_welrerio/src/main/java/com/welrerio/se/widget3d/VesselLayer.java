package com.welrerio.se.widget3d;

import com.welrerio.se.home3d.HomeScene;

/** The placing layer of a vessel: where the objects dragged onto it go. */
public class VesselLayer {
    protected final HomeScene mHomeScene;
    protected final VesselObject mVesselObject;

    public VesselLayer(HomeScene scene, VesselObject vesselObject) {
        mHomeScene = scene;
        mVesselObject = vesselObject;
    }

    public HomeScene getHomeScene() {
        return mHomeScene;
    }
}
