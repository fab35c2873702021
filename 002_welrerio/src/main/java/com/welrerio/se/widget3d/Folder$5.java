/*
 * Finish listener for the expand animation that moves the fake folder's items back into the real
 * folder and saves their slots. A folder left with one child then becomes an app icon. A folder
 * with more children takes the name from the fake folder and redraws its cover. Afterwards the
 * fake folder is removed, scene status 32 and the touch delegate are cleared, and the chained
 * listener runs before an empty folder removes itself.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.HomeManager;

public class Folder$5 implements SEAnimFinishListener {
    public static final long serialVersionUID = 0L;

    public final Folder mFolder;

    public Folder$5(Folder folder, SEAnimFinishListener listener){
      mFolder = folder;
      this.listener = listener;
    }

    public final SEAnimFinishListener listener;

    @Override
    public void onAnimationfinish() {
        Folder f = mFolder;
        f.mIsInExpandAnimation = false;
        f.mForceHide = false;
        f.setVisible(true);
        // Each item is reparented, reset to full opacity and hidden, and its slot is written to
        // the database.
        for (SEObject o : f.mFakeFolderItems) {
            NormalObject item = (NormalObject) o;
            item.changeParent(f);
            item.initStatus();
            item.setAlpha(1);
            item.setIsEntirety(false);
            item.getObjectInfo().updateSlotDB();
            item.hideBackground();
            item.setVisible(false);
        }
        f.mFakeFolderItems = null;
        if (f.getChildObjects().size() == 1) {
            NormalObject item = f.changeToAppIcon();
            item.getObjectInfo().updateSlotDB();
        }
        else {
            // A name edited in the fake folder is copied back and saved only when it differs.
            if (!f.getObjectInfo().mDisplayName.equals(f.mFakeFolder.mDisplayName)) {
                f.getObjectInfo().mDisplayName = f.mFakeFolder.mDisplayName;
                f.getObjectInfo().updateToDB(true, false, false);
            }
            f.updateFolderCover();
        }
        f.getScene().getContentObject().removeChild(f.mFakeFolder, true);
        HomeManager.getInstance().getModelManager().unRegister(f.mFakeFolder);
        f.getHomeScene().setStatus(32, false);
        f.getScene().removeTouchDelegate();

        if (listener != null) listener.onAnimationfinish();
        if (f.getChildObjects() != null && f.getChildObjects().size() > 0) {
        }
        else {
            f.getParent().removeChild(f, true);
        }
    }
}
