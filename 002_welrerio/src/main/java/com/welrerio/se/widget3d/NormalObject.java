package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.HomeSceneInfo;

/** An object of the house: made of its model, kept in the database through its ObjectInfo. */
public class NormalObject extends SEObject {
    private ObjectInfo mObjectInfo;

    public NormalObject(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    public ObjectInfo getObjectInfo() {
        return mObjectInfo;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        mObjectInfo = objectInfo;
    }

    public HomeScene getHomeScene() {
        return (HomeScene) getScene();
    }

    public HomeSceneInfo getHomeSceneInfo() {
        return getHomeScene().getHomeSceneInfo();
    }

    /** The part made of the model, or null while there is none. */
    public SEObject getModelComponenet() {
        return mObjectInfo.mModelInfo == null ? null : findChild(mObjectInfo.mModelInfo.mName + "_model");
    }

    /** Makes this object's model part, sets it up, then runs finish. */
    public void loadAll(SEObject parent, Runnable finish) {
        HomeManager.getInstance().getModelManager().create(parent, this, new NormalObject$2(this, finish));
    }

    /** Sets the object up once it stands in the scene: a tap reaches handOnClick. */
    public void initStatus() {
        setOnClickListener(new NormalObject$5(this));
    }

    /** What a tap on the object does; objects that act on a tap override it. */
    public void handOnClick() {
    }

    /** Takes the current look of what the object stands for; objects of apps override it. */
    public void update(SEScene scene) {
    }
}
