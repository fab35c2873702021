/*
 * Drives one animation step for an ApplicationMenu. On each tick it blends a scale and a position
 * linearly between captured start and end vectors, applies them to the object returned by
 * ApplicationMenu.access$800, and fades that object out as progress grows. When access$1600 on the
 * same menu is non-null, it also moves that object between its own start and end points and fades
 * it together with the object from access$700, whose alpha is capped at 0.88. The menu and the six
 * vectors are fixed at construction, so each tick's values depend on progress alone. A static
 * $change hook can take over onAnimationRun, and access$super with the private super$ wrappers
 * lets that hook reach superclass methods by signature hash.
 */
package com.welrerio.se.home3d;

import android.view.animation.Interpolator;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SEVector;

public class ApplicationMenu$6 extends SEEmptyAnimation {
    /**
     * $change is read once per call; when it holds an object, the overriding method forwards its
     * signature string and arguments to it and skips its own body. It is static, so one value
     * applies to every instance of this class.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Enclosing menu, whose objects this animation updates on every tick through the static
     * access$ methods.
     */
    public final ApplicationMenu this$0;
    /**
     * Captured once: fromScale/toScale and fromLocation/toLocation drive the access$800 object,
     * and menuFromLocation/menuToLocation drive the access$1600 object.
     */
    public final SEVector.SEVector3f val$fromLocation;
    public final SEVector.SEVector3f val$fromScale;
    public final SEVector.SEVector3f val$menuFromLocation;
    public final SEVector.SEVector3f val$menuToLocation;
    public final SEVector.SEVector3f val$toLocation;
    public final SEVector.SEVector3f val$toScale;

    public ApplicationMenu$6(ApplicationMenu this$0, SEScene scene, float from, float to, int times,
            SEVector.SEVector3f toScale, SEVector.SEVector3f fromScale, SEVector.SEVector3f toLocation,
            SEVector.SEVector3f fromLocation, SEVector.SEVector3f menuToLocation,
            SEVector.SEVector3f menuFromLocation) {
        // from, to and times go straight to SEEmptyAnimation; of the animation methods, this class
        // overrides only onAnimationRun, to add the per-tick interpolation.
        super(scene, from, to, times);
        this.this$0 = this$0;
        this.val$toScale = toScale;
        this.val$fromScale = fromScale;
        this.val$toLocation = toLocation;
        this.val$fromLocation = fromLocation;
        this.val$menuToLocation = menuToLocation;
        this.val$menuFromLocation = menuFromLocation;
    }

    /**
     * Each value is start + (end - start) * progress. Example: a fromScale of 1 and a toScale of
     * 0.5 per axis at progress 0.4 give 1 + (-0.5 * 0.4) = 0.8, with alpha 1 - 0.4 = 0.6. At
     * progress 0 the objects sit at their start values with alpha 1; at progress 1 they sit at
     * their end values with alpha 0.
     */
    @Override
    public void onAnimationRun(float progress) {
        // Read into a local so the null check and the dispatch use the same value, even if the
        // volatile $change is replaced meanwhile.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onAnimationRun.(F)V", new Object[]{this, new Float(progress)});
            return;
        }
        SEVector.SEVector3f scaleDistance = this.val$toScale.subtract(this.val$fromScale);
        SEVector.SEVector3f s = this.val$fromScale.add(scaleDistance.mul(progress));
        ApplicationMenu.access$800(this.this$0).setUserScale(s);
        SEVector.SEVector3f distance = this.val$toLocation.subtract(this.val$fromLocation);
        SEVector.SEVector3f tran = this.val$fromLocation.add(distance.mul(progress));
        ApplicationMenu.access$800(this.this$0).setUserTranslate(tran);
        // Alpha falls linearly from 1 at progress 0 to 0 at progress 1, so the object fades while
        // it scales and moves.
        ApplicationMenu.access$800(this.this$0).setAlpha(1.0f - progress);
        // ApplicationMenu$7 passes null to access$1602 after removing this object; when
        // access$1600 returns null, this branch is skipped and access$700 keeps its alpha.
        if (ApplicationMenu.access$1600(this.this$0) != null) {
            // distance and tran are reused for the second object's path, which has its own start
            // and end points.
            distance = this.val$menuToLocation.subtract(this.val$menuFromLocation);
            tran = this.val$menuFromLocation.add(distance.mul(progress));
            ApplicationMenu.access$1600(this.this$0).setUserTranslate(tran);
            ApplicationMenu.access$1600(this.this$0).setAlpha(1.0f - progress);
            // The 0.88 factor starts this alpha at 0.88 instead of 1; at progress 0.4 it is 0.88 *
            // 0.6 = 0.528.
            ApplicationMenu.access$700(this.this$0).setAlpha(0.88f * (1.0f - progress));
        }
    }

    // Calls the superclass method selected by the hash of its signature.
    public static Object access$super(ApplicationMenu$6 o, String s, Object... os) {
        // Any throwable, checked or not, leaves through rethrow$ unchanged instead of being
        // wrapped.
        try {
            Object o1;
            // Each case maps one hash to one super$ wrapper, unboxing arguments from os and boxing
            // primitive results; void calls yield null. An unmatched hash throws
            // InstantReloadException, naming the string, its hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -2048858807:
                    o1 = new Boolean(o.super$isLazy());
                    break;
                case -2041027824:
                    o.super$executeDelayed(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -1931537736:
                    o.super$setAnimationTimes(((Number) os[0]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1502072723:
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
                    o1 = new Boolean(o.super$isFinish());
                    break;
                case -797404270:
                    o1 = new Integer(o.super$getAnimationTimes());
                    break;
                case -760799245:
                    o.super$onAnimationRun(((Number) os[0]).floatValue());
                    o1 = null;
                    break;
                case -460605060:
                    o.super$execute();
                    o1 = null;
                    break;
                case -304878666:
                    o1 = new Long(o.super$getAnimationTime());
                    break;
                case 195948249:
                    o.super$onFinish();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 240082080:
                    o.super$setAnimFinishListener((SEAnimFinishListener) os[0]);
                    o1 = null;
                    break;
                case 392578141:
                    o.super$executeRun();
                    o1 = null;
                    break;
                case 471318251:
                    o1 = new Integer(o.super$getID());
                    break;
                case 789113824:
                    o1 = o.super$getAnimFinishListener();
                    break;
                case 846792096:
                    o1 = new Boolean(o.super$hasBeenExecuted());
                    break;
                case 1403628309:
                    o1 = new Integer(o.super$hashCode());
                    break;
                case 1497511125:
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
                    o1 = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$6"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow$(...); the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each private super$ wrapper calls the inherited implementation directly, bypassing any
     * override in this class, so that access$super can reach it from a static context.
     */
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

    /**
     * Reaches SEEmptyAnimation's onAnimationRun, skipping the interpolation defined above.
     */
    private void super$onAnimationRun(float p0) {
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
