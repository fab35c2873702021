/*
 * Persists an object in one of two ways. An object that already has a row id only rewrites its
 * slot. A new one is inserted, takes its id from the returned URI, looks up its vessel's row id
 * and then saves its slot. The optional finish listener runs after either path.
 */
package com.welrerio.se.widget3d;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.welrerio.se.home3d.ProviderUtils;

public class SaveObjectTask implements Runnable {

    private final ObjectInfo objectInfo;
    private final Runnable finishListener;

    public SaveObjectTask(ObjectInfo objectInfo, Runnable finishListener) {
        this.objectInfo = objectInfo;
        this.finishListener = finishListener;
    }

    @Override
    public void run() {
        if (objectInfo.mID >= 0) {
            objectInfo.updateSlotDB();
            if (finishListener != null)
                finishListener.run();
            return;
        }

        final ContentValues values = new ContentValues();
        objectInfo.saveASM(values);
        Uri uri = objectInfo.mContentResolver.insert(
                ProviderUtils.ObjectInfoColumns.CONTENT_URI, values);

        // If insert returns null, no id or slot is saved, but the listener still runs.
        if (uri != null) {
            //must set mID
            long id = ContentUris.parseId(uri);
            objectInfo.mID = (int) id;
            objectInfo.mObjectSlot.mObjectID = objectInfo.mID;

            //query vesselID
            if (objectInfo.mVesselName != null) {
                // Only the first row matching name, sceneName and objectIndex is used; with no
                // match, mVesselID keeps its prior value.
                String where = "name=?" +
                        " and sceneName=?" +
                        " and objectIndex=" + objectInfo.mVesselIndex;
                String[] whereArgs = new String[]{objectInfo.mVesselName, String.valueOf(objectInfo.mSceneName)};
                String[] projection = new String[]{"_id"};
                Cursor cursor = objectInfo.mContentResolver.query(ProviderUtils.ObjectInfoColumns.CONTENT_URI, projection, where, whereArgs, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        objectInfo.mObjectSlot.mVesselID = cursor.getInt(0);
                    }
                    cursor.close();
                }
            }

            objectInfo.saveSlotToDB();
        }

        if (finishListener != null)
            finishListener.run();
    }
}
