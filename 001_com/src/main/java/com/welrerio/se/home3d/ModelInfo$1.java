/*
 * Records a replacement path for one named image and writes it to the stored image-info rows. run
 * looks up the ImageItem for val$imageName in the owning ModelInfo's mImageInfo and sets its
 * mNewPath. It then updates the imageNewPath column at ProviderUtils.ModelColumns.IMAGE_INFO_URI,
 * using the row filter returned by getImageQueryByName. Afterwards the in-memory item and the
 * matching rows hold the same value. Whenever the static $change hook is set, the constructor and
 * run hand their work to the hot-swapped code instead of running their own bodies.
 */
package com.welrerio.se.home3d;

import android.content.ContentValues;
import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ModelInfo$1 implements Runnable {
    // Instant Run hook; when set, calls are routed to the hot-swapped code.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Owning ModelInfo. It supplies mImageInfo, getImageQueryByName and the object returned by
     * ModelInfo.access$000, whose update method is called.
     */
    public final ModelInfo this$0;
    /**
     * Captured once at construction and never reassigned, so run sees the values given when this
     * Runnable was built, however late it executes.
     */
    public final String val$imageName;
    public final String val$newKey;

    /**
     * All fields are assigned before the patch check, so they are set even when a patch is active.
     * The patch receives init$args with a null first slot and returns an array whose first element
     * becomes the argument list for init$body. That array's slot 0 is overwritten with this, so
     * init$body works on the new instance.
     */
    public ModelInfo$1(ModelInfo modelInfo, String imageName, String newKey) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = modelInfo;
        val$imageName = imageName;
        val$newKey = newKey;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ModelInfo$1;Lcom/welrerio/se/home3d/ModelInfo;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, modelInfo, imageName, newKey, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ModelInfo$1;Lcom/welrerio/se/home3d/ModelInfo;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        // $change is volatile and is read once into a local, so one call cannot switch between old
        // and new code halfway through.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // A name with no matching item returns null here, and then neither the item nor any row is
        // changed.
        ModelInfo.ImageItem imageItem = this$0.mImageInfo.getImageItem(val$imageName);
        if (imageItem != null) {
            // A null or empty newKey resets the path to the original. For example, newKey "" with
            // mPath "a.png" gives mNewPath "a.png", while newKey "b.png" gives "b.png".
            imageItem.mNewPath = TextUtils.isEmpty(val$newKey) ? imageItem.mPath : val$newKey;
            ContentValues contentValues = new ContentValues();
            // Only the imageNewPath column is written, so other columns of the matching rows keep
            // their values.
            contentValues.put("imageNewPath", imageItem.mNewPath);
            String imageQueryByName = this$0.getImageQueryByName(imageItem.mImageName);
            // Selection arguments are null, so the filter string from getImageQueryByName must
            // carry its values inline.
            ModelInfo.access$000(this$0).update(ProviderUtils.ModelColumns.IMAGE_INFO_URI, contentValues, imageQueryByName, null);
        }
    }

    // Lets a hot-swapped patch invoke superclass methods by signature hash.
    public static Object access$super(ModelInfo$1 instance, String methodSignature, Object... args) {
        // Signatures with no matching case reach the default branch and raise
        // InstantReloadException naming the signature and its hash. Any Throwable, checked or not,
        // is passed on unchanged through rethrow$.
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
                        // Primitive results are boxed because access$super returns Object.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/home3d/ModelInfo$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none. The
     * RuntimeException return type only allows callers to write throw rethrow$(...); the method
     * itself always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls one Object method on the superclass, so access$super can reach the
     * inherited version directly.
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
