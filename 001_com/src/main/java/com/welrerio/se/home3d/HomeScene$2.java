/*
 * Starts a chain of callbacks over a NormalObject. run calls loadAll on the captured root with
 * null as the first argument and a new HomeScene$2$1 as the callback. That callback then asks the
 * model manager for loadAfterLoadModel and hands it a HomeScene$2$1$1. Each class in the chain
 * keeps a link to its enclosing instance, which is how the innermost step reaches the HomeScene
 * stored here. The constructor and run defer to $change when a replacement is loaded.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.widget3d.NormalObject;

public class HomeScene$2 implements Runnable {
    // Set when a hot-swapped implementation of this class is loaded.
    public static transient volatile /* synthetic */ IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The outer scene. Both nested runnables read it through their this$ links.
     */
    public final /* synthetic */ HomeScene this$0;

    /**
     * The NormalObject whose loadAll starts the chain. It is fixed at construction.
     */
    public final /* synthetic */ NormalObject val$root;

    public HomeScene$2(final HomeScene this$0, final NormalObject val$root) {
        // Read once, so a concurrent change to the volatile field cannot split the check from the
        // dispatches.
        final IncrementalChange change = $change;
        this.this$0 = this$0;
        // Both captured values are stored before any dispatch, so they are set whichever path the
        // constructor takes.
        this.val$root = val$root;
        if (change != null) {
            // The argument array carries a null receiver, both captured values and an empty
            // trailing array. Element 0 of the result holds the arguments for the body call.
            final Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/HomeScene$2;Lcom/welrerio/se/home3d/HomeScene;Lcom/welrerio/se/widget3d/NormalObject;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, val$root, new Object[0]});
            final Object[] init$body = (Object[]) init$args[0];
            // The receiver slot is filled only now that the instance exists.
            init$body[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/HomeScene$2;Lcom/welrerio/se/home3d/HomeScene;Lcom/welrerio/se/widget3d/NormalObject;[Ljava/lang/Object;)V", init$body);
        }
    }

    @Override
    public void run() {
        final IncrementalChange change = $change;
        if (change != null) {
            // When a replacement exists, it alone handles run, and loadAll is not called here.
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The new HomeScene$2$1 keeps this, so the later steps can reach this$0.
        this.val$root.loadAll(null, new HomeScene$2$1(this));
    }

    // Lets hot-swapped code reach the superclass methods.
    public static Object access$super(HomeScene$2 o, String s, Object... os) {
        try {
            Object o1;
            // Chooses the helper by the hash code of s. An unmatched hash throws an
            // InstantReloadException that names s, the hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    // os[0] must be a Number. Its long value is the wait timeout.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // Boxed because the result type is Object. Helpers that return void give
                        // null.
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/HomeScene$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable from a helper leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared. The RuntimeException
        // return type only lets callers write throw rethrow$(...).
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
