/*
 * Scene command that rebuilds an existing folder icon and, if the folder is attached to a parent,
 * refreshes its transform parameters in that parent.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class Folder$2 extends SECommand {
    public static final long serialVersionUID = 0L;

    public final Folder mFolder;

    public Folder$2(Folder folder, SEScene scene) {
        super(scene);
        mFolder = folder;
    }

    public void run() {
        if (mFolder.mIconObject != null) {
            mFolder.refreshIconObject();
            if (mFolder.getParent() != null) mFolder.changeTransParasInParent();
        }
    }
}
