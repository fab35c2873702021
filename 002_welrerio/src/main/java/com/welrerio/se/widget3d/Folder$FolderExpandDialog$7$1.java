/*
 * Scene command that calls the native applyImage and addImageData functions for the dialog's
 * mImageName, passing the int stored at construction as the image data.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class Folder$FolderExpandDialog$7$1 extends SECommand {
    public static final long serialVersionUID = 0L;

    public final Folder$FolderExpandDialog$7 mOuter;
    public final int imageData;

    public Folder$FolderExpandDialog$7$1(Folder$FolderExpandDialog$7 outer, SEScene scene, int imageData) {
        super(scene);
        mOuter = outer;
        this.imageData = imageData;
    }

    public void run() {
        // The same name is passed as both arguments, and the apply call runs before the data is
        // added.
        SEObject.applyImage_JNI(mOuter.mDialog.mImageName, mOuter.mDialog.mImageName);
        SEObject.addImageData_JNI(mOuter.mDialog.mImageName, imageData);
    }
}
