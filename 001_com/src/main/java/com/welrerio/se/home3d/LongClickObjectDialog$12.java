package com.welrerio.se.home3d;

import android.view.MotionEvent;
import android.view.View;

public class LongClickObjectDialog$12 implements View.OnTouchListener {
    final LongClickObjectDialog dialog;

    public LongClickObjectDialog$12(LongClickObjectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Let the dialog handle the touch, but never consume the event
        LongClickObjectDialog.access$100(this.dialog, v, event);
        // Returning false lets the view's own touch handling run, so its click listener still
        // fires.
        return false;
    }
}
