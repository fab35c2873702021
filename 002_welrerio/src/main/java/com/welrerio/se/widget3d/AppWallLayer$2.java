/*
 * Listens for the end of an animation and then calls handleSlotSuccess on the AppWallLayer it was
 * created with. The constructor stores that layer before it reads the $change hook. When the hook
 * is set, construction and onAnimationfinish are forwarded to it and the local body is skipped.
 * access$super and the super$ wrappers let the hook call Object's methods on this listener.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;

public class AppWallLayer$2 implements SEAnimFinishListener {
    // Instant Run hook; when set, calls are routed to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Layer told about the finished animation; final, so every callback reaches the same layer.
     */
    public final AppWallLayer this$0;

    public AppWallLayer$2(AppWallLayer appWallLayer) {
        // The hook is read once, after the layer field is already assigned, so both paths see it
        // set.
        IncrementalChange localIncrementalChange = $change;
        this.this$0 = appWallLayer;
        if (localIncrementalChange != null) {
            Object[] os = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/AppWallLayer$2;Lcom/welrerio/se/widget3d/AppWallLayer;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, appWallLayer, new Object[0]});
            Object[] arrayOfObject1 = (Object[]) os[0];
            // Rejects, with InstantReloadException, a constructor name in os[1] whose hash is not
            // one of the two accepted values.
            checkSuperConstructor(os);
            // This instance fills slot 0 only after the name check, replacing the null passed to
            // init$args.
            arrayOfObject1[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/AppWallLayer$2;Lcom/welrerio/se/widget3d/AppWallLayer;[Ljava/lang/Object;)V",
                    arrayOfObject1);
        }
    }

    @Override
    public void onAnimationfinish() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The hook replaces the local body, so handleSlotSuccess is not called here when
            // $change is set.
            localIncrementalChange._access$dispatch("onAnimationfinish.()V", new Object[]{this});
            return;
        }
        // Runs only in the finish callback, so the layer's slot handling takes place after the
        // animation has ended.
        this.this$0.handleSlotSuccess();
    }

    // Constructor used by a patch; the hash of os[1] names the constructor to run
    AppWallLayer$2(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        // One hash leaves the layer null; the other takes it from os[2]. Any other name throws.
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case -494157596:
                this.this$0 = (AppWallLayer) os[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$2"));
        }
    }

    private static void checkSuperConstructor(Object[] os) {
        String s = (String) os[1];
        // Only validates os[1]: both accepted hashes do nothing, and any other name throws.
        switch (s.hashCode()) {
            case -1968665286:
            case -494157596:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$2"));
        }
    }

    // Lets a patched class reach the methods inherited from Object
    public static Object access$super(AppWallLayer$2 o, String s, Object... os) {
        try {
            Object o1;
            // Chooses an Object method by the hash of s; arguments come from os, and hashCode and
            // equals results are boxed to fit the Object return.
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
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the wrapped Object methods pass through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the original Throwable is thrown as is.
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
