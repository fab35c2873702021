/*
 * A command bound to a scene that adds each given app object to the content object, initialises
 * its status and places it in the vessel layer. It then sends message 17 once for the whole batch.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.widget3d.NormalObject;
import com.welrerio.se.widget3d.VesselLayer;

import java.util.ArrayList;

public class HomeScene$16 extends SECommand {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;
    public final ArrayList appObjList;
    public final VesselLayer vesselLayer;

    public HomeScene$16(HomeScene homeScene, SEScene scene, ArrayList appObjList,
            VesselLayer vesselLayer) {
        super(scene);
        this.homeScene = homeScene;
        this.appObjList = appObjList;
        this.vesselLayer = vesselLayer;
    }

    public void run() {
        SEObject content = this.homeScene.getContentObject();
        // The list is cast unchecked, so any element that is not a NormalObject throws
        // ClassCastException during the loop.
        for (NormalObject obj : (ArrayList<NormalObject>) appObjList) {
            content.addChild(obj, true);
            obj.initStatus();
            vesselLayer.placeObjectToVessel(obj);
        }

        // Any pending message 17 is removed first, so only this one follows the batch.
        SESceneManager.getInstance().removeMessage(17);
        SESceneManager.getInstance().handleMessage(17, null);
    }
}
