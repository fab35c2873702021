package com.welrerio.se.home3d;

import android.view.MotionEvent;
import android.view.View;

public class LongClickObjectDialog$2 implements View.OnTouchListener {
    final LongClickObjectDialog dialog;

    public LongClickObjectDialog$2(LongClickObjectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Let the dialog handle the touch, but never consume the event
        LongClickObjectDialog.access$100(this.dialog, v, event);
        // A false result leaves the event unconsumed, so the view processes it next and clicks
        // still register.
        return false;
    }
}
