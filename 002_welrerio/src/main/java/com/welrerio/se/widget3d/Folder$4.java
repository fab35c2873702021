/*
 * Animation finish listener that clears the folder's mForceHide flag when the animation it is
 * attached to ends.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class Folder$4 implements SEAnimFinishListener {
    public static final long serialVersionUID = 0L;

    public final Folder mFolder;

    public Folder$4(Folder folder) {
        mFolder = folder;
    }

    @Override
    public void onAnimationfinish() {
        mFolder.mForceHide = false;
    }
}
