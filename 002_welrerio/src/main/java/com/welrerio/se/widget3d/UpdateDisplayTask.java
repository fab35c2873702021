/*
 * Writes selected display fields of the object to its row, matched by mID. Each constructor flag
 * picks whether the display name, shortcut icon or shortcut URL is included, and columns that are
 * not chosen are left untouched.
 */
package com.welrerio.se.widget3d;

import android.content.ContentValues;

import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.home3d.ProviderUtils;

public class UpdateDisplayTask implements Runnable {

    private final ObjectInfo objectInfo;
    private final boolean displayName;
    private final boolean icon;
    private final boolean url;

    public UpdateDisplayTask(ObjectInfo objectInfo, boolean displayName, boolean icon, boolean url) {
        this.objectInfo = objectInfo;
        this.displayName = displayName;
        this.icon = icon;
        this.url = url;
    }

    @Override
    public void run() {
        String where = "_id=" + objectInfo.mID;
        final ContentValues values = new ContentValues();

        if (displayName) {
            values.put("display_name", objectInfo.mDisplayName);
        }
        if (icon) {
            // A missing or recycled bitmap has no pixels to store, so the field is cleared and the
            // column set to null; otherwise HomeUtils.writeBitmap puts the bitmap into values.
            if (objectInfo.mShortcutIcon == null || objectInfo.mShortcutIcon.isRecycled()) {
                objectInfo.mShortcutIcon = null;
                values.putNull("shortcutIcon");
            } else {
                HomeUtils.writeBitmap(values, objectInfo.mShortcutIcon);
            }
        }
        if (url) {
            values.put("shortcutUri", objectInfo.mShortcutUrl);
        }
        objectInfo.mContentResolver.update(
                ProviderUtils.ObjectInfoColumns.CONTENT_URI,
                values,
                where,
                null);
    }
}
