/*
 * Holds one scene object's saved fields and its slot, and moves them between the object table, the
 * vessel table and live objects. CreateFromDB reads rows and CreateNormalObject builds objects
 * from a record. Every write is queued on UpdateDBThread as a task that is given this record.
 * saveASM and putSlot fill ContentValues for the two tables, and the static accessors give those
 * tasks the resolver and putSlot.
 */
package com.welrerio.se.widget3d;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.home3d.ModelInfo;
import com.welrerio.se.home3d.ProviderUtils;
import com.welrerio.se.home3d.UpdateDBThread;


/**
 * The database record of an object of a scene (the object table) and of its slot in the object
 * holding it (the vessel table). All writes run on the database thread.
 */
public class ObjectInfo {
    /**
     * Stays -1 until the object row is inserted; mID < 0 is the test for a new, unsaved object
     * throughout this code.
     */
    public int mID = -1;
    public String mName;
    public String mType;
    public String mClassName;
    public String mSceneName;
    public int mIndex;
    public int mSlotType;
    public boolean mIsNativeObject;
    public String mDisplayName;
    public ComponentName mComponentName;
    public String mShortcutUrl;
    public Bitmap mShortcutIcon;
    public int mFaceColor;
    public int mAppWidgetId = -1;
    /** The vessel (by name and index) that a new object is saved into. */
    public String mVesselName;
    public int mVesselIndex;
    public ModelInfo mModelInfo;
    /**
     * Present from construction; the layers replace it with a new slot object when the object
     * moves.
     */
    public ObjectSlot mObjectSlot = new ObjectSlot();
    public ContentResolver mContentResolver;

    /** Where an object stands in its vessel. */
    public static class ObjectSlot {
        /**
         * The ids and the index start at -1, meaning no row, no vessel and no slot yet;
         * CreateFromDB fills them from the joined vessel columns.
         */
        public int mObjectID = -1;
        public int mVesselID = -1;
        public int mSlotIndex = -1;
        public int mStartX;
        public int mStartY;
        public int mSpanX;
        public int mSpanY;
    }

    public ObjectInfo() {
        // The resolver comes from HomeManager's context, so HomeManager must be set up before any
        // record is made, even one read from a cursor.
        mContentResolver = HomeManager.getInstance().getContext().getContentResolver();
    }

    /**
     * Takes the model's name, kind and class; a new object (not saved yet) also takes its slot
     * type and size, where a saved one keeps its own.
     */
    public void setModelInfo(ModelInfo modelInfo) {
        mModelInfo = modelInfo;
        if (modelInfo != null) {
            mName = modelInfo.mName;
            mType = modelInfo.mType;
            mClassName = modelInfo.mClassName;
            mIsNativeObject = modelInfo.mIsNativeObject;
            // For example, a record read with mID 12 keeps the slot type and spans from its row,
            // while a new one with mID -1 takes the model's.
            if (mID < 0) {
                mSlotType = modelInfo.mSlotType;
                mObjectSlot.mSpanX = modelInfo.mSpanX;
                mObjectSlot.mSpanY = modelInfo.mSpanY;
            }
        }
    }

    /** Makes the object of this record: an instance of its class, else a plain NormalObject. */
    public NormalObject CreateNormalObject(HomeScene scene) {
        NormalObject object;
        try {
            // Looks up the class named in the record and calls its (HomeScene, String, int)
            // constructor with this record's name and index.
            object = (NormalObject) Class.forName(mClassName)
                    .getConstructor(HomeScene.class, String.class, int.class)
                    .newInstance(scene, mName, mIndex);
        } catch (ReflectiveOperationException | RuntimeException e) {
            object = new NormalObject(scene, mName, mIndex);
        }
        // Both paths link the object to this same record, so later edits made through the object
        // change this instance.
        object.setObjectInfo(this);
        return object;
    }

