/*
 * Builds Android dialogs from string resource ids: a cancel/OK confirmation that the caller shows,
 * and a spinner progress dialog that is already on screen when returned.
 */
package com.welrerio.market.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {
    private static final String TAG = DialogUtils.class.getSimpleName();

    public static AlertDialog createDialog(Context context, int titleId,
                                           int msgId,
                                           DialogInterface.OnClickListener okListener) {
        // The dialog is only created, not shown, so the caller must call show(); Cancel has no
        // listener and just dismisses.
        return new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(msgId)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, okListener).create();
    }

    public static Dialog showProgressDialog(Context context,
                                            int title,
                                            int msgId,
                                            boolean cancelableFlag) {
        ProgressDialog pd = new ProgressDialog(context);
        // A title of 0 or less leaves the dialog untitled.
        if (title > 0) {
            pd.setTitle(title);
        }
        pd.setMessage(context.getString(msgId));
        // Outside taps never dismiss it; cancelableFlag alone decides whether Back does.
        pd.setCanceledOnTouchOutside(false);
        pd.setIndeterminate(true);
        pd.setCancelable(cancelableFlag);
        // The caller keeps the returned dialog to dismiss it later.
        pd.show();
        return pd;
    }
}
