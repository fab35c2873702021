/*
 * Click handler that sends message 14, with a null argument, to the scene manager singleton and
 * then closes the owning dialog.
 */
package com.welrerio.se.home3d;

import android.view.View;

import com.welrerio.se.engine.SESceneManager;

public class LongClickObjectDialog$15 implements View.OnClickListener {
    final LongClickObjectDialog dialog;

    public LongClickObjectDialog$15(LongClickObjectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SESceneManager.getInstance().handleMessage(14, null);
        this.dialog.dismiss();
    }
}
