package com.welrerio.se.widget3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.welrerio.se.engine.SEImageView;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.ProviderUtils;

/** A folder of apps on a wall: its cover shows the first apps and its name. */
public class Folder extends VesselObject {
    public SEImageView mIconObject;
    public House mHouse;
    public boolean mFolderNameDisplay = true;

    public Folder(HomeScene scene, String name, int index) {
        super(scene, name, index);
        mHouse = scene.getHouse();
    }

    /** A new folder with this name, not saved yet (placing it on the house saves it). */
    public static Folder create(HomeScene scene, String displayName) {
        ObjectInfo info = new ObjectInfo();
        info.mName = "folder";
        info.mType = "Folder";
        info.mClassName = Folder.class.getName();
        info.mSceneName = scene.getSceneName();
        info.mIndex = ProviderUtils.searchMaxIndex(scene, ProviderUtils.ObjectInfoColumns.TABLE, info.mName) + 1;
        info.mDisplayName = displayName;
        info.mObjectSlot.mSpanX = 1;
        info.mObjectSlot.mSpanY = 1;
        Folder folder = new Folder(scene, info.mName, info.mIndex);
        folder.setObjectInfo(info);
        return folder;
    }

    /** Draws the cover anew: the icons of the first four apps on the folder's background. */
    public void updateFolderCover() {
        new Folder$3(this, getScene()).execute();
    }

    public Bitmap getFolderCoverBitmap() {
        int size = 128;
        Bitmap cover = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        canvas.drawColor(Color.argb(160, 40, 40, 40));
        int i = 0;
        for (SEObject child : getChildObjects()) {
            Bitmap icon = child instanceof AppObject ? ((AppObject) child).getAppIcon() : null;
            if (icon == null || i >= 4) {
                continue;
            }
            int half = size / 2;
            canvas.drawBitmap(Bitmap.createScaledBitmap(icon, half - 8, half - 8, true),
                    (i % 2) * half + 4, (i / 2) * half + 4, null);
            i++;
        }
        return cover;
    }
}
