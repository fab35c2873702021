/*
 * Runs as a Runnable that first calls initStatus on the owning house. It then asks the
 * SESceneManager singleton to remove message 17 and to handle message 17 again with a null
 * payload. If the static $change hook is set, both the constructor and run hand their work to it.
 * The reload constructor and access$super use a string's hash code to choose a case and throw
 * InstantReloadException when nothing matches.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SESceneManager;

// Resets the house and re-sends message 17
public class House$5 implements Runnable {

    /**
     * Static and volatile, so one hook covers all instances and is seen across threads; each
     * method reads it once into a local.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Unique serialization ID
     */
    public static final long serialVersionUID = 0L;

  /**
   * The house reset by run; null only after the no-house reload form.
   */
  public final House this$0;

    public House$5(House house) {
        IncrementalChange change = $change;

        this.this$0 = house;

        if (change != null)
        {
      // The receiver slot is null; element 0 of the reply holds the body arguments.
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/House$5;Lcom/welrerio/se/widget3d/House;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this.this$0, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            // this replaces that slot before init$body runs.
            bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/House$5;Lcom/welrerio/se/widget3d/House;[Ljava/lang/Object;)V", bodyArgs); return;
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;

      if (change != null)
      {
           // run takes no arguments, so only the runnable goes to the hook.
           change._access$dispatch("run.()V", new Object[] { this}); return;
      }
      // The house is reset first, so the message handled below comes after initStatus has
      // finished.
      this.this$0.initStatus();
      // The removal happens before the new send, so what it clears cannot include the message sent
      // on the next line.
      SESceneManager.getInstance().removeMessage(17);
      // The singleton is fetched again rather than kept, and the message carries null.
      SESceneManager.getInstance().handleMessage(17, null);
    }

    // args[1] names the constructor chosen by the reloaded class
    House$5(Object[] args, InstantReloadException exception)
    {
      String selector = (String)args[1];
      // The selector's hash picks the no-house or the house form.
      switch (selector.hashCode())
      {
      // No house is supplied, so the final field becomes null.
      case -1968665286:
        this.this$0 = null;
        break;
      // The house is taken from args[2].
      case -222786289:
        this.this$0 = (House)args[2];
        break;
      default:
        // The message reports the selector, its hash and the class path.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { selector, Integer.valueOf(selector.hashCode()), "com/welrerio/se/widget3d/House$5" }));
      }
    }

    // Lets reloaded code reach the superclass implementations
    public static Object access$super(House$5 target, String name, Object... args) {
        // Checked exceptions from the helpers pass to the caller unwrapped through rethrow$.
        try {
            Object result;
            // Primitive results are boxed, and void helpers yield null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // longValue lets args[0] be any Number.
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
                    // Also caught below and rethrown as is.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/se/widget3d/House$5"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged and no throws clause is needed on
        // callers.
        throw (T) thrown;
    }

    /**
     * super reaches Object's version, which the static access$super could not call directly.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * InterruptedException is declared so it can reach access$super.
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
