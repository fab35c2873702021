/*
 * Loads the image of one ImageItem through native code and hands the result on through SECommands
 * built on the captured scene. run calls loadImageData_JNI on mNewPath. A non-zero handle goes to
 * a ModelInfo$3$1 command, which adds or releases it. A zero handle with mNewPath different from
 * mPath resets mNewPath to mPath and starts a ModelInfo$3$2 command, which calls back into
 * ModelInfo with the same scene, parent, model and item. A zero handle when mNewPath already
 * equals mPath ends the attempt with no command.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class ModelInfo$3 implements Runnable {
    // Instant Run hook; when set, calls are routed to the hot-swapped code.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ModelInfo this$0;
    /**
     * The nested commands read these through their this$1 reference when they run. Each is final
     * and assigned exactly once.
     */
    public final ModelInfo.ImageItem val$imageItem;
    public final SEScene val$scene;
    public final SEObject val$parent;
    public final SEObject val$model;

    /**
     * All captured values are assigned before the patch check. Patched init code gets them from
     * init$args and receives this in slot 0 of the init$body arguments.
     */
    public ModelInfo$3(ModelInfo modelInfo, ModelInfo.ImageItem imageItem, SEScene scene, SEObject parent, SEObject model) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = modelInfo;
        val$imageItem = imageItem;
        val$scene = scene;
        val$parent = parent;
        val$model = model;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ModelInfo$3;Lcom/welrerio/se/home3d/ModelInfo;Lcom/welrerio/se/home3d/ModelInfo$ImageItem;Lcom/welrerio/se/engine/SEScene;Lcom/welrerio/se/engine/SEObject;Lcom/welrerio/se/engine/SEObject;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, modelInfo, imageItem, scene, parent, model, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ModelInfo$3;Lcom/welrerio/se/home3d/ModelInfo;Lcom/welrerio/se/home3d/ModelInfo$ImageItem;Lcom/welrerio/se/engine/SEScene;Lcom/welrerio/se/engine/SEObject;Lcom/welrerio/se/engine/SEObject;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        // The volatile hook is read once, so this call runs entirely in either the patch or the
        // body below.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // A zero result is treated as a failed load. Any other value is a handle passed to a
        // command.
        int imageData = SEObject.loadImageData_JNI(val$imageItem.mNewPath);
        if (imageData != 0) {
            // Responsibility for the handle passes to the command, which either adds or releases
            // it. This Runnable does not free it itself.
            new ModelInfo$3$1(this, val$scene, imageData).execute();
        } else if (!val$imageItem.mNewPath.equals(val$imageItem.mPath)) {
            // The new image could not be loaded; fall back to the original path.
            val$imageItem.mNewPath = val$imageItem.mPath;
            // The reset happens before the command is built, so the callback sees mPath. For
            // example, a failed load of "b.png" with mPath "a.png" leaves mNewPath "a.png" and
            // schedules one callback.
            new ModelInfo$3$2(this, val$scene).execute();
        }
    }

    // Lets a hot-swapped patch invoke superclass methods by signature hash.
    public static Object access$super(ModelInfo$3 instance, String methodSignature, Object... args) {
        // An unknown signature hash raises InstantReloadException. Any Throwable is passed on
        // unchanged through rethrow$.
        try {
            Object result;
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
                        // Primitive results are boxed to fit the Object return type.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/home3d/ModelInfo$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape a method that declares none. The
     * RuntimeException return type only supports throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the inherited Object method with super, so access$super can reach
     * it.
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
