/*
 * Receives a file choice from the file select dialog for its owning ASELoaderActivity, then builds
 * an ASELoaderActivity$4$1 from the chosen path and name and starts it. The constructor and
 * onSelected both check the static $change field first, and while a patch is installed there, they
 * send the call to the patch's _access$dispatch instead of running their own body. access$super
 * and the private super$ helpers let such a patch call Object's own methods by signature.
 */
package com.welrerio.se.ase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ASELoaderActivity$4 implements ASEFileSelectDialog.DoSelectedListener {
    /**
     * Each method reads this once into a local, so its null check and its dispatch use the same
     * patch even if the field is swapped meanwhile.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ASELoaderActivity this$0;

    public ASELoaderActivity$4(ASELoaderActivity activity) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the patch check, so the owner is set on both paths.
        this.this$0 = activity;
        if (incrementalChange != null) {
            // Hot-swapped constructor: let the patch compute the init arguments, then run its body
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/ase/ASELoaderActivity$4;Lcom/welrerio/se/ase/ASELoaderActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, new Object[0]});
            // The patch returns an array whose first element holds the arguments for the body
            // call.
            Object[] bodyArgs = (Object[]) objArr[0];
            // Slot 0 carries this into the body, since the init arguments were built with null
            // there.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/ase/ASELoaderActivity$4;Lcom/welrerio/se/ase/ASELoaderActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onSelected(String fileName, String filePath) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onSelected.(Ljava/lang/String;Ljava/lang/String;)V", new Object[]{this, fileName, filePath});
        } else {
            // Path is passed before name, the reverse of this callback's parameter order.
            new ASELoaderActivity$4$1(this, filePath, fileName).start();
        }
    }

    // Lets a hot-swapped patch call this class's Object super methods by signature
    public static Object access$super(ASELoaderActivity$4 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // Only the signature's hash code is compared, not the full string.
            switch (methodSignature.hashCode()) {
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
                        // Primitive results are boxed so every case fits the Object result.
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
                    // An unknown signature fails with its text, its hash code and this class's
                    // name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/ase/ASELoaderActivity$4"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables from finalize, wait or clone pass out unchanged, without being
            // declared.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so any throwable escapes as is, and the method never returns
        // normally.
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ helper calls Object's implementation directly, skipping any override in this
        // class.
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // Only the timed form of wait is exposed.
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
