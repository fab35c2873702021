/*
 * Animates the HomeScene camera between a starting and an ending radius and field of view. The
 * SEEmptyAnimation superclass is built from the scene, from, to and times. Each value given to
 * onAnimationRun becomes a radius and a fov by linear interpolation, and both are written together
 * through setRadiusAndFov. The four float fields hold the start (cur) and target (end) values
 * captured at construction. The constructor and onAnimationRun defer to $change when a replacement
 * is loaded, and access$super exposes the superclass and Object methods to that replacement.
 */
package com.welrerio.se.home3d;

import android.view.animation.Interpolator;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;

public class HomeScene$21 extends SEEmptyAnimation {
    // Set when a hot-swapped implementation of this class is loaded.
    public static transient volatile /* synthetic */ IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The scene whose camera is set on each step.
     */
    public final /* synthetic */ HomeScene this$0;

    /**
     * The target field of view, produced when value is 1.
     */
    public final /* synthetic */ float val$endFov;

    /**
     * The target radius, produced when value is 1.
     */
    public final /* synthetic */ float val$endRadius;

    /**
     * The starting field of view, produced when value is 0.
     */
    public final /* synthetic */ float val$curFov;

    /**
     * The starting radius, produced when value is 0.
     */
    public final /* synthetic */ float val$curRadius;

    /**
     * The trailing parameters come in the order endRadius, curRadius, endFov, curFov, which
     * differs from the field order. Callers must keep that order or start and end values will
     * swap.
     */
    public HomeScene$21(final HomeScene this$0, final SEScene scene, final float from, final float to, final int times, final float val$endRadius, final float val$curRadius, final float val$endFov, final float val$curFov) {
        // The superclass constructor runs before $change is read, so it has run before any
        // dispatch check.
        super(scene, from, to, times);
        // Read once, so the check and both dispatches use the same $change.
        final IncrementalChange change = $change;
        this.this$0 = this$0;
        this.val$endRadius = val$endRadius;
        this.val$curRadius = val$curRadius;
        this.val$endFov = val$endFov;
        // All four floats are stored before any dispatch, so they are set on either path.
        this.val$curFov = val$curFov;
        if (change != null) {
            // Every primitive argument is boxed (Float, Integer) because dispatch takes Objects.
            // The receiver slot is null until the instance is placed into the body arguments.
            final Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/HomeScene$21;Lcom/welrerio/se/home3d/HomeScene;Lcom/welrerio/se/engine/SEScene;FFIFFFF[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, scene, new Float(from), new Float(to), new Integer(times), new Float(val$endRadius), new Float(val$curRadius), new Float(val$endFov), new Float(val$curFov), new Object[0]});
            final Object[] init$body = (Object[]) init$args[0];
            // Gives the body dispatch the live instance in slot 0.
            init$body[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/HomeScene$21;Lcom/welrerio/se/home3d/HomeScene;Lcom/welrerio/se/engine/SEScene;FFIFFFF[Ljava/lang/Object;)V", init$body);
        }
    }

    public void onAnimationRun(final float value) {
        final IncrementalChange change = $change;
        if (change != null) {
            // The step value is boxed into a Float for the replacement. The interpolation below is
            // then skipped.
            change._access$dispatch("onAnimationRun.(F)V", new Object[]{this, new Float(value)});
            return;
        }
        // Linear blend of the radii. For example, with curRadius 100, endRadius 200 and value
        // 0.25, (200-100)*0.25+100 gives 125. A value of 0 returns curRadius and 1 returns
        // endRadius, and values outside 0..1 overshoot the range.
        final float radius = (this.val$endRadius - this.val$curRadius) * value + this.val$curRadius;
        // The same blend for the fov. With curFov 60, endFov 30 and value 0.25, (30-60)*0.25+60
        // gives 52.5, so the fov shrinks as value grows when the target is smaller.
        final float fov = (this.val$endFov - this.val$curFov) * value + this.val$curFov;
        // Radius and fov go in one call, so each step applies a matching pair.
        this.this$0.getCamera().setRadiusAndFov(radius, fov);
    }

