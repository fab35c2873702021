/*
 * A Runnable bound to a Cloud that decodes the two hail particle images on whatever thread runs
 * it. It then puts both int handles into a Cloud$7$1 built with the Cloud's scene and calls
 * execute() on it. Loading and applying are split: run() only loads, and the command only
 * registers and applies. $change, access$super and the super$ helpers let Instant Run replace
 * run() or reach Object's methods.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

public class Cloud$7 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The Cloud whose scene the command targets. It must be non-null when run() executes, because
     * getScene() is called on it.
     */
    public final Cloud this$0;

    public Cloud$7(Cloud this$0) {
        this.this$0 = this$0;
    }

    // Decodes the hail particle images here, then applies them on the scene's command queue.
    @Override
    public void run() {
        IncrementalChange change = $change;
        // When non-null, the installed change handles run() and no images are loaded here.
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // Both loads finish before the command exists, so the command always gets both handles
            // together. The mainhaily handle must come first, to match val$imageData1.
            int imageData1 = SEObject.loadImageData_JNI("assets/base/particle/mainhaily.png");
            int imageData2 = SEObject.loadImageData_JNI("assets/base/particle/helphaily.png");
            // Passes this as the command's enclosing instance, together with the scene from the
            // owning Cloud.
            new Cloud$7$1(this, this.this$0.getScene(), imageData1, imageData2).execute();
        }
    }

    // Instant Run entry point for calling superclass methods on a hot-swapped instance.
    public static Object access$super(Cloud$7 target, String method, Object... args) {
        try {
            Object result;
            // Only Object's methods are reachable, since Cloud$7 extends nothing else. Any other
            // name falls to the default and throws InstantReloadException.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/welrerio/se/widget3d/Cloud$7"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Checked exceptions pass through without wrapping. The cast to T is unchecked, so nothing
        // is converted.
        throw (T) thrown;
    }

    /**
     * Private bridges to Object's implementations, callable from the static access$super.
     */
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
