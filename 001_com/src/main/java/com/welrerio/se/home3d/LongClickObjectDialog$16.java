package com.welrerio.se.home3d;

import android.view.MotionEvent;
import android.view.View;

public class LongClickObjectDialog$16 implements View.OnTouchListener {
    final LongClickObjectDialog dialog;

    public LongClickObjectDialog$16(LongClickObjectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Let the dialog handle the touch, but never consume the event
        LongClickObjectDialog.access$100(this.dialog, v, event);
        // Not consuming the touch keeps the view's pressed state and click handling working as
        // usual.
        return false;
    }
}
