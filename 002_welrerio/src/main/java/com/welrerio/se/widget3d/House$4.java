/*
 * Passes a touch on an SEObject to House.access$200 for the captured house. When the static
 * $change hook is set, the constructor and run defer to it instead. The house is stored before the
 * hook is checked, because the final field must be assigned whichever path the constructor takes.
 * The reload constructor and access$super dispatch on a string's hash code and throw
 * InstantReloadException for unmatched strings. access$super reaches Object's methods by way of
 * the private super$ helpers.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

/**
 * Stores only the house, so behaviour depends on nothing but that house.
 */
public class House$4 implements SEObject.OnTouchListener {

    /**
     * One static hook serves every instance; volatile makes a write visible to all threads, and
     * each method reads it once.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Unique serialization ID
     */
    public static final long serialVersionUID = 0L;

  /**
   * Given to House.access$200 in run; null only after the no-house reload form.
   */
  public final House this$0;

    public House$4(House house) {
        IncrementalChange change = $change;

        this.this$0 = house;

        if (change != null)
        {
      // The receiver goes in as null; element 0 of the reply holds the argument array for the body
      // step.
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/House$4;Lcom/welrerio/se/widget3d/House;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this.this$0, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            // this is inserted into that array before init$body is called.
            bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/House$4;Lcom/welrerio/se/widget3d/House;[Ljava/lang/Object;)V", bodyArgs); return;
        }
   }

    /**
     * Satisfies SEObject.OnTouchListener even without an annotation.
     */
    public void run(SEObject obj) {
        IncrementalChange change = $change;

      if (change != null)
      {
           // The hook receives the listener and the touched object, and the return skips the call
           // below.
           change._access$dispatch("run.(Lcom/welrerio/se/engine/SEObject;)V", new Object[] { this, obj}); return;
      }
      // The touched object is not passed on; only the house reaches access$200.
      House.access$200(this.this$0);
    }

    // args[1] names the constructor chosen by the reloaded class
    House$4(Object[] args, InstantReloadException exception)
    {
      String selector = (String)args[1];
      // The selector's hash chooses between a form without a house and one with it.
      switch (selector.hashCode())
      {
      // Without a house, the final field is set to null.
      case -1968665286:
        this.this$0 = null;
        break;
      // The house sits in args[2], after the selector.
      case -1248278288:
        this.this$0 = (House)args[2];
        break;
      default:
        // The message includes the selector, its hash code and the class path.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { selector, Integer.valueOf(selector.hashCode()), "com/welrerio/se/widget3d/House$4" }));
      }
    }

    // Lets reloaded code reach the superclass implementations
    public static Object access$super(House$4 target, String name, Object... args) {
        // Exceptions from any case, checked ones included, leave through rethrow$ without
        // wrapping.
        try {
            Object result;
            // Primitive results are boxed and void helpers return null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // longValue accepts an Integer or Long in args[0].
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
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
                    // This exception is also caught below and rethrown unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/se/widget3d/House$4"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown.
        throw (T) thrown;
    }

    /**
     * super calls Object's version directly, bypassing overrides in this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * The checked exception is declared so it can reach access$super.
     */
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
