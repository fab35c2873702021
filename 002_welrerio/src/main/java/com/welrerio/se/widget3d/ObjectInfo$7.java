/*
 * Updates, when run, the vessel rows whose objectID equals objectInfo.mID, using column values
 * that ObjectInfo.access$200 writes into a fresh ContentValues.
 */
package com.welrerio.se.widget3d;

import android.content.ContentValues;

import com.welrerio.se.home3d.ProviderUtils;

public class ObjectInfo$7 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final ObjectInfo objectInfo;

    public ObjectInfo$7(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    @Override
    public void run() {
        String where = "objectID=" + objectInfo.mID;
        ContentValues contentValues = new ContentValues();
        // This must come before the update, which sends only what this call put in.
        ObjectInfo.access$200(objectInfo, contentValues);
        ObjectInfo.access$000(objectInfo).update(ProviderUtils.VesselColumns.CONTENT_URI, contentValues, where, null);
    }
}
