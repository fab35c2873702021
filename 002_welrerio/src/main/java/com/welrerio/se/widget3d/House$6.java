/*
 * Runs an SEEmptyAnimation from one float to another a given number of times, reporting each
 * step's value to the owning house through House.access$800 with false. Java requires the super
 * call first, so the normal constructor builds the animation before it reads $change and stores
 * the house afterwards. The reload form needs the same super call, so its selector check sits in
 * the static firstAnimationArgument. That method returns the index in args where the scene, from,
 * to and times begin, and a private constructor reads them from there. access$super reaches many
 * SEEmptyAnimation and Object methods by name hash through private super$ helpers, throwing
 * InstantReloadException for unknown names.
 */
package com.welrerio.se.widget3d;

import android.view.animation.Interpolator;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;

// Passes every animation value on to House.access$800
public class House$6 extends SEEmptyAnimation {

    /**
     * Static and volatile: one hook for all instances, visible across threads; each method reads
     * it once.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Unique serialization ID
     */
    public static final long serialVersionUID = 0L;

  /**
   * Receives every step value in onAnimationRun; null after the reload form that carries no house.
   */
  public final House this$0;

    public House$6(House house, SEScene scene, float from, float to, int times) {
      // A constructor must call super first, so the animation exists even when the hook then takes
      // over.
      super(scene, from, to, times);
        IncrementalChange change = $change;

        this.this$0 = house;

        if (change != null)
        {
      // from, to and times are boxed as Float and Integer to fit the Object array, and the
      // receiver slot is null.
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/House$6;Lcom/welrerio/se/widget3d/House;Lcom/welrerio/se/engine/SEScene;FFI[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this.this$0, scene, new Float(from), new Float(to), new Integer(times), new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            // this goes into slot 0 of the reply's arguments before init$body.
            bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/House$6;Lcom/welrerio/se/widget3d/House;Lcom/welrerio/se/engine/SEScene;FFI[Ljava/lang/Object;)V", bodyArgs); return;
        }
   }

    @Override
    public void onAnimationRun(float value) {
        IncrementalChange change = $change;

      if (change != null)
      {
           // The float is boxed so the hook gets the animation and the value.
           change._access$dispatch("onAnimationRun.(F)V", new Object[] { this, new Float(value)}); return;
      }
      // value is whatever the animation hands this step; the house always receives it with false.
      House.access$800(this.this$0, value, false);
    }

    House$6(Object[] args, InstantReloadException exception)
    {
      // Nothing may run before this(...), so the start index is computed inside the argument list
      // by a static call.
      this(args, firstAnimationArgument(args));
    }

    // The SEEmptyAnimation arguments start at args[first]; args[2] holds the house when first is 3
    private House$6(Object[] args, int first)
    {
      // Each value is unboxed from a Number: for first 2 the four come from args[2] to args[5],
      // one slot earlier than when a house fills args[2].
      super((SEScene)args[first], ((Number)args[first + 1]).floatValue(), ((Number)args[first + 2]).floatValue(),
              ((Number)args[first + 3]).intValue());
      // Only the form starting at 3 supplies a house.
      this.this$0 = first == 3 ? (House)args[2] : null;
    }

    // args[1] names the constructor chosen by the reloaded class
    private static int firstAnimationArgument(Object[] args)
    {
      String selector = (String)args[1];
      // The selector's hash picks where the animation arguments begin.
      switch (selector.hashCode())
      {
      case -955770556:
        // This form has the house in args[2], so the animation values start one slot later.
        return 3;
      case 110680940:
        // This form has no house, so the values begin straight after the selector.
        return 2;
      default:
        // Thrown before super runs, so no object is built for an unknown selector.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { selector, Integer.valueOf(selector.hashCode()), "com/welrerio/se/widget3d/House$6" }));
      }
    }

    // Lets reloaded code reach the superclass implementations
    public static Object access$super(House$6 target, String name, Object... args) {
        // Checked exceptions from any helper leave through rethrow$ unwrapped, as does the
        // InstantReloadException from the default case.
        try {
            Object result;
            // The name's hash selects the helper; boolean, int and long results are boxed, and
            // void helpers return null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -2048858807:
                    {
                        boolean lazy = target.super$isLazy();
                        result = new Boolean(lazy);
                        break;
                    }
                case -2041027824:
                    // The delay is read with longValue, so an Integer 100 becomes 100L.
                    target.super$executeDelayed(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -1931537736:
                    // Any Number is accepted and narrowed with intValue.
                    target.super$setAnimationTimes(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1502072723:
                    // args[0] must be a Boolean; it is unboxed for the boolean parameter.
                    target.super$setIsLazy((Boolean) args[0]);
                    result = null;
                    break;
                case -1104822895:
                    target.super$onBegin();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -973370264:
                    {
                        boolean finish = target.super$isFinish();
                        result = new Boolean(finish);
                        break;
                    }
                case -797404270:
                    {
                        int animationTimes = target.super$getAnimationTimes();
                        result = new Integer(animationTimes);
                        break;
                    }
                case -760799245:
                    // Reaches SEEmptyAnimation's onAnimationRun, not the override above that
                    // reports to the house.
                    target.super$onAnimationRun(((Number) args[0]).floatValue());
                    result = null;
                    break;
                case -460605060:
                    target.super$execute();
                    result = null;
                    break;
                case -304878666:
                    {
                        long animationTime = target.super$getAnimationTime();
                        // The long time is boxed as a Long.
                        result = new Long(animationTime);
                        break;
                    }
                case 195948249:
                    target.super$onFinish();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 240082080:
                    // args[0] must be an SEAnimFinishListener or the cast fails.
                    target.super$setAnimFinishListener((SEAnimFinishListener) args[0]);
                    result = null;
                    break;
                case 392578141:
                    target.super$executeRun();
                    result = null;
                    break;
                case 471318251:
                    {
                        int id = target.super$getID();
                        result = new Integer(id);
                        break;
                    }
                case 789113824:
                    result = target.super$getAnimFinishListener();
                    break;
                case 846792096:
                    {
                        boolean hasBeenExecuted = target.super$hasBeenExecuted();
                        result = new Boolean(hasBeenExecuted);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1497511125:
                    // Interpolator here is the Android animation type imported above.
                    target.super$setInterpolator((Interpolator) args[0]);
                    result = null;
                    break;
                case 1548812690:
                    // Runs the superclass run, skipping any override in this class.
                    target.super$run();
                    result = null;
                    break;
                case 1713617801:
                    target.super$stop();
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // The message reports the name, its hash code and the class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/se/widget3d/House$6"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ never returns; throw only marks the path as ended for the compiler.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast has no effect at run time and the throwable is thrown as it
        // was.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the superclass version directly, which the static access$super
     * cannot do.
     */
    private String super$toString() {
        return super.toString();
    }

    private boolean super$isLazy() {
        return super.isLazy();
    }

    /**
     * The delay goes to SEEmptyAnimation's executeDelayed unchanged.
     */
    private void super$executeDelayed(long delay) {
        super.executeDelayed(delay);
    }

    private void super$setAnimationTimes(int times) {
        super.setAnimationTimes(times);
    }

    /**
     * The declared throws lets the Throwable pass through access$super.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setIsLazy(boolean lazy) {
        super.setIsLazy(lazy);
    }

    private void super$onBegin() {
        super.onBegin();
    }

    /**
     * InterruptedException is declared so it can reach the caller.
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

    private void super$onAnimationRun(float value) {
        // Bypasses this class's override, so the value does not reach House.access$800 through
        // this path.
        super.onAnimationRun(value);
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

    /**
     * Sets the listener on the superclass, whatever this class might override.
     */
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

    /**
     * The interpolator goes straight to the superclass setter.
     */
    private void super$setInterpolator(Interpolator interpolator) {
        super.setInterpolator(interpolator);
    }

    private void super$run() {
        super.run();
    }

    /**
     * Calls the superclass stop directly.
     */
    private void super$stop() {
        super.stop();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the class implements Cloneable, and
     * that exception passes out through access$super.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
