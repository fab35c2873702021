/*
 * An animation-finish callback for a Television.PlayVideoThumbnails: when the animation ends it
 * takes the owning Television's mPlayCycle task, removes it from the shared LauncherModel instance
 * and submits it again with 8000L. Every method first checks the static $change. When an Instant
 * Run patch is present, the constructor and the callback delegate to it through _access$dispatch.
 * access$super gives that patch named access to the Object methods of this instance.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.shortcut.LauncherModel;

public class Television$PlayVideoThumbnails$1 implements SEAnimFinishListener {
    public static transient volatile /*synthetic*/IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The PlayVideoThumbnails that created this listener; its this$0 supplies the Television whose
     * mPlayCycle is resubmitted.
     */
    public /*synthetic*/ final Television.PlayVideoThumbnails this$1;

    /**
     * The Television handed in at construction; the callback below reaches its Television through
     * this$1 instead.
     */
    public /*synthetic*/ final Television val$this$0;



    public Television$PlayVideoThumbnails$1(/*synthetic*/ final Television.PlayVideoThumbnails this$1, /*synthetic*/ final Television television) {
        final IncrementalChange local = $change;
        this.this$1 = this$1;
        this.val$this$0 = television;
        // Instant Run hook: hand construction over to the patched class when one is loaded
        if (local != null) {
            // init$args receives null where this would go, and the first element of its result
            // becomes the argument array for init$body once slot 0 is set to this.
            Object[] initArgs = (Object[]) local._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/Television$PlayVideoThumbnails$1;Lcom/welrerio/se/widget3d/Television$PlayVideoThumbnails;Lcom/welrerio/se/widget3d/Television;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] {null, this$1, television, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            local._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/Television$PlayVideoThumbnails$1;Lcom/welrerio/se/widget3d/Television$PlayVideoThumbnails;Lcom/welrerio/se/widget3d/Television;[Ljava/lang/Object;)V",
                    bodyArgs);
        }

    }

    @Override
    public void onAnimationfinish() {
        final IncrementalChange local = $change;
        if (local != null) {
            local._access$dispatch("onAnimationfinish.()V", new Object [] {this});
        } else {
            // removeTask comes before process, and both receive the same mPlayCycle object, so the
            // task is taken out of the model before being handed back with 8000L.
            LauncherModel.getInstance().removeTask(this$1.this$0.mPlayCycle);
            LauncherModel.getInstance().process(this$1.this$0.mPlayCycle, 8000L);
        }

    }

    public static Object access$super(Television$PlayVideoThumbnails$1 instance, String name, Object... args) {
        try {
            Object result;
            // Each case forwards to one super$ helper; hashCode and equals results are boxed
            // because the dispatcher returns Object, and void methods yield null.
            switch (name.hashCode()) {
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
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/se/widget3d/Television$PlayVideoThumbnails$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Throwables escape unchanged, checked or not, via rethrow$.
            throw rethrow$(undeclared$);
        }
    }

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
