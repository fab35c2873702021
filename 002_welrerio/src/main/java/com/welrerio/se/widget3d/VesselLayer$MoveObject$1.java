/*
 * Runs an SENeverStopAnimation that scales the enclosing MoveObject's mMoveObject down and moves
 * it along a direction as deltaTime grows, then puts both back when it finishes. The constructor
 * stores the enclosing object, the original scale and the direction. On each call, onAnimationRun
 * recomputes scale and translation from deltaTime alone, and onFinish restores the stored scale
 * and a zero translation. Every method first checks the static $change hook and, when it is set,
 * hands the call to it instead of running its own body. access$super and the super$ wrappers let
 * that hook reach superclass behaviour of this instance.
 */
package com.welrerio.se.widget3d;

import android.view.animation.Interpolator;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SENeverStopAnimation;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SEVector;

public class VesselLayer$MoveObject$1 extends SENeverStopAnimation {
    /**
     * Replacement hook shared by all instances; when it is non-null, each method here forwards to
     * it. Because it is volatile, a value set from another thread is seen by the next call.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing MoveObject whose mMoveObject this animation scales and moves.
     */
    public final /* synthetic */ VesselLayer.MoveObject this$0;
    /**
     * Direction the object is translated along, multiplied by cell width and deltaTime on each
     * run.
     */
    public final /* synthetic */ SEVector.SEVector3f val$moveDirect;
    /**
     * Scale that onFinish sets back, and the base of every per-run scale.
     */
    public final /* synthetic */ SEVector.SEVector3f val$origin;

