/*
 * Click handler for one action of the long-click dialog: it closes the dialog and then executes a
 * LongClickObjectDialog$1$1 command that removes the captured object from its parent. The dialog
 * and the object are fixed at construction. The command reads the object back through this
 * listener's val$selectedObject when it runs. A non-null $change takes over onClick, and
 * access$super gives patched code access to Object's methods.
 */
package com.welrerio.se.home3d;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.widget3d.NormalObject;

public class LongClickObjectDialog$1 implements View.OnClickListener {
    // Hot-swap hook: when set, calls are routed to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final LongClickObjectDialog this$0;
    /**
     * Final, so every click on this listener acts on the same object.
     */
    public final NormalObject val$selectedObject;

    public LongClickObjectDialog$1(LongClickObjectDialog this$0, NormalObject object) {
        this.this$0 = this$0;
        val$selectedObject = object;
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // dismiss() is called first; the command is created and executed only after that.
            this$0.dismiss();
            // access$000 supplies the SEScene the command is bound to. The listener passes itself
            // so the command can reach val$selectedObject.
            new LongClickObjectDialog$1$1(this, LongClickObjectDialog.access$000(this$0)).execute();
        }
    }

    // Lets patched code reach superclass methods, selected by signature hash.
    public static Object access$super(LongClickObjectDialog$1 o, String s, Object... os) {
        try {
            Object o1;
            // Only Object's own methods are listed, since this listener extends Object directly.
            // An unknown hash throws InstantReloadException, which the catch below rethrows
            // unchanged.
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/LongClickObjectDialog$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows its argument without wrapping it. The declared return type exists only so the throw
     * expression at the call site compiles.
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
