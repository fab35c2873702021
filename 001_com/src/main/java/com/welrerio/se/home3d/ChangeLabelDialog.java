package com.welrerio.se.home3d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/** Asks for an object's new label. */
public class ChangeLabelDialog extends AlertDialog {
    public interface OnDialogFinished {
        void onFinish(String displayName, boolean isOK);
    }

    public ChangeLabelDialog(Context context, String label, OnDialogFinished listener) {
        super(context);
        EditText edit = new EditText(context);
        edit.setSingleLine();
        edit.setText(label);
        setView(edit);
        setButton(BUTTON_POSITIVE, context.getString(R.string.ok),
                (DialogInterface d, int which) -> listener.onFinish(edit.getText().toString(), true));
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel),
                (DialogInterface d, int which) -> listener.onFinish(edit.getText().toString(), false));
    }
}
