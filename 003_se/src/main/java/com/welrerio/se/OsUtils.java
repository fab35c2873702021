/*
 * Answers isObjectResizeEnabled with true only on devices below API level 21, and lets that static
 * check be replaced at run time through the IncrementalChange hook in $change. The rest of the
 * class is the same hook scaffolding as the other classes here: constructors that run an args step
 * and a body step when a hook is set, access$super to reach the inherited Object methods, and
 * rethrow to pass exceptions on unchanged.
 */
package com.welrerio.se;

import android.os.Build;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class OsUtils
{
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0l;

  /**
   * When a hook is installed, its boxed Boolean result is unboxed and returned instead. Otherwise
   * the answer comes from the platform level: SDK_INT 19 gives true, and 21 or higher gives false.
   */
  public static boolean isObjectResizeEnabled()
  {
    // Taking a local copy of the volatile field means the null check and the dispatch use the same
    // hook, even if another thread swaps it.
    IncrementalChange change = $change;
    if (change != null)
      return ((Boolean)change._access$dispatch("isObjectResizeEnabled.()Z", new Object[0])).booleanValue();
    return Build.VERSION.SDK_INT < 21;
  }

  public OsUtils() {
    dispatchInit();
  }

  OsUtils(Object[] args, InstantReloadException exception) {
    dispatchInitArgs(args, exception);
  }

  // Lets reloaded code reach the superclass methods, selected by signature hash.
  public static Object access$super(OsUtils utils, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
      case -2128160755:
        result = utils.superToString();
        break;
      case -1554832987:
        utils.superFinalize();
        result = null;
        break;
      case -1021472056:
        utils.superWait(((Number) args[0]).longValue());
        result = null;
        break;
      case 201261558:
        result = utils.superGetClass();
        break;
      case 1403628309:
        result = Integer.valueOf(utils.superHashCode());
        break;
      case 1814730534:
        result = Boolean.valueOf(utils.superEquals(args[0]));
        break;
      case 2025021518:
        result = utils.superClone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            name, Integer.valueOf(name.hashCode()), "com/welrerio/se/OsUtils"));
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Does anything only when a hook is set. The args step yields an array whose element 0 holds the
   * body arguments and whose element 1 holds a selector string; the selector is validated first,
   * then this goes into slot 0 before the body step runs.
   */
  private void dispatchInit() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/OsUtils;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
      Object[] bodyArgs = (Object[]) initArgs[0];
      dispatchInitArgs(initArgs, null);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/OsUtils;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  /**
   * Unknown selector hashes throw InstantReloadException with the selector and the class name; of
   * the two known ones, one does nothing and the other re-enters dispatchInit.
   */
  private void dispatchInitArgs(Object[] args, InstantReloadException exception) {
    String str = (String) args[1];
    switch (str.hashCode()) {
    case -1968665286:
      break;
    case 1864170253:
      dispatchInit();
      break;
    default:
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
          str, Integer.valueOf(str.hashCode()), "com/welrerio/se/OsUtils"));
    }
  }

  /**
   * Relies on erasure, so checked exceptions from finalize, wait or clone leave access$super with
   * their original type instead of being wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }

  private String superToString() { return super.toString(); }

  private void superFinalize() throws Throwable { super.finalize(); } 
  private void superWait(long timeout) throws InterruptedException { super.wait(timeout); } 
  private Class superGetClass() { return super.getClass(); } 
  private int superHashCode() { return super.hashCode(); } 
  private boolean superEquals(Object other) { return super.equals(other); } 
  private Object superClone() throws CloneNotSupportedException { return super.clone(); }
}
