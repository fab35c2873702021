/*
 * Restarts image loading for an ImageItem after its replacement image could not be loaded.
 * ModelInfo$3 builds this SECommand only after resetting the item's mNewPath to mPath, then starts
 * it with execute. run passes the loader's captured scene, parent object, model object and item to
 * ModelInfo.access$1000 on the owning ModelInfo. The command holds no data of its own: everything
 * is read through this$1 when run executes, so it sees mNewPath already reset.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class ModelInfo$3$2 extends SECommand {
    // Instant Run hook; when set, calls are routed to the hot-swapped code.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The only reference kept. Scene, parent, model and item are all read from it at run time.
     */
    public final ModelInfo$3 this$1;

    /**
     * super(scene) builds the SECommand base before the patch check. The owner is stored before
     * any dispatch, so patched init code can read it.
     */
    public ModelInfo$3$2(ModelInfo$3 owner, SEScene scene) {
        super(scene);
        IncrementalChange incrementalChange = $change;
        this.this$1 = owner;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ModelInfo$3$2;Lcom/welrerio/se/home3d/ModelInfo$3;Lcom/welrerio/se/engine/SEScene;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, owner, scene, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ModelInfo$3$2;Lcom/welrerio/se/home3d/ModelInfo$3;Lcom/welrerio/se/engine/SEScene;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        // The volatile hook is read once, so a single call cannot mix the patched and original
        // bodies.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The loader schedules this command only when mNewPath differed from mPath, and it makes
        // them equal first. If the original path then also fails to load, that loader schedules no
        // further command. For example, a failed "b.png" with mPath "a.png" leads to one retry
        // with "a.png" and no more from that failure.
        ModelInfo.access$1000(this$1.this$0, this$1.val$scene, this$1.val$parent, this$1.val$model, this$1.val$imageItem);
    }

    // Lets a hot-swapped patch invoke superclass methods by signature hash.
    public static Object access$super(ModelInfo$3$2 instance, String methodSignature, Object... args) {
        // Unmatched hashes raise InstantReloadException. Every Throwable from a helper is passed
        // on unchanged through rethrow$.
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2048858807:
                    {
                        boolean lazy = instance.super$isLazy();
                        // Primitive results are boxed so they fit the Object return type.
                        result = new Boolean(lazy);
                        break;
                    }
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1502072723:
                    // The Boolean argument is unboxed into the helper's boolean parameter. A null
                    // argument would throw NullPointerException.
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
                    // Inherited methods such as execute and stop are called through their super$
                    // helpers, so the superclass implementation runs even if this class overrides
                    // it.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/home3d/ModelInfo$3$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the type parameter lets checked exceptions pass without a throws clause. The
     * method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper forwards one call to the superclass with super, for use by access$super.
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
