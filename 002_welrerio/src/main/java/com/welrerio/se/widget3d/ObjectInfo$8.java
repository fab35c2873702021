/*
 * Writes objectInfo's current mSlotType into the slotType column of its object-info row, matched
 * by _id, when run.
 */
package com.welrerio.se.widget3d;

import android.content.ContentValues;

import com.welrerio.se.home3d.ProviderUtils;

public class ObjectInfo$8 implements Runnable {
	public static final long serialVersionUID = 0L;
	public final ObjectInfo objectInfo;

	public ObjectInfo$8(final ObjectInfo objectInfo) {
		this.objectInfo = objectInfo;
	}

	@Override
	public void run() {
		final String where = "_id=" + objectInfo.mID;
		final ContentValues contentValues = new ContentValues();
		// mSlotType is read when run() executes, not at construction, so the value stored is the
		// latest one.
		contentValues.put("slotType",
		                  objectInfo.mSlotType);
		ObjectInfo.access$000(objectInfo).update(ProviderUtils.ObjectInfoColumns.CONTENT_URI,
		                contentValues, where, null);
	}
}
