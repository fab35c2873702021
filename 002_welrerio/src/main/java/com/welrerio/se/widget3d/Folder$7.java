/*
 * Scene command that refreshes the folder cover, except during the expand animation, which updates
 * the cover itself when it finishes.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class Folder$7 extends SECommand {
    public static final long serialVersionUID = 0L;

    public final Folder mFolder;

    public Folder$7(Folder folder, SEScene scene) {
        super(scene);
        mFolder = folder;
    }

    public void run() {
        if (!mFolder.mIsInExpandAnimation) mFolder.updateFolderCover();
    }
}
