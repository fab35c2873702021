/*
 * Saves the object's current mFaceColor to the faceColor column of its row in the object-info
 * table, selecting the row by the object's id through the content resolver.
 */
package com.welrerio.se.widget3d;

import android.content.ContentValues;

import com.welrerio.se.home3d.ProviderUtils;

public class UpdateFaceColorTask implements Runnable {
    private final ObjectInfo objectInfo;

    public UpdateFaceColorTask(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    @Override
    public void run() {
        String where = "_id=" + objectInfo.mID;
        final ContentValues values = new ContentValues();

        values.put("faceColor", objectInfo.mFaceColor);

        objectInfo.mContentResolver.update(
                ProviderUtils.ObjectInfoColumns.CONTENT_URI,
                values,
                where,
                null);
    }
}
