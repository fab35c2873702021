/*
 * Touch listener for the folder expand dialog that sends the touch to the scene as message 11,
 * with the dialog's folder as the argument.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

public class Folder$FolderExpandDialog$1 implements SEObject.OnTouchListener {
    public static final long serialVersionUID = 0L;

    public final Folder.FolderExpandDialog mDialog;

    public Folder$FolderExpandDialog$1(Folder.FolderExpandDialog dialog) {
        mDialog = dialog;
    }

    public void run(SEObject obj) {
        mDialog.getScene().handleMessage(11, mDialog.getFolder());
    }
}
