/*
 * Scene command that builds the folder icon from scratch: it removes any old icon object, makes
 * sure a display name exists, combines the cover bitmap with the optional name into an app-style
 * icon, and attaches that icon as a new image view sized to one house cell.
 */
package com.welrerio.se.widget3d;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEImageView;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.home3d.HomeUtils;

public class Folder$3 extends SECommand {
    public static final long serialVersionUID = 0L;

    public final Folder mFolder;

    public Folder$3(Folder folder, SEScene scene) {
        super(scene);
        mFolder = folder;
    }

    public void run() {
        // Once the folder has been released, no new icon is built.
        if (mFolder.hasBeenReleased()) return;

        if (mFolder.mIconObject != null) mFolder.removeComponentObject(mFolder.mIconObject, true);
        // Fall back to the default folder name resource
        if (TextUtils.isEmpty(mFolder.getObjectInfo().mDisplayName)) mFolder.getObjectInfo().mDisplayName = mFolder.getContext()
                .getString(R.string.folder_default_name);

        Bitmap defaultBgBitmap = mFolder.getFolderCoverBitmap();

        String folderName = null;
        // With mFolderNameDisplay off, the name stays null and the icon shows only the cover.
        if (mFolder.mFolderNameDisplay) folderName = mFolder.getObjectInfo().mDisplayName;

        Bitmap bitmap = HomeUtils.getAppIconBitmap(mFolder.mHouse, defaultBgBitmap, null, folderName, false);
        // Whatever size the composed icon has, it is scaled with filtering to 128 by 128 pixels.
        bitmap = Bitmap.createScaledBitmap(bitmap, 128, 128, true);

        // The name comes from mIndex, so index 3 gives "folder_icon_3".
        mFolder.mIconObject = new SEImageView(mFolder.getScene(), "folder_icon_" + mFolder.mIndex);
        mFolder.mIconObject.setSize(mFolder.mHouse.mCellWidth, mFolder.mHouse.mCellHeight);
        mFolder.mIconObject.setBackgroundBitmap(bitmap);
        mFolder.addComponentObject(mFolder.mIconObject, true);
    }
}
