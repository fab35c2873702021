/*
 * Keeps a container's child objects loaded and in step with the app list. loadAll loads the vessel
 * and wraps finish in a VesselObjectFinisher, and loadChildren queues a ChildQueryRunnable on the
 * database thread. visitChildrenAfterChanged resets mVisitTimes, then loads every NormalObject
 * child with a ChildCountRunnable that gets this vessel and the child count. As a
 * LauncherModel.AppCallBack, each bind call passes the changed apps to a command run against this
 * vessel and its scene.
 */
package com.welrerio.se.widget3d;

import android.content.ComponentName;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.UpdateDBThread;

import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.shortcut.LauncherModel;

import java.util.ArrayList;
import java.util.List;

/** An object that holds others (the house, a desk, a folder): its children load from the database. */
public class VesselObject extends NormalObject implements LauncherModel.AppCallBack {
    /**
     * Read and set through getVisitTimes and setVisitTimes; visitChildrenAfterChanged sets it to
     * zero before any child starts loading.
     */
    private int mVisitTimes;

    public VesselObject(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** Loads this object, then its children. */
    @Override
    public void loadAll(SEObject parent, Runnable finish) {
        super.loadAll(parent, new VesselObjectFinisher(this, finish));
    }

    /** Reads the children's rows on the database thread; ChildLoadCommand makes them. */
    public void loadChildren(Runnable finish) {
        UpdateDBThread.getInstance().process(new ChildQueryRunnable(this, finish));
    }

    /** Whether an object can be made of this row; every row can, unless a vessel says otherwise. */
    public boolean createBitmapForObj(ObjectInfo info) {
        return true;
    }

    /** Loads each child object (not the model part); the last one to finish runs finish. */
    public void visitChildrenAfterChanged(List<SEObject> children, Runnable finish) {
        List<NormalObject> objects = new ArrayList<NormalObject>();
        for (SEObject child : children) {
            if (child instanceof NormalObject) {
                objects.add((NormalObject) child);
            }
        }
        // Reset before any child load is queued; every ChildCountRunnable below is given this
        // vessel.
        setVisitTimes(0);
        // With no loadable child, a single ChildCountRunnable with a count of 1 runs at once, so
        // finish is still reached; the loop below then does nothing.
        if (objects.isEmpty()) {
            new ChildCountRunnable(this, 1, finish).run();
        }
        for (NormalObject child : objects) {
            // Each child gets its own runnable, but all carry the same total: with three children,
            // three runnables each carry 3. Children that are not NormalObjects are neither loaded
            // nor counted.
            child.loadAll(this, new ChildCountRunnable(this, objects.size(), finish));
        }
    }

    /** Takes a child out; a released object is gone for good, its row and its model's count too. */
    @Override
    public void removeChild(SEObject child, boolean release) {
        // The contains check leaves the row, the model registration and onRemoved alone for an
        // object not held here. WidgetObject.delete depends on this branch doing that work for a
        // vessel parent.
        if (release && child instanceof NormalObject && getChildObjects().contains(child)) {
            ((NormalObject) child).getObjectInfo().releaseDB();
            HomeManager.getInstance().getModelManager().unRegister(child);
            ((NormalObject) child).onRemoved();
        }
        super.removeChild(child, release);
    }

    /** Called once every child has loaded. */
    public void onLoadFinished() {
    }

    /**
     * The objects held here or deeper whose app is componentName and whose type is type (null:
     * any app, any type).
     */
    public List<NormalObject> findAPP(ComponentName componentName, String type) {
        List<NormalObject> found = new ArrayList<NormalObject>();
        for (SEObject child : getChildObjects()) {
            if (!(child instanceof NormalObject)) {
                continue;
            }
            ObjectInfo info = ((NormalObject) child).getObjectInfo();
            // An object without a component name never matches, even when componentName and type
            // are both null.
            if (info.mComponentName != null && (componentName == null || componentName.equals(info.mComponentName))
                    && (type == null || type.equals(info.mType))) {
                found.add((NormalObject) child);
            }
            // Nested vessels are searched whether or not they matched, so results come from every
            // depth, and a vessel with a component name is listed along with its contents.
            if (child instanceof VesselObject) {
                found.addAll(((VesselObject) child).findAPP(componentName, type));
            }
        }
        return found;
    }

    public int getVisitTimes() {
        return mVisitTimes;
    }

    public void setVisitTimes(int visitTimes) {
        mVisitTimes = visitTimes;
    }

    /** The app list has loaded: the objects of apps take their apps' look. */
    @Override
    public void bindAllPackages() {
        new UpdateMatchedAppsCommand(this, getScene(), LauncherModel.getInstance().getAllApps()).execute();
    }

    /** Apps installed (again): their app objects take their look. */
    @Override
    public void bindAppsAdded(List<ItemInfo> apps) {
        new MyAppsCommand(this, getScene(), apps).execute();
    }

    @Override
    public void bindAppsUpdated(List<ItemInfo> apps) {
        new UpdateAppsCommand(this, getScene(), apps).execute();
    }

    /** Apps removed: their objects go. */
    @Override
    public void bindAppsRemoved(List<ItemInfo> apps) {
        new RemoveAppsCommand(this, getScene(), apps).execute();
    }

    /** Whether componentName is one of apps. */
    public static boolean access$400(VesselObject vessel, List<ItemInfo> apps, ComponentName componentName) {
        // componentName must not be null, since equals is called on it; an empty apps list gives
        // false.
        for (ItemInfo app : apps) {
            if (componentName.equals(app.getComponentName())) {
                return true;
            }
        }
        return false;
    }
}
