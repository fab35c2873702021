/*
 * Finish listener that closes an ApplicationMenu. It hides the menu, may pass the result of
 * access$1100 to access$2402, and asks the object from access$000 to show the desk with an
 * ApplicationMenu$7$1 that carries the caller's listener. It then detaches the objects returned by
 * access$1600 and access$1400 from their parents and passes null to access$1602 and access$1402.
 * ApplicationMenu$6 checks access$1600 for null before touching that object.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;

public class ApplicationMenu$7 implements SEAnimFinishListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final ApplicationMenu this$0;
    /**
     * Caller's listener. It is not called here but reaches ApplicationMenu$7$1, which calls it
     * from its own onAnimationfinish and skips it when it is null.
     */
    public final SEAnimFinishListener val$l;

    public ApplicationMenu$7(ApplicationMenu this$0, SEAnimFinishListener listener) {
        this.this$0 = this$0;
        this.val$l = listener;
    }

    @Override
    public void onAnimationfinish() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onAnimationfinish.()V", new Object[]{this});
            return;
        }
        // The menu is hidden before the desk is shown.
        this.this$0.setVisible(false);
        // access$2402 receives the current result of access$1100 unless access$2300 returns 2, in
        // which case that call is skipped.
        if (ApplicationMenu.access$2300(this.this$0) != 2) {
            ApplicationMenu.access$2402(this.this$0, ApplicationMenu.access$1100(this.this$0));
        }
        // A new ApplicationMenu$7$1 wraps this listener so that, when called back, it can reach
        // val$l and the menu.
        ApplicationMenu.access$000(this.this$0).showDesk(new ApplicationMenu$7$1(this));
        // Each object is removed through its own parent and then cleared. If access$1600 already
        // returns null, the removal is skipped instead of calling getParent on null.
        if (ApplicationMenu.access$1600(this.this$0) != null) {
            ApplicationMenu.access$1600(this.this$0).getParent().removeChild(ApplicationMenu.access$1600(this.this$0), true);
            ApplicationMenu.access$1602(this.this$0, null);
        }
        // The same removal and clearing for the object returned by access$1400, checked on its
        // own, independent of the one above.
        if (ApplicationMenu.access$1400(this.this$0) != null) {
            ApplicationMenu.access$1400(this.this$0).getParent().removeChild(ApplicationMenu.access$1400(this.this$0), true);
            ApplicationMenu.access$1402(this.this$0, null);
        }
    }

    // Calls the superclass method selected by the hash of its signature.
    public static Object access$super(ApplicationMenu$7 o, String s, Object... os) {
        // Dispatches by hash to the Object methods this listener inherits, boxing results as
        // needed; unmatched hashes end in InstantReloadException.
        try {
            Object o1;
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$7"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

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
