/*
 * Reacts to a touch on an SEObject by calling House.access$200 for the house the listener was
 * built with. If the static $change hook is set, run and the constructor hand their work to it
 * instead. The constructor stores the house before checking the hook, since the field is final and
 * must be set on both paths. The reload constructor and access$super each pick a case from the
 * hash code of a string argument and throw InstantReloadException when the hash matches none.
 * access$super reaches Object's own methods through the private super$ helpers.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

/**
 * Holds no state but the owning house, so two instances made for the same house behave alike.
 */
public class House$2 implements SEObject.OnTouchListener {

    /**
     * Static and volatile, so one hook covers every instance and a write on one thread is seen on
     * others; each method copies it to a local once, so the null check and the dispatch use the
     * same value.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Unique serialization ID
     */
    public static final long serialVersionUID = 0L;

    /**
     * run passes this to House.access$200; it is null only when the reload constructor takes its
     * no-house case.
     */
    public final House this$0;

    public House$2(House house) {
        IncrementalChange change = $change;

        this.this$0 = house;

        if (change != null)
        {
      // The receiver slot goes in as null; the hook's reply is read as an array whose element 0
      // holds the arguments for the body step.
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/House$2;Lcom/welrerio/se/widget3d/House;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this.this$0, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 is filled with this only now, so init$body gets the new object.
            bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/House$2;Lcom/welrerio/se/widget3d/House;[Ljava/lang/Object;)V", bodyArgs); return;
        }
    }

    @Override
    public void run(SEObject obj) {
        IncrementalChange change = $change;

      if (change != null)
      {
           // The listener and the touched object go to the hook in that order, and the return
           // skips the normal path below.
           change._access$dispatch("run.(Lcom/welrerio/se/engine/SEObject;)V", new Object[] { this, obj}); return;
      }
      // The touched object is not used; only the house is passed on.
      House.access$200(this.this$0);
    }

    // args[1] names the constructor chosen by the reloaded class
    House$2(Object[] args, InstantReloadException exception)
    {
      String selector = (String)args[1];
      // The hash of the selector string picks which of the two forms builds the object.
      switch (selector.hashCode())
      {
      // This form has no house, so the final field is set to null.
      case -1968665286:
        this.this$0 = null;
        break;
      // This form takes the house from args[2], right after the selector.
      case 995705010:
        this.this$0 = (House)args[2];
        break;
      default:
        // The message carries the selector, its hash code and the class path, so an unmatched form
        // can be identified.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { selector, Integer.valueOf(selector.hashCode()), "com/welrerio/se/widget3d/House$2" }));
      }
    }

    // Lets reloaded code reach the superclass implementations
    public static Object access$super(House$2 target, String name, Object... args) {
        // One try wraps every case so checked exceptions from finalize, wait or clone reach the
        // caller unchanged through rethrow$.
        try {
            Object result;
            // The method name's hash code selects the helper; primitive results are boxed, and
            // void ones give null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] may be any Number: an Integer 500 becomes 500L through longValue.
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
                    // This exception is caught by the handler below as well and rethrown as is.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/se/widget3d/House$2"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ never returns; writing throw only tells the compiler that this path ends.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at run time and the throwable leaves exactly
        // as it was, checked or not.
        throw (T) thrown;
    }

    /**
     * super reaches Object's version and skips any override here, which the static access$super
     * cannot do on its own.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * The declared throws lets the checked exception travel to access$super, where rethrow$ passes
     * it on.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * The timeout is in milliseconds, as for Object.wait.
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
