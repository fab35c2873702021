/*
 * Scene command that tidies the folder after its contents change, unless the expand animation is
 * running. An empty folder removes itself, a single item replaces the folder as an app icon, and
 * otherwise the items are renumbered and the cover is redrawn.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

import java.util.Collections;

public class Folder$8 extends SECommand {
    public static final long serialVersionUID = 0L;

    public final Folder mFolder;

    public Folder$8(Folder folder, SEScene scene) {
        super(scene);
        mFolder = folder;
    }

    public void run() {
        if (!mFolder.mIsInExpandAnimation) {
            if (mFolder.getChildObjects().size() == 0) mFolder.getParent().removeChild(mFolder, true);
            else if (mFolder.getChildObjects().size() == 1) {
                NormalObject item = mFolder.changeToAppIcon();
                item.getObjectInfo().updateSlotDB();
            }
            else {
                // Sorting by position first makes the new slot indexes 0, 1, 2 follow screen order
                // with no gaps, and each index is saved.
                Collections.sort(mFolder.getChildObjects(), mFolder.new SortByPosition());
                int i = 0;
                for (SEObject o : mFolder.getChildObjects()) {
                    NormalObject item = (NormalObject) o;
                    item.getObjectSlot().mSlotIndex = i++;
                    item.getObjectInfo().updateSlotDB();
                }
                mFolder.updateFolderCover();
            }
        }
    }
}