    public static ObjectInfo CreateFromDB(Cursor c) {
        ObjectInfo info = new ObjectInfo();
        info.mID = c.getInt(c.getColumnIndexOrThrow("_id"));
        info.mName = c.getString(c.getColumnIndexOrThrow("name"));
        info.mType = c.getString(c.getColumnIndexOrThrow("type"));
        info.mClassName = c.getString(c.getColumnIndexOrThrow("className"));
        info.mSceneName = c.getString(c.getColumnIndexOrThrow("sceneName"));
        info.mIndex = c.getInt(c.getColumnIndexOrThrow("objectIndex"));
        info.mSlotType = c.getInt(c.getColumnIndexOrThrow("slotType"));
        info.mIsNativeObject = c.getInt(c.getColumnIndexOrThrow("isNativeObj")) != 0;
        info.mDisplayName = c.getString(c.getColumnIndexOrThrow("display_name"));
        String component = c.getString(c.getColumnIndexOrThrow("componentName"));
        // Stored in flattened form; a null column leaves no component.
        info.mComponentName = component == null ? null : ComponentName.unflattenFromString(component);
        info.mShortcutUrl = c.getString(c.getColumnIndexOrThrow("shortcutUri"));
        byte[] icon = c.getBlob(c.getColumnIndexOrThrow("shortcutIcon"));
        // The icon is stored as encoded bytes and decoded here; decodeByteArray returns null for
        // bytes it cannot decode.
        info.mShortcutIcon = icon == null ? null : BitmapFactory.decodeByteArray(icon, 0, icon.length);
        info.mFaceColor = c.getInt(c.getColumnIndexOrThrow("faceColor"));
        info.mAppWidgetId = c.getInt(c.getColumnIndexOrThrow("widgetId"));
        ObjectSlot slot = info.mObjectSlot;
        slot.mObjectID = info.mID;
        // The vessel columns are optional: getColumnIndex returns -1 when the cursor lacks them,
        // and a null vesselID means no slot row, so the slot keeps its -1 defaults.
        int vessel = c.getColumnIndex("vesselID");
        if (vessel >= 0 && !c.isNull(vessel)) {
            slot.mVesselID = c.getInt(vessel);
            slot.mSlotIndex = c.getInt(c.getColumnIndexOrThrow("slotIndex"));
            slot.mStartX = c.getInt(c.getColumnIndexOrThrow("slot_StartX"));
            slot.mStartY = c.getInt(c.getColumnIndexOrThrow("slot_StartY"));
            slot.mSpanX = c.getInt(c.getColumnIndexOrThrow("slot_SpanX"));
            slot.mSpanY = c.getInt(c.getColumnIndexOrThrow("slot_SpanY"));
        }
        return info;
    }

    /** The object's row (SaveObjectTask inserts it). */
    public void saveASM(ContentValues values) {
        // Only object-table columns are filled; _id is not written, and the slot goes to the
        // vessel table separately.
        values.put("name", mName);
        values.put("sceneName", mSceneName);
        values.put("objectIndex", mIndex);
        values.put("type", mType);
        values.put("className", mClassName);
        values.put("slotType", mSlotType);
        values.put("isNativeObj", mIsNativeObject ? 1 : 0);
        values.put("display_name", mDisplayName);
        values.put("componentName", mComponentName == null ? null : mComponentName.flattenToShortString());
        values.put("shortcutUri", mShortcutUrl);
        // Without an icon nothing is put for it.
        if (mShortcutIcon != null) {
            HomeUtils.writeBitmap(values, mShortcutIcon);
        }
        values.put("faceColor", mFaceColor);
        values.put("widgetId", mAppWidgetId);
    }

    /** Inserts the slot row of a newly saved object (on the database thread). */
    public void saveSlotToDB() {
        ContentValues values = new ContentValues();
        // Needs the mID set by the object insert, since objectID links the slot row to that row.
        values.put("objectID", mID);
        putSlot(values);
        mContentResolver.insert(ProviderUtils.VesselColumns.CONTENT_URI, values);
    }

    private void putSlot(ContentValues values) {
        // mObjectID is not written here; saveSlotToDB puts objectID itself.
        values.put("vesselID", mObjectSlot.mVesselID);
        values.put("slotIndex", mObjectSlot.mSlotIndex);
        values.put("slot_StartX", mObjectSlot.mStartX);
        values.put("slot_StartY", mObjectSlot.mStartY);
        values.put("slot_SpanX", mObjectSlot.mSpanX);
        values.put("slot_SpanY", mObjectSlot.mSpanY);
    }

    /** The slot's index in its vessel: the wall, or the place in a folder. */
    public int getSlotIndex() {
        return mObjectSlot.mSlotIndex;
    }

    public void saveToDB() {
        // Same as saveToDB(null), with nothing to run afterwards.
        saveToDB(null);
    }

    /** Inserts a new object (or saves the slot of a known one), then runs finish. */
    public void saveToDB(Runnable finish) {
        UpdateDBThread.getInstance().process(new SaveObjectTask(this, finish));
    }

    public void updateSlotDB() {
        UpdateDBThread.getInstance().process(new ObjectInfo$7(this));
    }

    /** Saves the label, the icon and the shortcut address, each where asked. */
    public void updateToDB(boolean displayName, boolean icon, boolean url) {
        // Each flag picks one column group; for example, (false, true, false), as updateIcon
        // passes, saves only the icon.
        UpdateDBThread.getInstance().process(new UpdateDisplayTask(this, displayName, icon, url));
    }

    public void releaseDB() {
        UpdateDBThread.getInstance().process(new ObjectInfo$6(this));
    }

    /** The app of this object is now componentName. */
    public void updateComponentName(ComponentName componentName) {
        mComponentName = componentName;
        // The field is set before the task is queued, so the task is given a record that already
        // holds the new component.
        UpdateDBThread.getInstance().process(new ClearComponentNameTask(this));
    }

    /** This shortcut becomes a plain entry of the app componentName. */
    public void clearShortcut(ComponentName componentName) {
        // All the shortcut fields, the label included, are cleared before the task is queued.
        mComponentName = componentName;
        mShortcutUrl = null;
        mShortcutIcon = null;
        mDisplayName = null;
        UpdateDBThread.getInstance().process(new ClearShortcutTask(this));
    }

    public static ContentResolver access$000(ObjectInfo info) {
        return info.mContentResolver;
    }

    public static void access$200(ObjectInfo info, ContentValues values) {
        info.putSlot(values);
    }
}
