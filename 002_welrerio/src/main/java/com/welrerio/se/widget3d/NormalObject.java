/*
 * Base of every object placed in the home scene. It holds the object's ObjectInfo record and
 * forwards taps and long presses to overridable handlers. It swaps icon images through the
 * engine's image calls and writes changes back through ObjectInfo or the database thread. The
 * vessel layers read the move state (mOnMove, mIsFresh, mStartTranspara) while the object is
 * dragged, and setOnMove(true) hands the object to the layer that matches its slot type.
 * Subclasses fill in the empty hooks.
 */
package com.welrerio.se.widget3d;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.HomeSceneInfo;
import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.home3d.UpdateDBThread;

/** An object of the house: made of its model, kept in the database through its ObjectInfo. */
public class NormalObject extends SEObject {
    /**
     * Set after construction through setObjectInfo; most methods here dereference it, so it must
     * be set before initStatus or any icon, colour or label change.
     */
    private ObjectInfo mObjectInfo;
    /**
     * VesselLayer.cancelDrop removes a fresh object instead of returning it to a slot.
     */
    private boolean mIsFresh;
    private boolean mOnMove;
    private boolean mIsEntirety = true;
    /**
     * The point where a drag began; when a drop from another vessel is cancelled, the layer stands
     * the object back here.
     */
    private SETransParas mStartTranspara;

