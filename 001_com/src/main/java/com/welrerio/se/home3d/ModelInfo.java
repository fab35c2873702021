/*
 * Reads one model's row and its image rows together in CreateFromDB, then shows those images in
 * the scene and saves image changes. Image writes are queued on UpdateDBThread's worker thread,
 * and picture loads are queued on SELoadResThread. mBaseModel and mInstances hold the loaded state
 * that ModelObjectsManager sets, fills and clears.
 */
package com.welrerio.se.home3d;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

import java.util.ArrayList;
import java.util.List;

/**
 * A model that objects are made of: a row of the model table with its images. There are no
 * model files: each image of a model is shown under its image name, from its new path (a picture
 * the user chose) or else its original path.
 */
public class ModelInfo {
    public int mID;
    public String mName;
    public String mResourceID;
    public String mType;
    public String mClassName;
    public int mSlotType;
    public boolean mIsNativeObject;
    public int mSpanX;
    public int mSpanY;
    public boolean mIsDownloaded;
    public ImageInfo mImageInfo = new ImageInfo();
    public boolean mStopLoadingImage;
    /** The hidden object that this model's instances are cloned from, once it is loaded. */
    SEObject mBaseModel;
    /**
     * ModelObjectsManager adds and removes entries through getInstances; the list object itself is
     * never replaced.
     */
    private final List<SEObject> mInstances = new ArrayList<SEObject>();
    /**
     * Set only by CreateFromDB; access$000 hands it out for the queued database work.
     */
    private ContentResolver mContentResolver;

    public static class ImageItem {
        public String mImageName;
        public String mPath;
        public String mNewPath;
    }

    public static class ImageInfo {
        public final List<ImageItem> mImageItems = new ArrayList<ImageItem>();

        /**
         * Searches by exact name and returns the first match, or null when no image has that name.
         */
        public ImageItem getImageItem(String imageName) {
            for (ImageItem item : mImageItems) {
                if (item.mImageName.equals(imageName)) {
                    return item;
                }
            }
            return null;
        }
    }

    /** Reads the model at the cursor's row and its image rows. */
    public static ModelInfo CreateFromDB(Context context, Cursor c) {
        ModelInfo info = new ModelInfo();
        info.mContentResolver = context.getContentResolver();
        // getColumnIndexOrThrow turns a missing column into an exception instead of a silent -1;
        // the cursor must already sit on a row.
        info.mID = c.getInt(c.getColumnIndexOrThrow("_id"));
        info.mName = c.getString(c.getColumnIndexOrThrow("name"));
        info.mResourceID = c.getString(c.getColumnIndexOrThrow("resourceID"));
        info.mType = c.getString(c.getColumnIndexOrThrow("type"));
        info.mClassName = c.getString(c.getColumnIndexOrThrow("className"));
        info.mSlotType = c.getInt(c.getColumnIndexOrThrow("slotType"));
        // Integer flags: any nonzero value counts as true.
        info.mIsNativeObject = c.getInt(c.getColumnIndexOrThrow("isNativeObj")) != 0;
        info.mSpanX = c.getInt(c.getColumnIndexOrThrow("spanX"));
        info.mSpanY = c.getInt(c.getColumnIndexOrThrow("spanY"));
        info.mIsDownloaded = c.getInt(c.getColumnIndexOrThrow("isDownloaded")) != 0;
        // Image rows are linked to the model by its name, not its _id: model sofa reads every
        // Image_Info row whose modelName is sofa.
        Cursor images = info.mContentResolver.query(ProviderUtils.ModelColumns.IMAGE_INFO_URI,
                new String[] {"imageName", "imagePath", "imageNewPath"}, "modelName=?",
                new String[] {info.mName}, null);
        // query may return null; the model then just has no images.
        if (images != null) {
            while (images.moveToNext()) {
                ImageItem item = new ImageItem();
                item.mImageName = images.getString(0);
                item.mPath = images.getString(1);
                // A null imageNewPath falls back to the original path, so mNewPath can be used
                // directly when the image is shown.
                item.mNewPath = images.isNull(2) ? item.mPath : images.getString(2);
                info.mImageInfo.mImageItems.add(item);
            }
            images.close();
        }
        return info;
    }

    /** The objects made of this model. */
    public List<SEObject> getInstances() {
        return mInstances;
    }

    public String getImageQueryByName(String imageName) {
        // Both values are escaped with sqlEscapeString. For model sofa and image wall, this yields
        // modelName='sofa' AND imageName='wall'.
        return "modelName=" + DatabaseUtils.sqlEscapeString(mName) + " AND imageName="
                + DatabaseUtils.sqlEscapeString(imageName);
    }

    /** Saves newKey as the image's new path; an empty key goes back to the original picture. */
    public void updateImageNewPath(String imageName, String newKey) {
        // The write is queued on the database thread and runs after every task queued before it;
        // this method returns before it runs.
        UpdateDBThread.getInstance().process(new ModelInfo$1(this, imageName, newKey));
    }

    /** Saves the item's new path. */
    public void updateImageItem(ImageItem imageItem) {
        UpdateDBThread.getInstance().process(new ModelInfo$2(this, imageItem));
    }

    /** Shows every image of the model, each loaded off the scene's thread. */
    void loadImages(SEScene scene, SEObject parent, SEObject model) {
        // Items are handled in list order; an empty list does nothing.
        for (ImageItem item : mImageInfo.mImageItems) {
            loadImageItem(scene, parent, model, item);
        }
    }

    private void loadImageItem(SEScene scene, SEObject parent, SEObject model, ImageItem imageItem) {
        // The image name is bound to mNewPath in the engine first; the rest of the loading is
        // queued on SELoadResThread.
        SEObject.applyImage_JNI(imageItem.mImageName, imageItem.mNewPath);
        SELoadResThread.getInstance().process(new ModelInfo$3(this, imageItem, scene, parent, model));
    }

    public static ContentResolver access$000(ModelInfo info) {
        return info.mContentResolver;
    }

    /**
     * Runs the private loadImageItem for code outside this class.
     */
    public static void access$1000(ModelInfo info, SEScene scene, SEObject parent, SEObject model,
            ImageItem imageItem) {
        info.loadImageItem(scene, parent, model, imageItem);
    }
}
