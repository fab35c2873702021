/*
 * Click listener for ASELoaderActivity. When access$000 is true for the activity, it calls
 * updateXML on the object from access$200 and passes a new ASELoaderActivity$1$1 bound to this
 * listener; that Runnable queues MSG_XML_UPDATED when run. When access$000 is false, it calls the
 * activity's showDialog with the value from access$300(). The same $change gate as the nested
 * Runnable applies: a non-null $change receives every call through _access$dispatch, with the
 * receiver in slot 0. access$super and rethrow$ expose Object's methods by key and pass throwables
 * through unchanged.
 */
package com.welrerio.se.ase;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ASELoaderActivity$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * ASELoaderActivity$1$1 also reads this field, reaching the activity as this$1.this$0.
     */
    public final ASELoaderActivity this$0;

    public ASELoaderActivity$1(ASELoaderActivity this$0) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            // The receiver slot is null because init$args runs before the instance is handed out.
            // Its result carries the body's argument array at index 0 and the constructor key at
            // index 1, which checkSuperConstructor validates before init$body runs.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/ase/ASELoaderActivity$1;Lcom/welrerio/se/ase/ASELoaderActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] objArr = (Object[]) initArgs[0];
            checkSuperConstructor(initArgs);
            objArr[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/ase/ASELoaderActivity$1;Lcom/welrerio/se/ase/ASELoaderActivity;[Ljava/lang/Object;)V", objArr);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (ASELoaderActivity.access$000(this.this$0)) {
            ASELoaderActivity.access$200(this.this$0).updateXML(new ASELoaderActivity$1$1(this));
        } else {
            // No update is started on this path; the value from access$300() is passed to
            // showDialog on the activity.
            this.this$0.showDialog(ASELoaderActivity.access$300());
        }
    }

    // The patched init$args names the constructor to run: Object() or this class's own one.
    private static void checkSuperConstructor(Object[] initArgs) {
        String constructorKey = (String) initArgs[1];
        switch (constructorKey.hashCode()) {
            case -1968665286:
                break;
            case 578529283:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorKey, Integer.valueOf(constructorKey.hashCode()), "com/welrerio/se/ase/ASELoaderActivity$1"));
        }
    }

    /**
     * Routes methodKey's hash to the matching super$ helper. wait and equals take args[0],
     * hashCode and equals results are boxed, and finalize and wait yield null. Example: a key
     * whose hash is 201261558 returns super$getClass().
     */
    public static Object access$super(ASELoaderActivity$1 instance, String methodKey, Object... args) {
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
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/welrerio/se/ase/ASELoaderActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Whatever the helper threw, checked or not, reaches the caller as the same object.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private helpers that call Object's version directly; in this class access$super is their
     * only caller.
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
