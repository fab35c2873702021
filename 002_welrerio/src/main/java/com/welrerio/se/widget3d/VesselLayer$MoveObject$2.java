/*
 * Listens for an animation's finish and then passes its captured direction vector to the enclosing
 * MoveObject through that class's static access$200 accessor. The constructor stores both
 * references. The callback checks the static $change hook first and, when it is set, forwards to
 * the hook instead of running its own body. access$super and the super$ wrappers let that hook
 * reach the Object methods this listener inherits.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEVector;

public class VesselLayer$MoveObject$2 implements SEAnimFinishListener {
    /**
     * When non-null, the constructor body and onAnimationfinish are routed through this hook.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final /* synthetic */ VesselLayer.MoveObject this$0;
    /**
     * Direction handed to the MoveObject each time the finish callback runs.
     */
    public final /* synthetic */ SEVector.SEVector3f val$moveDirect;

    public VesselLayer$MoveObject$2(VesselLayer.MoveObject this$0, SEVector.SEVector3f moveDirect) {
        IncrementalChange change = VesselLayer$MoveObject$2.$change;
        this.this$0 = this$0;

        // Fields are set before the hook check, so a replacement constructor body finds them
        // filled.
        val$moveDirect = moveDirect;
        if (change != null) {
            // Element 0 of the init$args result is the argument array for init$body; its null
            // first slot is replaced with this.
            Object[] initResult = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/VesselLayer$MoveObject$2;Lcom/welrerio/se/widget3d/VesselLayer$MoveObject;Lcom/welrerio/se/engine/SEVector$SEVector3f;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, moveDirect, new Object[0]});
            Object[] bodyArgs = (Object[]) initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/VesselLayer$MoveObject$2;Lcom/welrerio/se/widget3d/VesselLayer$MoveObject;Lcom/welrerio/se/engine/SEVector$SEVector3f;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onAnimationfinish() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onAnimationfinish.()V", new Object[]{this});
        } else {
            // access$200 takes the MoveObject instance explicitly. The same direction object given
            // to the constructor is passed on every call.
            VesselLayer.MoveObject.access$200(this.this$0, val$moveDirect);
        }
    }

    // Dispatches a call to a superclass method selected by the hash of its signature.
    public static Object access$super(VesselLayer$MoveObject$2 instance, String methodSignature, Object... args) {
        try {
            // Only Object methods are listed, since this class has no other superclass; any other
            // signature throws InstantReloadException.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    return new Integer(instance.super$hashCode());
                case 1814730534:
                    return new Boolean(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/widget3d/VesselLayer$MoveObject$2"));
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged, so checked exceptions from finalize, wait or clone reach the
            // caller as thrown.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, nothing is wrapped and no value is returned.
        throw (T) thrown;
    }

    /**
     * These wrappers let access$super call Object's versions on this instance; nothing else here
     * calls them.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // The caller must hold this instance's monitor, as Object.wait requires.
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
        // Object.clone throws CloneNotSupportedException for classes that do not implement
        // Cloneable; that checked exception passes through rethrow$.
        return super.clone();
    }
}