    public NormalObject(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    public ObjectInfo getObjectInfo() {
        return mObjectInfo;
    }

    /** Where the object stands in its vessel. */
    public ObjectInfo.ObjectSlot getObjectSlot() {
        return mObjectInfo.mObjectSlot;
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
    public SEObject getModelComponent() {
        // Model parts are named "<model name>_model"; for example, a model named "sofa" gives the
        // child "sofa_model".
        return mObjectInfo.mModelInfo == null ? null : findChild(mObjectInfo.mModelInfo.mName + "_model");
    }

    /** Makes this object's model part, sets it up, then runs finish. */
    public void loadAll(SEObject parent, Runnable finish) {
        // The model manager builds the part under parent; finish is not run here but handed over,
        // wrapped in NormalObject$2.
        HomeManager.getInstance().getModelManager().create(parent, this, new NormalObject$2(this, finish));
    }

    /** Sets the object up once it stands in the scene: a tap reaches handOnClick. */
    public void initStatus() {
        setOnClickListener(new NormalObject$5(this));
        setOnLongClickListener(new NormalObject$4(this));
    }

    /** A long press: the object's menu (LongClickObjectDialog) opens for it. */
    public void onLongClick() {
        getHomeScene().setSelectedObject(this);
        getHomeScene().showDialog(HomeScene.DIALOG_LONG_CLICK_OBJECT);
    }

    /** The vessel that holds the object (the house for wall objects; its folder while that is open), or null. */
    public VesselObject getVesselParent() {
        SEObject parent = getParent();
        // Walks up the parents, but a Folder.FakeFolder jumps to its mFolder instead of its own
        // parent, so items shown in an opened folder still report that folder.
        while (parent != null && !(parent instanceof VesselObject)) {
            parent = parent instanceof Folder.FakeFolder ? ((Folder.FakeFolder) parent).mFolder : parent.getParent();
        }
        // Null when the walk reaches the top without meeting a VesselObject.
        return (VesselObject) parent;
    }

    /** The object was taken out of its vessel for good; objects with more to let go override it. */
    public void onRemoved() {
    }

    /** Opens the object's own settings; objects that have settings override it. */
    public void onSettingClick() {
    }

    /** Shows the resize frame around the object (WidgetResizeLayer). */
    public void startResize() {
        new WidgetResizeLayer(this);
    }

    /** What a tap on the object does; objects that act on a tap override it. */
    public void handOnClick() {
    }

    /**
     * The result of an activity that the object started for its own use (a picture, a widget);
     * false when the request is not the object's.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Takes the current look of what the object stands for; objects of apps override it. */
    public void update(SEScene scene) {
    }

    /** Adds a part of the object (an icon, a frame). */
    public void addComponentObject(SEObject component, boolean createNow) {
        addChild(component, createNow);
    }

    public void removeComponentObject(SEObject component, boolean release) {
        removeChild(component, release);
    }

    /** The name under which the object's icon picture is shown. */
    public String getIconImageName() {
        // For example, name "clock" at index 2 gives "clock_icon_2".
        return mName + "_icon_" + mIndex;
    }

    /** Shows the icon with the label under it as the object's icon picture. */
    protected void showFace(Bitmap icon, String label) {
        // Composes the icon and label into one bitmap, registers it under the fixed key "<icon
        // name>_face" and points the icon image at that key; every call uses the same key.
        Bitmap face = HomeUtils.getAppIconBitmap(getHomeScene().getHouse(), null, icon, label, false);
        String key = getIconImageName() + "_face";
        SEObject.addImageData_JNI(key, SEObject.loadImageData_JNI(face));
        SEObject.applyImage_JNI(getIconImageName(), key);
    }

    /** Shows icon as the object's icon (an app's face: with its label) and saves it. */
    public void updateIcon(Bitmap icon) {
        mObjectInfo.mShortcutIcon = icon;
        // The key carries the current time, so each new icon gets its own image entry, unlike the
        // fixed key that showFace uses.
        String key = getIconImageName() + "_" + System.currentTimeMillis();
        SEObject.addImageData_JNI(key, SEObject.loadImageData_JNI(icon));
        SEObject.applyImage_JNI(getIconImageName(), key);
        // Only the icon column is saved (the second flag); update then redraws, which for a
        // shortcut composes its face again.
        mObjectInfo.updateToDB(false, true, false);
        update(getScene());
    }

    /** Goes back to the default icon (an app's own). */
    public void resetIcon() {
        mObjectInfo.mShortcutIcon = null;
        // The saved icon is cleared and that change is persisted before update redraws the object.
        SEObject.applyImage_JNI(getIconImageName(), null);
        mObjectInfo.updateToDB(false, true, false);
        update(getScene());
    }

    /** Colours the object (its model part, for a native object) and saves the colour. */
    public void updateFaceColor(int color) {
        mObjectInfo.mFaceColor = color;
        // Each channel is scaled to 0..1; for example, 0xFF8000 gives 1.0, about 0.502 and 0.0,
        // which NormalObject$1 applies in the scene.
        new NormalObject$1(this, getScene(), Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f)
                .execute();
        // The colour is saved separately by UpdateFaceColorTask on the database thread.
        UpdateDBThread.getInstance().process(new UpdateFaceColorTask(mObjectInfo));
    }

    public void updateLabel(String label) {
        mObjectInfo.mDisplayName = label;
        // Only the display-name column is written (the first flag).
        mObjectInfo.updateToDB(true, false, false);
        update(getScene());
    }

    /** A fresh object was just added and has no place yet. */
    public void setIsFresh(boolean isFresh) {
        mIsFresh = isFresh;
    }

    public boolean isFresh() {
        return mIsFresh;
    }

    /** Where a move of the object starts from. */
    public void setStartTranspara(SETransParas startTranspara) {
        mStartTranspara = startTranspara;
    }

    public SETransParas getStartTranspara() {
        return mStartTranspara;
    }

    /**
     * Puts the object in (or out of) move mode: the house's layer for its slot type takes it,
     * and the drag layer hands it the touches until it is dropped.
     */
    public void setOnMove(boolean onMove) {
        mOnMove = onMove;
        House house = getHomeScene().getHouse();
        // Leaving move mode only clears the flag; the layers let go of the object themselves,
        // since handleSlotSuccess and cancelDrop clear mOnMoveObject before calling this.
        if (onMove && house != null) {
            VesselLayer layer = house.getVesselLayer(this);
            // The drag is started before the layer takes the object, because setOnMoveObject sends
            // a BEGIN event with the object's touch point at once.
            getHomeScene().getDragLayer().startDrag(layer);
            layer.setOnMoveObject(this);
        }
    }

    public boolean isOnMove() {
        return mOnMove;
    }

    /** Whether the object is shown whole, not as an item of an opened folder. */
    public void setIsEntirety(boolean isEntirety) {
        mIsEntirety = isEntirety;
    }

    public boolean isEntirety() {
        return mIsEntirety;
    }

    /** Hides the background shown behind the object while it is handled; a plain object shows none. */
    public void hideBackground() {
    }
}
