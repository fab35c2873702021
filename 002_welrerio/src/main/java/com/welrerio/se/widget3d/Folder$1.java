package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

public class Folder$1 implements SEObject.OnTouchListener {
    public static final long serialVersionUID = 0L;

    public final Folder mFolder;

    public Folder$1(Folder folder) {
        mFolder = folder;
    }

    /**
     * Touch handler that opens the folder dialog only when both status checks below are false.
     */
    public void run(SEObject obj) {
        // Only react when neither of the scene status flags 8 and 16 is set
        if (!mFolder.getHomeScene().getStatus(8)
            && !mFolder.getHomeScene().getStatus(16)) {
            mFolder.openFolderDialog();
        }
    }
}
