/*
 * Draws a 512 by 64 panel with the opened folder's name on a dark translucent background, turns it
 * into image data, and passes that data to a command on the scene.
 */
package com.welrerio.se.widget3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.welrerio.se.engine.SEObject;

/** Draws the opened folder's panel with its name (on the loader thread), then shows it. */
public class Folder$FolderExpandDialog$7 implements Runnable {
    public final Folder.FolderExpandDialog mDialog;

    public Folder$FolderExpandDialog$7(Folder.FolderExpandDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public void run() {
        Bitmap panel = Bitmap.createBitmap(512, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(panel);
        canvas.drawColor(Color.argb(200, 30, 30, 30));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
        paint.setTextAlign(Paint.Align.CENTER);
        Folder.FakeFolder fake = mDialog.getFolder().mFakeFolder;
        // The name is read when this runs, so a task queued after a name edit draws the new name;
        // with no fake folder or no name the panel stays empty.
        canvas.drawText(fake == null || fake.mDisplayName == null ? "" : fake.mDisplayName, 256, 44, paint);
        int imageData = SEObject.loadImageData_JNI(panel);
        // The bitmap is recycled only after its data has been taken.
        panel.recycle();
        new Folder$FolderExpandDialog$7$1(this, mDialog.getScene(), imageData).execute();
    }
}