    // Lets hot-swapped code reach the superclass methods.
    public static Object access$super(HomeScene$21 o, String s, Object... os) {
        try {
            Object o1;
            // Covers the SEEmptyAnimation methods as well as those of Object, chosen by the hash
            // code of s. An unmatched hash throws an InstantReloadException that names s, its hash
            // and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -2048858807:
                    {
                        boolean lazy = o.super$isLazy();
                        o1 = new Boolean(lazy);
                        break;
                    }
                case -2041027824:
                    // os[0] must be a Number. Its long value is the delay passed to
                    // executeDelayed.
                    o.super$executeDelayed(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -1931537736:
                    // intValue drops any fractional part of the Number passed in os[0].
                    o.super$setAnimationTimes(((Number) os[0]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1502072723:
                    // os[0] must be a non-null Boolean. It is unboxed into the boolean parameter,
                    // so null would throw a NullPointerException.
                    o.super$setIsLazy((Boolean) os[0]);
                    o1 = null;
                    break;
                case -1104822895:
                    o.super$onBegin();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -973370264:
                    {
                        boolean finish = o.super$isFinish();
                        o1 = new Boolean(finish);
                        break;
                    }
                case -797404270:
                    {
                        int animationTimes = o.super$getAnimationTimes();
                        // Primitive results are boxed into Integer, Long or Boolean because the
                        // method returns Object. Helpers that return void give null.
                        o1 = new Integer(animationTimes);
                        break;
                    }
                case -760799245:
                    // Reaches the superclass onAnimationRun, not the interpolating override in
                    // this class.
                    o.super$onAnimationRun(((Number) os[0]).floatValue());
                    o1 = null;
                    break;
                case -460605060:
                    o.super$execute();
                    o1 = null;
                    break;
                case -304878666:
                    {
                        long animationTime = o.super$getAnimationTime();
                        o1 = new Long(animationTime);
                        break;
                    }
                case 195948249:
                    o.super$onFinish();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 240082080:
                    // os[0] is cast to SEAnimFinishListener, so any other type throws a
                    // ClassCastException.
                    o.super$setAnimFinishListener((SEAnimFinishListener) os[0]);
                    o1 = null;
                    break;
                case 392578141:
                    o.super$executeRun();
                    o1 = null;
                    break;
                case 471318251:
                    {
                        int id = o.super$getID();
                        o1 = new Integer(id);
                        break;
                    }
                case 789113824:
                    o1 = o.super$getAnimFinishListener();
                    break;
                case 846792096:
                    {
                        boolean hasBeenExecuted = o.super$hasBeenExecuted();
                        o1 = new Boolean(hasBeenExecuted);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1497511125:
                    // os[0] is cast to Interpolator before it is passed on.
                    o.super$setInterpolator((Interpolator) os[0]);
                    o1 = null;
                    break;
                case 1548812690:
                    o.super$run();
                    o1 = null;
                    break;
                case 1713617801:
                    o.super$stop();
                    o1 = null;
                    break;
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/HomeScene$21"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable from a helper, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared. The RuntimeException
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private boolean super$isLazy() {
        return super.isLazy();
    }

    private void super$executeDelayed(long p0) {
        super.executeDelayed(p0);
    }

    private void super$setAnimationTimes(int p0) {
        super.setAnimationTimes(p0);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setIsLazy(boolean p0) {
        super.setIsLazy(p0);
    }

    private void super$onBegin() {
        super.onBegin();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private boolean super$isFinish() {
        return super.isFinish();
    }

    private int super$getAnimationTimes() {
        return super.getAnimationTimes();
    }

    private void super$onAnimationRun(float p0) {
        // Calls the SEEmptyAnimation version directly, bypassing the camera interpolation above.
        super.onAnimationRun(p0);
    }

    private void super$execute() {
        super.execute();
    }

    private long super$getAnimationTime() {
        return super.getAnimationTime();
    }

    private void super$onFinish() {
        super.onFinish();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$setAnimFinishListener(SEAnimFinishListener p0) {
        super.setAnimFinishListener(p0);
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

    private void super$setInterpolator(Interpolator p0) {
        super.setInterpolator(p0);
    }

    private void super$run() {
        // Calls the superclass run.
        super.run();
    }

    private void super$stop() {
        super.stop();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
