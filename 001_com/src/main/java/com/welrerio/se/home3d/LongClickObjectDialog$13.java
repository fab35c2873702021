/*
 * Click handler that closes the owning dialog, then triggers the settings action of the
 * NormalObject captured at construction.
 */
package com.welrerio.se.home3d;

import android.view.View;

import com.welrerio.se.widget3d.NormalObject;

public class LongClickObjectDialog$13 implements View.OnClickListener {
    final LongClickObjectDialog dialog;
    final NormalObject selectedObject;

    public LongClickObjectDialog$13(LongClickObjectDialog dialog, NormalObject normalObject) {
        this.dialog = dialog;
        this.selectedObject = normalObject;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the object's settings action runs.
        this.dialog.dismiss();
        this.selectedObject.onSettingClick();
    }
}
