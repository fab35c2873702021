package com.welrerio.se.home3d;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class HomeScene$8 implements DialogInterface.OnKeyListener {
    public final HomeScene this$0;

    public HomeScene$8(HomeScene homeScene) {
        this.this$0 = homeScene;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.this$0.moveToWallSight(null);
                dialog.dismiss();
                break;
            default:
                break;
        }
        // Returning true for every key, Back or not, marks it handled, so the dialog's default key
        // handling never runs.
        return true;
    }
}
