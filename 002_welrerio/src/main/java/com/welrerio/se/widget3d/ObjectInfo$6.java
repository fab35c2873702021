/*
 * Deletes, when run, the object-info row whose _id matches objectInfo.mID, through the object
 * returned by ObjectInfo.access$000.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.home3d.ProviderUtils;

public class ObjectInfo$6 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final ObjectInfo objectInfo;

    public ObjectInfo$6(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    @Override
    public void run() {
        // An mID of 42 gives the clause "_id=42".
        String where = "_id=" + objectInfo.mID;
        ObjectInfo.access$000(objectInfo).delete(ProviderUtils.ObjectInfoColumns.CONTENT_URI, where, null);
    }
}
