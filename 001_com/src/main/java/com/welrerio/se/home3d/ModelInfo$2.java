/*
 * Saves the current mNewPath of an ImageItem, captured at construction, to the image-info rows
 * matched by that item's name. Unlike the lookup-based Runnable, it does not change the item. It
 * copies whatever mNewPath holds when run executes, so any change made to the item between
 * construction and run is the one that gets written. The owning ModelInfo provides the row filter
 * through getImageQueryByName and the update target through access$000. A non-null $change hook
 * sends the constructor and run to patched code.
 */
package com.welrerio.se.home3d;

import android.content.ContentValues;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ModelInfo$2 implements Runnable {
    // Instant Run hook; when set, calls are routed to the hot-swapped code.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ModelInfo this$0;
    /**
     * Held by reference rather than copied. A null item turns run into a no-op.
     */
    public final ModelInfo.ImageItem val$imageItem;

    /**
     * this$0 and val$imageItem are set before any patch dispatch. The patch's init$args result
     * supplies the argument array for init$body, with slot 0 replaced by this.
     */
    public ModelInfo$2(ModelInfo modelInfo, ModelInfo.ImageItem imageItem) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = modelInfo;
        val$imageItem = imageItem;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ModelInfo$2;Lcom/welrerio/se/home3d/ModelInfo;Lcom/welrerio/se/home3d/ModelInfo$ImageItem;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, modelInfo, imageItem, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ModelInfo$2;Lcom/welrerio/se/home3d/ModelInfo;Lcom/welrerio/se/home3d/ModelInfo$ImageItem;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        // The volatile hook is read once, so the decision to divert this call is made a single
        // time.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // With a null item, no query is built and nothing is written.
        if (val$imageItem != null) {
            ContentValues contentValues = new ContentValues();
            // A null mNewPath is stored into ContentValues as a null value, not skipped.
            contentValues.put("imageNewPath", val$imageItem.mNewPath);
            String imageQueryByName = this$0.getImageQueryByName(val$imageItem.mImageName);
            // Every row matching the name filter gets the same imageNewPath. No separate selection
            // arguments are passed.
            ModelInfo.access$000(this$0).update(ProviderUtils.ModelColumns.IMAGE_INFO_URI, contentValues, imageQueryByName, null);
        }
    }

    // Lets a hot-swapped patch invoke superclass methods by signature hash.
    public static Object access$super(ModelInfo$2 instance, String methodSignature, Object... args) {
        // An unmatched signature hash raises InstantReloadException. Any Throwable thrown inside
        // is passed on unchanged by rethrow$.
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
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed into wrapper objects to fit the Object
                        // return type.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/home3d/ModelInfo$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the unchecked type parameter lets checked exceptions escape without a throws
     * clause. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper forwards to the inherited Object method, giving access$super a route to
     * the superclass version.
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
