/*
 * A scene command that carries two int image handles, made by Cloud$7 from the hail particle PNGs.
 * Its run() registers each handle under its asset path, then applies both paths. Cloud$7 builds it
 * with its Cloud's scene and calls the inherited execute(). When Instant Run sets $change, run()
 * goes to that object instead. access$super and the private super$ helpers give that object access
 * to the SECommand and Object methods by name.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class Cloud$7$1 extends SECommand {
    /**
     * One field is shared by every instance. When it is non-null, run() hands off to it. It is
     * volatile, so a value set on one thread is seen by the next call on any thread.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing Cloud$7 that built this command; it is set once in the constructor.
     */
    public final Cloud$7 this$1;
    /**
     * Handles from loadImageData_JNI for mainhaily.png and helphaily.png, in that order. They are
     * fixed at construction and read only in run().
     */
    public final int val$imageData1;
    public final int val$imageData2;

    /**
     * The scene goes to SECommand. The handles are stored as given, with no check on their values.
     */
    public Cloud$7$1(Cloud$7 this$1, SEScene scene, int imageData1, int imageData2) {
        super(scene);
        this.this$1 = this$1;
        this.val$imageData1 = imageData1;
        this.val$imageData2 = imageData2;
    }

    // Hands the decoded hail particle images to the engine and binds them as textures.
    public void run() {
        // Reads the volatile field once into a local, so the null check and the dispatch use the
        // same object.
        IncrementalChange change = $change;
        if (change != null) {
            // Passes the method descriptor and this as the only argument; the normal body below is
            // then skipped.
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // Both handles are registered before either applyImage call. Each applyImage call
            // takes the same path string twice, so keep the path literals identical across all
            // four calls.
            SEObject.addImageData_JNI("assets/base/particle/mainhaily.png", this.val$imageData1);
            SEObject.addImageData_JNI("assets/base/particle/helphaily.png", this.val$imageData2);
            SEObject.applyImage_JNI("assets/base/particle/mainhaily.png", "assets/base/particle/mainhaily.png");
            SEObject.applyImage_JNI("assets/base/particle/helphaily.png", "assets/base/particle/helphaily.png");
        }
    }

    // Instant Run entry point for calling superclass methods on a hot-swapped instance.
    public static Object access$super(Cloud$7$1 target, String method, Object... args) {
        try {
            Object result;
            // Switches on the String hash of the requested name. Each case calls the matching
            // super$ helper. Primitive results are boxed into Boolean or Integer because the
            // return type is Object, and void methods yield null.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -2048858807:
                    {
                        boolean lazy = target.super$isLazy();
                        result = new Boolean(lazy);
                        break;
                    }
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1502072723:
                    // The argument arrives as a Boolean and is unboxed for setIsLazy. A null there
                    // throws NullPointerException, which leaves through rethrow$.
                    target.super$setIsLazy((Boolean) args[0]);
                    result = null;
                    break;
                case -1021472056:
                    // Any Number is accepted for the timeout, and it is read with longValue().
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -973370264:
                    {
                        boolean finish = target.super$isFinish();
                        result = new Boolean(finish);
                        break;
                    }
                case -460605060:
                    target.super$execute();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 392578141:
                    target.super$executeRun();
                    result = null;
                    break;
                case 471318251:
                    {
                        int id = target.super$getID();
                        result = new Integer(id);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1713617801:
                    target.super$stop();
                    result = null;
                    break;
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
                    // An unmatched name fails with the name, its hash and this class's internal
                    // name in the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/welrerio/se/widget3d/Cloud$7$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose inherited implementations, since a static method such as
     * access$super cannot use super.
     */
    private String super$toString() {
        return super.toString();
    }

    private boolean super$isLazy() {
        return super.isLazy();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setIsLazy(boolean p0) {
        super.setIsLazy(p0);
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private boolean super$isFinish() {
        return super.isFinish();
    }

    private void super$execute() {
        super.execute();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    /**
     * Reaches SECommand's executeRun even if this class later overrides it.
     */
    private void super$executeRun() {
        super.executeRun();
    }

    private int super$getID() {
        return super.getID();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$stop() {
        super.stop();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    /**
     * Any CloneNotSupportedException raised here reaches the caller of access$super unwrapped,
     * through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
