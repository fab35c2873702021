/*
 * A Runnable bound to one Television: when run, it calls Television.access$600 only if
 * Television.access$500 of that television equals the slot index from its getObjectInfo(). Each
 * entry point first reads the static $change. When an Instant Run patch is loaded there, the
 * constructor and run hand their work to it through _access$dispatch. access$super lets that patch
 * reach the Object methods of an instance by name.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Television$1 implements Runnable {
    /**
     * Null until a patch is installed; each method reads it once into a local so one call sees a
     * single value.
     */
    public static transient volatile /*synthetic*/IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The owning Television, assigned before any dispatch so it is set whether or not a patch
     * handles the rest of construction.
     */
    public /*synthetic*/ final Television this$0;



    public Television$1(/*synthetic*/ final Television this$0) {
        final IncrementalChange local = $change;
        this.this$0 = this$0;
        // Instant Run hook: hand construction over to the patched class when one is loaded
        if (local != null) {
            Object[] initArgs = (Object[]) local._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/Television$1;Lcom/welrerio/se/widget3d/Television;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] {null, this$0, new Object[0]});
            // init$args returns an array whose first element is the argument array for init$body;
            // slot 0 is filled with this instance before it is passed on.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            local._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/Television$1;Lcom/welrerio/se/widget3d/Television;[Ljava/lang/Object;)V",
                    bodyArgs);
        }

    }

    @Override
    public void run() {
        final IncrementalChange local = $change;
        if (local != null) {
            local._access$dispatch("run.()V", new Object [] {this});
        } else if (Television.access$500(this$0) == this$0.getObjectInfo().getSlotIndex()) {
            Television.access$600(this$0);
        }

    }

    public static Object access$super(Television$1 instance, String name, Object... args) {
        try {
            Object result;
            // Dispatches on the hash of the requested name to the matching Object method; any
            // other name throws InstantReloadException naming the hash and this class.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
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
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/se/widget3d/Television$1"));
            }
            return result;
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
