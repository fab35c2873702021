/*
 * Loads the frame's saved picture on a background Runnable and turns it into native image data for
 * the 3D scene. It picks a size bound from two values of the outer WallFrame and decodes the file
 * at mSaveImagePath. It then converts the bitmap with SEObject.loadImageData_JNI, frees the
 * bitmap, and passes the resulting handle to a WallFrame$2$1 command built on the frame's home
 * scene. Nothing is passed on when decoding returns null or the handle is 0. The $change hook and
 * access$super follow the same pattern as the sibling WallFrame classes.
 */
package com.welrerio.se.widget3d;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEUtils;
import com.welrerio.se.home3d.HomeUtils;

public class WallFrame$2 implements Runnable {
    public volatile static transient IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final WallFrame this$0;

    public WallFrame$2(WallFrame this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] res = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/WallFrame$2;Lcom/welrerio/se/widget3d/WallFrame;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] objArr3 = (Object[]) res[0];
            objArr3[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/WallFrame$2;Lcom/welrerio/se/widget3d/WallFrame;[Ljava/lang/Object;)V", objArr3);
        }
    }

    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        int maxSize;
        // Uses the larger of the values from access$000 and access$100. On a tie the else branch
        // uses access$100, which is the same number.
        if (WallFrame.access$000(this.this$0) > WallFrame.access$100(this.this$0)) {
            maxSize = SEUtils.higherPower2(WallFrame.access$000(this.this$0));
        } else {
            maxSize = SEUtils.higherPower2(WallFrame.access$100(this.this$0));
        }
        // Caps the bound at 512, so a result of 1024 becomes 512 and smaller results pass through
        // unchanged. The same bound is used for both width and height.
        if (maxSize > 512) {
            maxSize = 512;
        }
        Bitmap bmp = HomeUtils.decodeSampledBitmapFromResource(this.this$0.mSaveImagePath, maxSize, maxSize);
        // A null bitmap ends the job: no image data is loaded and no command is created.
        if (bmp != null) {
            int imageData = SEObject.loadImageData_JNI(bmp);
            // The bitmap is recycled right after the native load, because only the returned int
            // handle is used after this point.
            bmp.recycle();
            // A handle of 0 is treated as a failed load, so no command is created for it.
            if (imageData != 0) {
                // The command keeps this Runnable, which lets it reach the frame's mSaveImagePath
                // when it runs.
                new WallFrame$2$1(this, this.this$0.getHomeScene(), imageData).execute();
            }
        }
    }

    public static Object access$super(WallFrame$2 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    o1 = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    o1 = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/WallFrame$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
