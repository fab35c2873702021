/*
 * Builds the long-press menu of one object from a layout and wires each button to two listeners: a
 * click listener that carries out the action, mostly on the given object, and a touch listener for
 * the pressed look. The listeners reach the scene through access$000 and share the press look in
 * access$100. The delete button is relabelled as uninstall when the object has no downloaded
 * model.
 */
package com.welrerio.se.home3d;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.welrerio.se.widget3d.NormalObject;

/**
 * The menu that a long press on an object opens: remove it, hand it to the scene, change its label
 * or icon, delete its model or uninstall its app, resize it, open its settings, or close.
 */
public class LongClickObjectDialog extends Dialog {
    /** A pressed button shows dimmed until it is let go. */
    private static final float PRESSED_ALPHA = 0.5f;
    /**
     * The scene the buttons' actions report to, read by the listeners through access$000.
     */
    private final HomeScene mScene;

    public LongClickObjectDialog(Context context, HomeScene scene, NormalObject obj) {
        super(context, R.style.MyDialog);
        mScene = scene;
        setContentView(R.layout.objdlg_long_click);
        // Each button's two listeners are numbered in pairs; those built with obj act on the
        // object the menu was opened for.
        setButton(R.id.objdlg_remove, new LongClickObjectDialog$1(this, obj), new LongClickObjectDialog$2(this));
        setButton(R.id.objdlg_select, new LongClickObjectDialog$3(this, obj), new LongClickObjectDialog$4(this));
        setButton(R.id.objdlg_change_label, new LongClickObjectDialog$5(this), new LongClickObjectDialog$6(this));
        setButton(R.id.objdlg_change_icon, new LongClickObjectDialog$7(this), new LongClickObjectDialog$8(this));
        setButton(R.id.objdlg_delete, new LongClickObjectDialog$9(this, obj), new LongClickObjectDialog$10(this));
        setButton(R.id.objdlg_resize, new LongClickObjectDialog$11(this, obj), new LongClickObjectDialog$12(this));
        setButton(R.id.objdlg_settings, new LongClickObjectDialog$13(this, obj), new LongClickObjectDialog$14(this));
        setButton(R.id.objdlg_close, new LongClickObjectDialog$15(this), new LongClickObjectDialog$16(this));
        ModelInfo model = obj.getObjectInfo().mModelInfo;
        // Without a model, or with one that was not downloaded, the same button shows the
        // uninstall label.
        if (model == null || !model.mIsDownloaded) {
            ((Button) findViewById(R.id.objdlg_delete)).setText(R.string.objdlg_uninstall);
        }
    }

    private void setButton(int id, View.OnClickListener click, View.OnTouchListener touch) {
        // Every id must exist in objdlg_long_click, or findViewById gives null here.
        View button = findViewById(id);
        button.setOnClickListener(click);
        button.setOnTouchListener(touch);
    }

    public static HomeScene access$000(LongClickObjectDialog dialog) {
        return dialog.mScene;
    }

    /** The press look of a button: dimmed while the finger is on it. */
    public static void access$100(LongClickObjectDialog dialog, View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setAlpha(PRESSED_ALPHA);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cancel also restores the look, so a gesture taken away from the button does not
            // leave it dimmed.
            v.setAlpha(1);
        }
    }
}
