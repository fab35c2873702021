/*
 * Animation-finish callback that asks the home scene, reached through the enclosing Laptop$1 and
 * its Laptop, to show all apps. Laptop$1 creates it in its touch handler and passes it to
 * Laptop.access$100, keeping itself in this$1 so the callback can reach the same Laptop. The
 * constructor and onAnimationfinish first read the static $change hook and, when it is set,
 * forward the call through _access$dispatch instead of running their own bodies. access$super lets
 * that forwarded code call Object's own methods on an instance.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;

public class Laptop$1$1 implements SEAnimFinishListener {
    // Instant Run hook: when set, calls are redirected to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Laptop$1 this$1;

    public Laptop$1$1(Laptop$1 this$1) {
        IncrementalChange change = $change;
        this.this$1 = this$1;
        // this$1 is assigned before this check, so the field is set whether or not a hook runs;
        // init$args returns an array whose first element holds the arguments for init$body, and
        // slot 0 is set to this so the forwarded body acts on this instance.
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/Laptop$1$1;Lcom/welrerio/se/widget3d/Laptop$1;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, this$1, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/Laptop$1$1;Lcom/welrerio/se/widget3d/Laptop$1;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onAnimationfinish() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onAnimationfinish.()V", new Object[] { this });
            return;
        }
        // this$1 is the Laptop$1 that created this callback, and its this$0 is the Laptop whose
        // home scene opens the app list.
        this.this$1.this$0.getHomeScene().showAllApps();
    }

    /**
     * Picks one of Object's methods by the hashCode of the signature string; int and boolean
     * results are boxed, void ones give null, and an unmatched hash throws InstantReloadException
     * naming the signature, its hash and this class.
     */
    public static Object access$super(Laptop$1$1 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number; its long value becomes the wait timeout.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/welrerio/se/widget3d/Laptop$1$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose Object's implementations so access$super can invoke them on a
     * given instance.
     */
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
