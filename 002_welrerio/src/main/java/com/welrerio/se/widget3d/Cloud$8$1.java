/*
 * A scene command that carries two int image handles, made by Cloud$8 from the star particle PNGs.
 * Its run() registers each handle under its asset path, then applies both paths. Cloud$8 builds it
 * with its Cloud's scene and calls the inherited execute(). When $change is set, run() is sent to
 * that object instead. access$super and the super$ helpers let it reach the SECommand and Object
 * methods.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class Cloud$8$1 extends SECommand {
    /**
     * Static and volatile. While it is null, run() executes the body below. Once it is set, every
     * instance sends run() to it.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing Cloud$8 that created this command.
     */
    public final Cloud$8 this$1;
    /**
     * Handles for mainstar.png and helpstar.png, in that order, as returned by loadImageData_JNI
     * in Cloud$8.run().
     */
    public final int val$imageData1;
    public final int val$imageData2;

    /**
     * Stores the handles unchanged. SECommand receives the scene.
     */
    public Cloud$8$1(Cloud$8 this$1, SEScene scene, int imageData1, int imageData2) {
        super(scene);
        this.this$1 = this$1;
        this.val$imageData1 = imageData1;
        this.val$imageData2 = imageData2;
    }

    // Hands the decoded star particle images to the engine and binds them as textures.
    public void run() {
        // A local copy keeps the check and the dispatch on one object even if the field changes
        // between them.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // Registration of both images comes first, then both applyImage calls. Each path
            // literal appears in three places here, so change them together.
            SEObject.addImageData_JNI("assets/base/particle/mainstar.png", this.val$imageData1);
            SEObject.addImageData_JNI("assets/base/particle/helpstar.png", this.val$imageData2);
            SEObject.applyImage_JNI("assets/base/particle/mainstar.png", "assets/base/particle/mainstar.png");
            SEObject.applyImage_JNI("assets/base/particle/helpstar.png", "assets/base/particle/helpstar.png");
        }
    }

    // Instant Run entry point for calling superclass methods on a hot-swapped instance.
    public static Object access$super(Cloud$8$1 target, String method, Object... args) {
        try {
            Object result;
            // Each case compares the hash of the requested name. Primitive results are boxed, void
            // calls give null, and a name outside the list reaches the default.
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
                    // Unboxes a Boolean argument; null causes NullPointerException.
                    target.super$setIsLazy((Boolean) args[0]);
                    result = null;
                    break;
                case -1021472056:
                    // Takes the timeout from any Number through longValue().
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
                    // The message names the method, its hash and this class, to show which lookup
                    // failed.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/welrerio/se/widget3d/Cloud$8$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from any case leave as they are, without a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridges to inherited methods, needed because static access$super has no super of its own.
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

    private void super$executeRun() {
        super.executeRun();
    }

    private int super$getID() {
        return super.getID();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Exposes SECommand's stop implementation for the patch to call.
     */
    private void super$stop() {
        super.stop();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    /**
     * A CloneNotSupportedException from super.clone() passes out of access$super unwrapped.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
