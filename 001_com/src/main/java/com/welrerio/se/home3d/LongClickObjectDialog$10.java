/*
 * Touch listener that passes every touch event on its view, along with the view, to the owning
 * LongClickObjectDialog through the static access$100. Unless patched code returns otherwise, it
 * reports each event as not consumed, so the view's own touch handling still runs. The $change
 * hook and access$super work the same way as in the dialog's other listeners.
 */
package com.welrerio.se.home3d;

import android.view.MotionEvent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LongClickObjectDialog$10 implements View.OnTouchListener {
    // Hot-swap hook: when set, calls are routed to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final LongClickObjectDialog this$0;

    public LongClickObjectDialog$10(LongClickObjectDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On the normal path this stays false, so onTouch returns false for every event there.
        // Only a patched implementation can report an event as handled.
        boolean handled = false;
        IncrementalChange change = $change;
        if (change != null) {
            // The patched result is unboxed from Boolean, so a null return would throw
            // NullPointerException.
            handled = (Boolean) change._access$dispatch("onTouch.(Landroid/view/View;Landroid/view/MotionEvent;)Z",
                    new Object[]{this, v, event});
        } else {
            // Any value that access$100 returns is ignored. The dialog receives both the view and
            // the raw event.
            LongClickObjectDialog.access$100(this$0, v, event);
        }
        return handled;
    }

    // Lets patched code reach superclass methods, selected by signature hash.
    public static Object access$super(LongClickObjectDialog$10 o, String s, Object... os) {
        try {
            Object o1;
            // Dispatches on the signature's String.hashCode(). Only Object methods are listed,
            // because this class extends Object directly.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/LongClickObjectDialog$10"));
            }
            // Calls that return nothing leave o1 null. Value results arrive boxed, so the caller
            // must unbox them.
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the argument as is through an erased cast. Checked exceptions, such as
     * InterruptedException from wait, escape without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
