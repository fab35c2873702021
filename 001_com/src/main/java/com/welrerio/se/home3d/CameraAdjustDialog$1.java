/*
 * When the dialog is dismissed, writes its current camera data and theme to the database through
 * the dialog's saver; it does nothing while no camera data is set.
 */
package com.welrerio.se.home3d;

import android.content.DialogInterface;

public class CameraAdjustDialog$1 implements DialogInterface.OnDismissListener {
    public final CameraAdjustDialog this$0;

    public CameraAdjustDialog$1(CameraAdjustDialog dialog) {
        this.this$0 = dialog;
    }

    public void onDismiss(DialogInterface dialog) {
        if (this$0.cameraData != null) {
            this$0.cameraDataSaver.updateCameraDataToDB( this$0.cameraData, this$0.theme);
        }
    }
}
