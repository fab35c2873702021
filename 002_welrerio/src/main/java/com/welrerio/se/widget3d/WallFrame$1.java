/*
 * Starts a swing animation on the outer WallFrame's scene when a shake is reported, unless a
 * stronger swing is still running. The listener holds only its WallFrame and reads and replaces
 * that frame's mSwingAnimation field, so the running animation is state shared with WallFrame.
 * When the static $change hook is set, the constructor and onShake pass their work to it, and
 * access$super lets the hook reach Object's methods through the private super$ helpers.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WallFrame$1 implements ShakeDetector.OnShakeListener {
    /**
     * Static hook shared by all instances. While it is null each method runs its own body; once it
     * is set, calls go through its _access$dispatch.
     */
    public volatile static transient IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final WallFrame this$0;

    public WallFrame$1(WallFrame this$0) {
        IncrementalChange change = $change;
        // The outer frame is stored before the hook check, so this$0 is set even when construction
        // is routed through $change.
        this.this$0 = this$0;
        if (change != null) {
            // init$args returns an array whose first element is the argument array. Slot 0 of that
            // array is filled with this, and the array is then passed to init$body.
            Object[] res = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/WallFrame$1;Lcom/welrerio/se/widget3d/WallFrame;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            Object[] objArr3 = (Object[]) res[0];
            objArr3[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/WallFrame$1;Lcom/welrerio/se/widget3d/WallFrame;[Ljava/lang/Object;)V", objArr3);
        }
    }

    public void onShake(float swingLevel) {
        if ($change != null) {
            $change._access$dispatch("onShake.(F)V", new Object[]{this, new Float(swingLevel)});
        } else if (this.this$0.mSwingAnimation == null || this.this$0.mSwingAnimation.isFinish() || !(this.this$0.mSwingAnimation.mSwingLevel > swingLevel)) {
            if (this.this$0.mSwingAnimation != null) {
                this.this$0.mSwingAnimation.stop();
            }
            this.this$0.mSwingAnimation = this.this$0.new SwingAnimation(this.this$0.getScene(), swingLevel);
            this.this$0.mSwingAnimation.execute();
        }
    }

    public static Object access$super(WallFrame$1 o, String s, Object... os) {
        try {
            Object o1;
            // Picks the helper by the hash code of the key s. An unknown key throws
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/WallFrame$1"));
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
