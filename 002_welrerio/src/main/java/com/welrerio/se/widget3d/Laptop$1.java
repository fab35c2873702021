/*
 * Touch handler that, when run, either opens the app list on the home scene at once or hands the
 * enclosing Laptop a Laptop$1$1 animation-finish callback that opens it later. The choice rests on
 * the float Laptop.access$000 returns for the Laptop held in this$0: below 5.0 shows all apps
 * directly, otherwise Laptop.access$100 receives the callback along with 5.0 and true. The
 * constructor and run first read the static $change hook and, when it is set, forward through
 * _access$dispatch instead of running their bodies. access$super gives that forwarded code access
 * to Object's methods on an instance.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

public class Laptop$1
implements SEObject.OnTouchListener {
    // Instant Run hook: when set, calls are redirected to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Laptop this$0;

    public Laptop$1(Laptop this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        // this$0 is set before the hook check; slot 0 of the array from init$args is replaced with
        // this so init$body runs against this instance.
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/Laptop$1;Lcom/welrerio/se/widget3d/Laptop;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, this$0, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/Laptop$1;Lcom/welrerio/se/widget3d/Laptop;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void run(SEObject obj) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.(Lcom/welrerio/se/engine/SEObject;)V", new Object[] { this, obj });
            return;
        }
        // Example: a value of 4.9 takes this branch and shows apps immediately, while exactly 5.0
        // or more falls through to the call below.
        if (Laptop.access$000(this.this$0) < 5.0f) {
            this.this$0.getHomeScene().showAllApps();
            return;
        }
        // The new Laptop$1$1 keeps a reference to this handler so its finish callback reaches the
        // same Laptop's home scene.
        Laptop.access$100(this.this$0, new Laptop$1$1(this), 5.0f, true);
    }

    /**
     * Matches the hashCode of the signature string to one of Object's methods; int and boolean
     * results are boxed, void ones return null, and an unknown hash raises InstantReloadException.
     */
    public static Object access$super(Laptop$1 instance, String signature, Object... args) {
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
                    // args[0] must be a Number whose long value is the timeout.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/welrerio/se/widget3d/Laptop$1"));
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
     * These helpers reach Object's implementations so access$super can call them from outside the
     * instance.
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
