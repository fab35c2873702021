/*
 * Runs the last step of a chain of callbacks. HomeScene$2$1 passes a new instance to the model
 * manager's loadAfterLoadModel, and run calls two accessors on the outer HomeScene. The
 * constructor and run each check $change first; when a replacement is loaded, they hand the call
 * to it instead of running the body here. access$super and the super$ helpers let that replacement
 * code reach the Object methods of this instance.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class HomeScene$2$1$1 implements Runnable {
    // Set when a hot-swapped implementation of this class is loaded.
    public static transient volatile /* synthetic */ IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The enclosing runnable. run reaches the HomeScene through its this$1.this$0 links.
     */
    public final /* synthetic */ HomeScene$2$1 this$2;

    public HomeScene$2$1$1(final HomeScene$2$1 this$2) {
        // $change is read once into a local, so the null check and both dispatches use the same
        // value even if another thread sets the volatile field in between.
        final IncrementalChange change = $change;
        this.this$2 = this$2;
        if (change != null) {
            // The receiver slot is null because the instance is not yet passed on. Element 0 of
            // the returned array becomes the argument array for the body dispatch.
            final Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/HomeScene$2$1$1;Lcom/welrerio/se/home3d/HomeScene$2$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$2, new Object[0]});
            final Object[] init$body = (Object[]) init$args[0];
            // Slot 0 is filled with the live instance, so the body dispatch works on this object.
            init$body[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/HomeScene$2$1$1;Lcom/welrerio/se/home3d/HomeScene$2$1;[Ljava/lang/Object;)V", init$body);
        }
    }

    @Override
    public void run() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Both accessors act on the same outer HomeScene, reached through two enclosing links:
        // access$100 runs first, then access$202 receives true.
        HomeScene.access$100(this.this$2.this$1.this$0);
        HomeScene.access$202(this.this$2.this$1.this$0, true);
    }

    // Lets hot-swapped code reach the superclass methods.
    public static Object access$super(HomeScene$2$1$1 o, String s, Object... os) {
        try {
            Object o1;
            // Chooses a helper by the hash code of s. A hash that matches no case ends in an
            // InstantReloadException that names s, its hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    // os[0] must be a Number. Its long value becomes the wait timeout.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // Primitive results are boxed because the method returns Object. Helpers
                        // that return void yield null.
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/HomeScene$2$1$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable from a helper, including a checked one, leaves through rethrow$
            // unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow$(...) so the branch ends.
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
