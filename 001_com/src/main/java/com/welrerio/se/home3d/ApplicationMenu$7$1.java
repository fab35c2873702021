/*
 * Finish listener that ApplicationMenu$7 passes to showDesk. When called, it first notifies the
 * listener captured by that ApplicationMenu$7, if there is one. It then calls access$202 with
 * false and calls setStatus(1, false) on the object returned by access$000. It reaches the menu
 * through this$1.this$0, so it acts on the same menu as its enclosing listener.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;

public class ApplicationMenu$7$1 implements SEAnimFinishListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Enclosing listener, which supplies both the caller's listener val$l and the menu this$0.
     */
    public final ApplicationMenu$7 this$1;

    public ApplicationMenu$7$1(ApplicationMenu$7 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onAnimationfinish() {
        // When $change is set, the whole body below is skipped, including the call to val$l.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onAnimationfinish.()V", new Object[]{this});
            return;
        }
        // val$l comes from the ApplicationMenu$7 constructor and may be null, so it is checked
        // before use. The caller is notified before the menu's own updates below.
        if (this.this$1.val$l != null) {
            this.this$1.val$l.onAnimationfinish();
        }
        // These two updates run only after the caller's listener returns, so that listener still
        // sees the state as it was before them.
        ApplicationMenu.access$202(this.this$1.this$0, false);
        ApplicationMenu.access$000(this.this$1.this$0).setStatus(1, false);
    }

    // Calls the superclass method selected by the hash of its signature.
    public static Object access$super(ApplicationMenu$7$1 o, String s, Object... os) {
        try {
            Object o1;
            // Only the seven Object methods have cases here, because this class implements an
            // interface and inherits nothing else callable through super. Any other hash throws
            // InstantReloadException.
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
                    o1 = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    o1 = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$7$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The same unchecked rethrow as in ApplicationMenu$6: the throwable leaves unchanged, and the
     * method never returns normally.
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
