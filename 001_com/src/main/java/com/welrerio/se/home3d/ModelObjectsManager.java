/*
 * Reads every model row once, at construction, into a map keyed by name, and builds each object's
 * model part from it. The first object of a model makes the base object and queues its image
 * loading on the UI thread; later objects take the clone branch. register and unRegister track
 * which objects use each model, and clearModelStatus resets both. loadAfterLoadModel queues behind
 * the loads already on SELoadResThread.
 */
package com.welrerio.se.home3d;

import android.content.Context;
import android.database.Cursor;

import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.widget3d.NormalObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The models by name, read from the model table, and the objects made of each. The first object
 * of a model loads the model's base object and its images; later ones are cloned at once.
 */
public class ModelObjectsManager {
    /**
     * Keyed by mName; when two rows share a name, the row read later replaces the earlier one.
     */
    public final Map<String, ModelInfo> mModels = new HashMap<String, ModelInfo>();

    public ModelObjectsManager(Context context) {
        // All columns of every row are read; a null cursor leaves the map empty.
        Cursor c = context.getContentResolver().query(ProviderUtils.ModelColumns.CONTENT_URI, null,
                null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                ModelInfo info = ModelInfo.CreateFromDB(context, c);
                mModels.put(info.mName, info);
            }
            c.close();
        }
    }

    public ModelInfo findModelInfo(String name) {
        return name == null ? null : mModels.get(name);
    }

    /**
     * Scans all models; resourceID must not be null, since equals is called on it. The first match
     * is returned, in the map's unspecified order.
     */
    public ModelInfo findModelInfoByID(String resourceID) {
        for (ModelInfo info : mModels.values()) {
            if (resourceID.equals(info.mResourceID)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Makes obj's model part under obj, then runs finish on the scene's thread. It does not add
     * obj to parent. An object with no model has nothing to make.
     */
    public void create(SEObject parent, NormalObject obj, Runnable finish) {
        ModelInfo info = obj.getObjectInfo().mModelInfo;
        if (info == null) {
            if (finish != null) {
                finish.run();
            }
        } else if (info.mBaseModel == null) {
            SEScene scene = obj.getScene();
            info.mBaseModel = new SEObject(scene, info.mName + "_base");
            // The base object's images are loaded from the UI thread; ModelObjectsManager$1 gets
            // the base, the scene and the model.
            SESceneManager.getInstance().runInUIThread(new ModelObjectsManager$1(this, info.mBaseModel, scene, info));
            // The first object is handled by $5 without the base; later objects pass the base to
            // $6.
            new ModelObjectsManager$5(this, obj, obj, finish).run();
        } else {
            new ModelObjectsManager$6(this, info.mBaseModel, obj, obj, finish).run();
        }
    }

    /** Clones the model of modelObject under parent, as modelObject's model part. */
    public void createQuickly(SEObject parent, SEObject modelObject) {
        ModelInfo info = ((NormalObject) modelObject).getObjectInfo().mModelInfo;
        // The child is named after the model plus _model and shares modelObject's index. For
        // example, model sofa at index 3 gives sofa_model at index 3.
        parent.addChild(new SEObject(modelObject.getScene(), info.mName + "_model", modelObject.mIndex), false);
        register(modelObject);
    }

    /** Counts obj among the instances of its model; a base object is none. */
    public void register(SEObject obj) {
        ModelInfo info = modelOf(obj);
        // The contains check keeps an object from being listed twice.
        if (info != null && !info.getInstances().contains(obj)) {
            info.getInstances().add(obj);
        }
    }

    public void unRegister(SEObject obj) {
        ModelInfo info = modelOf(obj);
        if (info != null) {
            // Removing an object that is not listed does nothing.
            info.getInstances().remove(obj);
        }
    }

    private ModelInfo modelOf(SEObject obj) {
        // Only a NormalObject with object info has a model; anything else gives null.
        if (obj instanceof NormalObject && ((NormalObject) obj).getObjectInfo() != null) {
            return ((NormalObject) obj).getObjectInfo().mModelInfo;
        }
        return null;
    }

    /** Shows the model's images. */
    public void setModelInfo(SEScene scene, ModelInfo info) {
        // The images are loaded against mBaseModel under the scene's content object, so the base
        // must already be set.
        info.loadImages(scene, scene.getContentObject(), info.mBaseModel);
    }

    /** Runs finish on the scene's thread once the images queued so far are loaded. */
    public void loadAfterLoadModel(SEScene scene, Runnable finish) {
        // Queued on the same thread as the image loads, so it runs only after every load task
        // queued before it.
        SELoadResThread.getInstance().process(new ModelObjectsManager$2(this, scene, finish));
    }

    /** Forgets the loaded base objects and instances, before the scene is replaced. */
    public void clearModelStatus() {
        for (ModelInfo info : mModels.values()) {
            // Only the loaded state is cleared; the model map and image lists stay for the next
            // scene.
            info.mBaseModel = null;
            info.getInstances().clear();
        }
    }

    public static void access$000(ModelObjectsManager manager, SEScene scene, ModelInfo info) {
        manager.setModelInfo(scene, info);
    }
}
