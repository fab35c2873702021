/*
 * Takes a picture chosen for the frame, either from the Uri carried by an Intent or from a
 * temporary image file, and saves a 512x512 JPEG copy at the outer WallFrame's mSaveImagePath.
 * After saving, it calls WallFrame.access$200 on the frame. When decoding returns null, nothing is
 * saved and that call is skipped. The Intent is captured at construction and read only in run. The
 * $change hook and access$super follow the same pattern as the sibling WallFrame classes.
 */
package com.welrerio.se.widget3d;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.home3d.HomeUtils;

public class WallFrame$3 implements Runnable {
    public volatile static transient IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final WallFrame this$0;
    /**
     * May be null; run then falls back to the temporary image file.
     */
    public final Intent val$data;

    public WallFrame$3(WallFrame this$0, Intent intent) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        this.val$data = intent;
        if (change != null) {
            // The Intent is placed in the init$args array next to the outer frame, so a routed
            // constructor receives both arguments.
            Object[] res = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/WallFrame$3;Lcom/welrerio/se/widget3d/WallFrame;Landroid/content/Intent;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, intent, new Object[0]});
            Object[] objArr3 = (Object[]) res[0];
            objArr3[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/WallFrame$3;Lcom/welrerio/se/widget3d/WallFrame;Landroid/content/Intent;[Ljava/lang/Object;)V", objArr3);
        }
    }

    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        Bitmap bmp = null;
        // A null Intent and an Intent without data both lead to the temporary-file branch.
        Uri imagefileUri = val$data == null ? null : val$data.getData();
        if (imagefileUri != null) {
            // The Uri branch decodes with the frame's Context, while the file branch only needs a
            // path. Both request a 512 by 512 bound.
            bmp = HomeUtils.decodeSampledBitmapFromResource(this.this$0.getContext(), imagefileUri, 512, 512);
        } else {
            bmp = HomeUtils.decodeSampledBitmapFromResource(HomeUtils.getTmpImageFilePath(), 512, 512);
        }
        if (bmp != null) {
            // The decoded bitmap is passed through resizeBitmap with the same 512 by 512 bounds
            // before it is written as JPEG to mSaveImagePath.
            Bitmap scaledBitmap = HomeUtils.resizeBitmap(bmp, 512, 512);
            HomeUtils.saveBitmap(scaledBitmap, this.this$0.mSaveImagePath, Bitmap.CompressFormat.JPEG);
            scaledBitmap.recycle();
            // Runs only after the JPEG has been written, so this call on the frame sees the new
            // file at mSaveImagePath.
            WallFrame.access$200(this.this$0);
        }
    }

    public static Object access$super(WallFrame$3 o, String s, Object... os) {
        try {
            Object o1;
            // Dispatch on the hash of s to the matching super$ helper. Any other key throws
            // InstantReloadException naming the key, its hash and this class.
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/WallFrame$3"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Passes the caught throwable on unchanged, whether it is checked or not.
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
