/*
 * Runnable whose run queues the MSG_XML_UPDATED message on the object that access$100 returns for
 * the activity reached through this$1.this$0; the ASELoaderActivity$1 click handler passes it to
 * updateXML as the callback. Every method first reads the static $change field. When that field is
 * set, the call goes to $change._access$dispatch with a method descriptor and an argument array
 * whose slot 0 is the receiver, and the local body is skipped. The static helpers let dispatched
 * code reach Object's own methods on an instance and rethrow any throwable unchanged.
 */
package com.welrerio.se.ase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ASELoaderActivity$1$1 implements Runnable {
    /**
     * Each method reads this field once into a local, so a single call acts on one value even if
     * another thread swaps it midway; null means the bodies below run as written.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ASELoaderActivity$1 this$1;

    /**
     * this$1 is assigned before the $change check, so it is set on either path. init$args gets a
     * null receiver slot, the outer listener and an empty array. Element 0 of its result is the
     * argument array for init$body, and element 1 is the constructor key.
     */
    public ASELoaderActivity$1$1(ASELoaderActivity$1 this$1) {
        IncrementalChange incrementalChange = $change;
        this.this$1 = this$1;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/ase/ASELoaderActivity$1$1;Lcom/welrerio/se/ase/ASELoaderActivity$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$1, new Object[0]});
            Object[] objArr = (Object[]) initArgs[0];
            checkSuperConstructor(initArgs);
            // init$body needs the new instance as its receiver, which did not exist yet when
            // init$args was called with null in that slot.
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/ase/ASELoaderActivity$1$1;Lcom/welrerio/se/ase/ASELoaderActivity$1;[Ljava/lang/Object;)V", objArr);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            // The message is only queued here. The receiver decides what the message triggers.
            ASELoaderActivity.access$100(this.this$1.this$0).sendEmptyMessage(ASELoaderActivity.MSG_XML_UPDATED);
        }
    }

    // The patched init$args names the constructor to run: Object() or this class's own one.
    private static void checkSuperConstructor(Object[] initArgs) {
        String constructorKey = (String) initArgs[1];
        switch (constructorKey.hashCode()) {
            case -1968665286:
                break;
            case -1872715229:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorKey, Integer.valueOf(constructorKey.hashCode()), "com/welrerio/se/ase/ASELoaderActivity$1$1"));
        }
    }

    /**
     * Lets dispatched code call Object's implementation of a method on instance. The hash of
     * methodKey picks one of seven super$ helpers, args[0] feeds wait and equals, and int and
     * boolean results are boxed. An unknown key raises InstantReloadException naming the key, its
     * hash and this class.
     */
    public static Object access$super(ASELoaderActivity$1$1 instance, String methodKey, Object... args) {
        try {
            Object result;
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed; any Number subtype is accepted and narrowed to
                    // long.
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
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/welrerio/se/ase/ASELoaderActivity$1$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the helpers, such as InterruptedException or
            // CloneNotSupportedException, leave this method as the same object, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the erased cast lets a checked
     * throwable be thrown without a throws clause. The method never returns; its return type only
     * lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation directly, so access$super can reach it from
     * outside the instance.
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
