/*
 * Stores the flattened component name in the object's row, matched by mID, and sets its shortcut
 * URI, shortcut icon and display name columns to null in the same single update.
 */
package com.welrerio.se.widget3d;

import android.content.ContentValues;

import com.welrerio.se.home3d.ProviderUtils;

public class ClearShortcutTask implements Runnable {
    private final ObjectInfo objectInfo;

    public ClearShortcutTask(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    @Override
    public void run() {
        String where = "_id=" + objectInfo.mID;
        final ContentValues values = new ContentValues();

        values.put("componentName", objectInfo.mComponentName.flattenToShortString());
        // putNull makes the update write SQL NULL rather than skip these columns.
        values.putNull("shortcutUri");
        values.putNull("shortcutIcon");
        values.putNull("display_name");

        objectInfo.mContentResolver.update(
                ProviderUtils.ObjectInfoColumns.CONTENT_URI,
                values,
                where,
                null);
    }

}