    public VesselLayer$MoveObject$1(VesselLayer.MoveObject this$0, SEScene scene, int period, SEVector.SEVector3f origin, SEVector.SEVector3f moveDirect) {
        // Java requires the superclass constructor to run first, so the hook is read only
        // afterwards and cannot replace this call.
        super(scene, period);
        IncrementalChange change = VesselLayer$MoveObject$1.$change;
        this.this$0 = this$0;

        // Captured values are stored before the hook check, so a replacement constructor body
        // finds them already set.
        val$origin = origin;
        val$moveDirect = moveDirect;
        if (change != null) {
            // The init$args step returns an array whose element 0 is the argument array for
            // init$body. Its first slot, sent as null, is set to this before the replacement body
            // runs.
            Object[] initResult = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/VesselLayer$MoveObject$1;Lcom/welrerio/se/widget3d/VesselLayer$MoveObject;Lcom/welrerio/se/engine/SEScene;ILcom/welrerio/se/engine/SEVector$SEVector3f;Lcom/welrerio/se/engine/SEVector$SEVector3f;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, scene, new Integer(period), origin, moveDirect, new Object[0]});
            Object[] bodyArgs = (Object[]) initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/VesselLayer$MoveObject$1;Lcom/welrerio/se/widget3d/VesselLayer$MoveObject;Lcom/welrerio/se/engine/SEScene;ILcom/welrerio/se/engine/SEVector$SEVector3f;Lcom/welrerio/se/engine/SEVector$SEVector3f;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onAnimationRun(float deltaTime) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onAnimationRun.(F)V", new Object[]{this, new Float(deltaTime)});
            return;
        }
        // The factor falls linearly with deltaTime: 10 gives 1 - 0.36 = 0.64, and it reaches zero
        // near 27.8.
        float scaleSize = 1.0f - (deltaTime * 0.036f);
        // Built from a clone of origin, because origin itself is what onFinish sets back.
        this.this$0.mMoveObject.setLocalScale(val$origin.clone().selfMul(scaleSize));
        // The offset along moveDirect is cell width times deltaTime times 0.036; a cell width of
        // 100 and a deltaTime of 10 give a factor of 36. The cell width is looked up through the
        // scene's house on every call.
        this.this$0.mMoveObject.setLocalTranslate(val$moveDirect.mul(this.this$0.mMoveObject.getHomeScene().getHouse().mCellWidth * deltaTime * 0.036f));
    }

    @Override
    public void onFinish() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onFinish.()V", new Object[]{this});
            return;
        }
        // Undoes whatever the last run applied: original scale, zero translation.
        this.this$0.mMoveObject.setLocalScale(val$origin);
        this.this$0.mMoveObject.setLocalTranslate(new SEVector.SEVector3f(0.0f, 0.0f, 0.0f));
    }

    // Dispatches a call to a superclass method selected by the hash of its signature.
    public static Object access$super(VesselLayer$MoveObject$1 instance, String methodSignature, Object... args) {
        // Any throwable from the called method, including the lookup failure below, is caught and
        // rethrown unchanged through rethrow$.
        try {
            // Cases are hash codes of signature strings. Primitive results are boxed so that every
            // branch returns an Object, and void methods return null.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -2048858807:
                    return new Boolean(instance.super$isLazy());
                case -2041027824:
                    // Numeric arguments are read through Number, so any boxed numeric type the
                    // hook sends is accepted.
                    instance.super$executeDelayed(((Number) args[0]).longValue());
                    return null;
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1502072723:
                    instance.super$setIsLazy((Boolean) args[0]);
                    return null;
                case -1104822895:
                    instance.super$onBegin();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case -973370264:
                    return new Boolean(instance.super$isFinish());
                case -797404270:
                    return new Integer(instance.super$getAnimationTimes());
                case -760799245:
                    instance.super$onAnimationRun(((Number) args[0]).floatValue());
                    return null;
                case -460605060:
                    instance.super$execute();
                    return null;
                case -304878666:
                    return new Long(instance.super$getAnimationTime());
                case 195948249:
                    instance.super$onFinish();
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 240082080:
                    instance.super$setAnimFinishListener((SEAnimFinishListener) args[0]);
                    return null;
                case 392578141:
                    instance.super$executeRun();
                    return null;
                case 471318251:
                    return new Integer(instance.super$getID());
                case 789113824:
                    return instance.super$getAnimFinishListener();
                case 846792096:
                    return new Boolean(instance.super$hasBeenExecuted());
                case 1403628309:
                    return new Integer(instance.super$hashCode());
                case 1497511125:
                    instance.super$setInterpolator((Interpolator) args[0]);
                    return null;
                case 1548812690:
                    instance.super$run();
                    return null;
                case 1713617801:
                    instance.super$stop();
                    return null;
                case 1814730534:
                    return new Boolean(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    // An unknown signature ends here, with the signature, its hash and this class
                    // name in the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/widget3d/VesselLayer$MoveObject$1"));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions such as those from finalize, wait or clone
        // pass through without wrapping. The RuntimeException return type lets callers write
        // throw; no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Each super$ method calls the superclass version directly, which code outside this class
     * cannot do. access$super is their only caller here.
     */
    private String super$toString() {
        return super.toString();
    }

    private boolean super$isLazy() {
        return super.isLazy();
    }

    private void super$executeDelayed(long delay) {
        super.executeDelayed(delay);
    }

    /**
     * Declares Throwable; the catch in access$super covers it.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setIsLazy(boolean isLazy) {
        super.setIsLazy(isLazy);
    }

    private void super$onBegin() {
        super.onBegin();
    }

    /**
     * Object.wait requires the caller to hold this instance's monitor, or it throws
     * IllegalMonitorStateException.
     */
    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private boolean super$isFinish() {
        return super.isFinish();
    }

    private int super$getAnimationTimes() {
        return super.getAnimationTimes();
    }

    /**
     * Runs the superclass body and skips the scaling override above.
     */
    private void super$onAnimationRun(float value) {
        super.onAnimationRun(value);
    }

    private void super$execute() {
        super.execute();
    }

    private long super$getAnimationTime() {
        return super.getAnimationTime();
    }

    /**
     * Reaches the superclass onFinish and skips the restore done by the override.
     */
    private void super$onFinish() {
        super.onFinish();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$setAnimFinishListener(SEAnimFinishListener listener) {
        super.setAnimFinishListener(listener);
    }

    private void super$executeRun() {
        super.executeRun();
    }

    private int super$getID() {
        return super.getID();
    }

    private SEAnimFinishListener super$getAnimFinishListener() {
        return super.getAnimFinishListener();
    }

    private boolean super$hasBeenExecuted() {
        return super.hasBeenExecuted();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$setInterpolator(Interpolator interpolator) {
        super.setInterpolator(interpolator);
    }

    private void super$run() {
        super.run();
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
