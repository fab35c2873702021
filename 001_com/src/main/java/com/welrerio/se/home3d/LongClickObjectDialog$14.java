package com.welrerio.se.home3d;

import android.view.MotionEvent;
import android.view.View;

public class LongClickObjectDialog$14 implements View.OnTouchListener {
    final LongClickObjectDialog dialog;

    public LongClickObjectDialog$14(LongClickObjectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Let the dialog handle the touch, but never consume the event
        LongClickObjectDialog.access$100(this.dialog, v, event);
        // Because false is returned, Android still passes this event on to the view's own
        // onTouchEvent.
        return false;
    }
}
