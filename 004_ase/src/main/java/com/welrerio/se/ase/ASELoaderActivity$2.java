/*
 * Click listener for ASELoaderActivity that calls reset() on the object access$200 returns for the
 * activity, but only when access$000 for that activity is true; when it is false, the click does
 * nothing. Like its sibling listener, each method reads the static $change once and, when it is
 * set, forwards the call through _access$dispatch instead of running its own body. Construction
 * with $change set goes through init$args, a constructor-key check and then init$body.
 * access$super reaches Object's methods by key, and rethrow$ passes any throwable through.
 */
package com.welrerio.se.ase;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ASELoaderActivity$2 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity whose access$000 and access$200 results drive onClick.
     */
    public final ASELoaderActivity this$0;

    public ASELoaderActivity$2(ASELoaderActivity this$0) {
        IncrementalChange incrementalChange = $change;
        // this$0 is assigned before the $change check, so the dispatched constructor body already
        // sees it set.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/ase/ASELoaderActivity$2;Lcom/welrerio/se/ase/ASELoaderActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] objArr = (Object[]) initArgs[0];
            // If the key in initArgs[1] matches neither known hash, InstantReloadException is
            // thrown here and init$body never runs.
            checkSuperConstructor(initArgs);
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/ase/ASELoaderActivity$2;Lcom/welrerio/se/ase/ASELoaderActivity;[Ljava/lang/Object;)V", objArr);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (ASELoaderActivity.access$000(this.this$0)) {
            // Unlike the update path in ASELoaderActivity$1, this path creates no callback and
            // queues no message.
            ASELoaderActivity.access$200(this.this$0).reset();
        }
    }

    // The patched init$args names the constructor to run: Object() or this class's own one.
    private static void checkSuperConstructor(Object[] initArgs) {
        String constructorKey = (String) initArgs[1];
        switch (constructorKey.hashCode()) {
            case -1968665286:
                break;
            case -1357131004:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorKey, Integer.valueOf(constructorKey.hashCode()), "com/welrerio/se/ase/ASELoaderActivity$2"));
        }
    }

    /**
     * Unknown keys fail at once with InstantReloadException naming the key, its hash and this
     * class. Example: a key whose hash is 1814730534 compares instance with args[0] through
     * Object.equals, which is reference identity, and returns a Boolean.
     */
    public static Object access$super(ASELoaderActivity$2 instance, String methodKey, Object... args) {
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
                    // A null or non-Number args[0] fails here with an exception that the catch
                    // below passes on through rethrow$.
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
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/welrerio/se/ase/ASELoaderActivity$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, leaves here as the
        // same object.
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

    /**
     * This class implements only View.OnClickListener, not Cloneable, so Object.clone throws
     * CloneNotSupportedException, and access$super lets that exception out unwrapped.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
