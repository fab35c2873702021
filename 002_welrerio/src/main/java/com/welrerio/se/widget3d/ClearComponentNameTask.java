/*
 * Writes the object's current component, in flattened short form, to the componentName column of
 * its row in the object-info table, matched by mID, in one content-resolver update.
 */
package com.welrerio.se.widget3d;

import android.content.ContentValues;

import com.welrerio.se.home3d.ProviderUtils;

public class ClearComponentNameTask implements Runnable {
    private final ObjectInfo objectInfo;

    public ClearComponentNameTask(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    @Override
    public void run() {
        String where = "_id=" + objectInfo.mID;
        final ContentValues values = new ContentValues();

        // mComponentName must be non-null here, or flattenToShortString throws.
        values.put("componentName", objectInfo.mComponentName.flattenToShortString());

        objectInfo.mContentResolver.update(
                ProviderUtils.ObjectInfoColumns.CONTENT_URI,
                values,
                where,
                null);
    }
}
