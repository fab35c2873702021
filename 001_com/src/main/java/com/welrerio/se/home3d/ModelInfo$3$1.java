/*
 * Hands a natively loaded image, identified by the int handle val$imageData, to the engine, or
 * frees it. It is an SECommand built on the given SEScene. ModelInfo$3 starts it with execute only
 * after loadImageData_JNI returns a non-zero handle. When run executes, it reads the owning
 * ModelInfo's mStopLoadingImage. If loading has been stopped, the handle goes to
 * releaseImageData_JNI; otherwise addImageData_JNI registers it under the item's mNewPath. Each
 * run passes the handle to exactly one of those two native calls.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class ModelInfo$3$1 extends SECommand {
    // Instant Run hook; when set, calls are routed to the hot-swapped code.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The loader that created this command. Through it, run reaches the ModelInfo (this$1.this$0)
     * and the ImageItem whose mNewPath keys the image.
     */
    public final ModelInfo$3 this$1;
    /**
     * Native handle from loadImageData_JNI. The loader builds this command only when the handle is
     * non-zero.
     */
    public final int val$imageData;

    /**
     * The super(scene) call comes first, so the SECommand base is set up before the patch check.
     * The captured fields are then assigned before any patch dispatch.
     */
    public ModelInfo$3$1(ModelInfo$3 owner, SEScene scene, int imageData) {
        super(scene);
        IncrementalChange incrementalChange = $change;
        this.this$1 = owner;
        val$imageData = imageData;
        if (incrementalChange != null) {
            // The int handle is boxed into an Integer so it fits the Object[] argument list.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ModelInfo$3$1;Lcom/welrerio/se/home3d/ModelInfo$3;Lcom/welrerio/se/engine/SEScene;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, owner, scene, new Integer(imageData), new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ModelInfo$3$1;Lcom/welrerio/se/home3d/ModelInfo$3;Lcom/welrerio/se/engine/SEScene;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        // The volatile hook is read once, so this call either runs the patch or runs the body
        // below, never parts of both.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The flag is read when the command runs, not when it was created. A stop requested
        // between loading and running therefore still frees the handle instead of adding it.
        if (this$1.this$0.mStopLoadingImage) {
            SEObject.releaseImageData_JNI(val$imageData);
        } else {
            // The key is mNewPath as it is at run time, which the loader had just loaded
            // successfully.
            SEObject.addImageData_JNI(this$1.val$imageItem.mNewPath, val$imageData);
        }
    }

    // Lets a hot-swapped patch invoke superclass methods by signature hash.
    public static Object access$super(ModelInfo$3$1 instance, String methodSignature, Object... args) {
        // Unmatched hashes raise InstantReloadException. This class also routes SECommand's
        // inherited methods, so it has more cases than the plain Runnables.
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2048858807:
                    {
                        boolean lazy = instance.super$isLazy();
                        // Boolean and int results are boxed because the method returns Object.
                        result = new Boolean(lazy);
                        break;
                    }
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1502072723:
                    // args[0] is cast to Boolean and unboxed. A null argument would throw
                    // NullPointerException, which the catch passes on unchanged.
                    instance.super$setIsLazy((Boolean) args[0]);
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -973370264:
                    {
                        boolean finish = instance.super$isFinish();
                        result = new Boolean(finish);
                        break;
                    }
                case -460605060:
                    // execute, executeRun, stop, isFinish, isLazy, setIsLazy and getID are
                    // inherited superclass methods. Here they are reachable only through the
                    // super$ helpers.
                    instance.super$execute();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 392578141:
                    instance.super$executeRun();
                    result = null;
                    break;
                case 471318251:
                    {
                        int id = instance.super$getID();
                        result = new Integer(id);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1713617801:
                    instance.super$stop();
                    result = null;
                    break;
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/home3d/ModelInfo$3$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause. The declared
     * return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper invokes the inherited method with super, bypassing any override in this
     * class.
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

    private void super$setIsLazy(boolean lazy) {
        super.setIsLazy(lazy);
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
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

    private void super$stop() {
        super.stop();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
