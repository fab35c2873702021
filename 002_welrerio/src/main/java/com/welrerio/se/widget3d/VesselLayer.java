package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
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

    /**
     * Puts the object into the first free slot of the house's walls and saves it there, with
     * the new objects it holds; when every wall is full, the object stays where it is.
     */
    public boolean placeObjectToVessel(NormalObject obj) {
        House house = (House) mVesselObject;
        ObjectInfo info = obj.getObjectInfo();
        ObjectInfo.ObjectSlot slot = house.findFreeWallSlot(Math.max(1, info.mObjectSlot.mSpanX),
                Math.max(1, info.mObjectSlot.mSpanY));
        if (slot == null) {
            return false;
        }
        slot.mObjectID = info.mID;
        info.mObjectSlot = slot;
        info.mSlotType = House.SLOT_TYPE_WALL;
        info.mVesselName = house.getObjectInfo().mName;
        info.mVesselIndex = house.getObjectInfo().mIndex;
        obj.changeParent(house);
        house.placeChild(obj);
        obj.setVisible(true);
        info.saveToDB();
        for (SEObject child : obj.getChildObjects()) {
            if (child instanceof NormalObject && ((NormalObject) child).getObjectInfo().mID < 0) {
                ((NormalObject) child).getObjectInfo().saveToDB();
            }
        }
        return true;
    }
}
