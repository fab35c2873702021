/*
 * Click listener for one LongClickObjectDialog. On click it dismisses the dialog and asks the
 * object returned by LongClickObjectDialog.access$000 to showDialog(HomeScene.DIALOG_CHANGE_ICON).
 * It checks the static $change in the constructor and in onClick. When that holds an
 * IncrementalChange, it passes the arguments to _access$dispatch under a signature string rather
 * than running its own code. access$super gives such a dispatcher the Object methods of an
 * instance through the super$ helpers.
 */
package com.welrerio.se.home3d;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that dismisses the dialog it was built with and then requests the change-icon dialog.
 */
public class LongClickObjectDialog$7 implements View.OnClickListener {
    /**
     * Volatile, so a value written on one thread is seen on every other; it is copied to a local
     * once per call.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final LongClickObjectDialog dialog;

    public LongClickObjectDialog$7(LongClickObjectDialog dialog) {
        IncrementalChange change = LongClickObjectDialog$7.$change;
        this.dialog = dialog;
        // Instant Run hook: a hot-swapped class supplies the constructor arguments and body
        if(change != null) {
            // init$args receives a null slot 0, the dialog and an empty Object array. Its returned
            // first element carries the arguments for init$body.
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = dialog;
            args[2] = new Object[0];
            Object[] result = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/LongClickObjectDialog$7;Lcom/welrerio/se/home3d/LongClickObjectDialog;[Ljava/lang/Object;)Ljava/lang/Object;",
                   args);
            Object[] bodyArgs = (Object[]) result[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/LongClickObjectDialog$7;Lcom/welrerio/se/home3d/LongClickObjectDialog;[Ljava/lang/Object;)V",
                   bodyArgs);
        }
        else {
        }
    }

    public void onClick(View view) {
        IncrementalChange change = LongClickObjectDialog$7.$change;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = view;
            // The dispatched variant receives [this, view] under the onClick signature. When it
            // runs, the dialog is neither dismissed nor asked to show anything here.
            change._access$dispatch("onClick.(Landroid/view/View;)V", args);
        }
        else {
            // The dialog is dismissed before showDialog(DIALOG_CHANGE_ICON) is called on what
            // LongClickObjectDialog.access$000 returns for it.
            this.dialog.dismiss();
            LongClickObjectDialog.access$000(this.dialog).showDialog(HomeScene.DIALOG_CHANGE_ICON);
        }
    }

    public static Object access$super(LongClickObjectDialog$7 instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed in args[0] and is read through Number.longValue(),
                    // so Integer and Long both work.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                // Names whose hash matches none of the cases end in InstantReloadException, which
                // reports the name, its hash and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/welrerio/se/home3d/LongClickObjectDialog$7"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns normally: the cast to the inferred T rethrows the given Throwable as is. The
     * declared return type only serves throw rethrow$(...) at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
