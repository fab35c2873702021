/*
 * Keeps the app's permission name as a compile-time constant in the nested permission class, and
 * gives both the outer and the nested class the same IncrementalChange hooks. Each class keeps its
 * own volatile $change slot. While the slot is null, constructors do nothing extra; once it is
 * set, construction is routed through two dispatch calls, an args step and then a body step.
 * access$super lets replacement code reach the inherited Object methods, and rethrow passes any
 * exception on unchanged.
 */
package com.welrerio.se;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class Manifest {
  /**
   * Each user reads this once into a local, so a concurrent swap between the null check and the
   * dispatch cannot lead to a call on null; volatile makes a newly set hook visible to all
   * threads.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0l;

  public Manifest() {
    dispatchInit();
  }

  /**
   * Constructor reached from replacement code: it passes the array to dispatchInitArgs, which
   * either accepts the selector in args[1] or, for its second known case, runs dispatchInit.
   */
  Manifest(Object[] args, InstantReloadException exception) {
    dispatchInitArgs(args, exception);
  }

  // Lets reloaded code reach the superclass methods, selected by signature hash.
  public static Object access$super(Manifest manifest, String name, Object... args) {
    // Every failure, including the InstantReloadException from the default branch and checked
    // exceptions from finalize, wait and clone, goes through rethrow, so callers see the original
    // throwable rather than a wrapper.
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = manifest.superToString();
          break;
        case -1554832987:
          manifest.superFinalize();
          result = null;
          break;
        case -1021472056:
          // The timeout arrives boxed; casting to Number accepts any numeric box, so an Integer
          // 500 becomes 500L.
          manifest.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = manifest.superGetClass();
          break;
        case 1403628309:
          result = Integer.valueOf(manifest.superHashCode());
          break;
        case 1814730534:
          result = Boolean.valueOf(manifest.superEquals(args[0]));
          break;
        case 2025021518:
          result = manifest.superClone();
          break;
        // An unknown name fails loudly, with the name, its hash and the internal class name in the
        // message, instead of returning null.
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              name, Integer.valueOf(name.hashCode()), "com/welrerio/se/Manifest"));
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * When a hook is installed, the args step returns an array whose element 0 is the argument array
   * for the body step and whose element 1 is a selector string. The selector is checked before
   * this is stored in slot 0 and the body step runs; with no hook the constructor does nothing.
   */
  private void dispatchInit() {
    IncrementalChange change = $change;
    if (change != null) {
      // Slot 0 of the outgoing array is left null; the instance is only placed into the body
      // arguments after the args step returns.
      Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/Manifest;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
      Object[] bodyArgs = (Object[]) initArgs[0];
      dispatchInitArgs(initArgs, null);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/Manifest;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  /**
   * Accepts exactly two selector hashes: one is a no-op and the other re-enters dispatchInit. Any
   * other selector throws InstantReloadException naming the selector and the class.
   */
  private void dispatchInitArgs(Object[] args, InstantReloadException exception) {
    String str = (String) args[1];
    switch (str.hashCode()) {
      case -1968665286:
        break;
      case -1020016003:
        dispatchInit();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            str, Integer.valueOf(str.hashCode()), "com/welrerio/se/Manifest"));
    }
  }

  /**
   * Because T is erased, the cast is unchecked and the throwable escapes with its own type even
   * when it is checked. The RuntimeException return type only lets callers write throw
   * rethrow(...), so the compiler sees the branch end.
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

  /**
   * Repeats the outer class's hook scaffolding with its own $change slot and the internal name
   * Manifest$permission, so this class's hook is set independently of the outer one.
   */
  public static final class permission
  {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0l;
    /**
     * The permission name is kept as a static final String constant, so the compiler inlines it at
     * every use site.
     */
    public static final String DOWNLOAD_COMPLETE = "welrerio.market.permission.DOWNLOAD_COMPLETE";

    public permission() {
      dispatchInit();
    }

    permission(Object[] args, InstantReloadException exception) {
      dispatchInitArgs(args, exception);
    }

    // Lets reloaded code reach the superclass methods, selected by signature hash.
    public static Object access$super(permission target, String name, Object... args) {
      try {
        Object result;
        switch (name.hashCode()) {
          case -2128160755:
            result = target.superToString();
            break;
          case -1554832987:
            target.superFinalize();
            result = null;
            break;
          case -1021472056:
            target.superWait(((Number) args[0]).longValue());
            result = null;
            break;
          case 201261558:
            result = target.superGetClass();
            break;
          case 1403628309:
            result = Integer.valueOf(target.superHashCode());
            break;
          case 1814730534:
            result = Boolean.valueOf(target.superEquals(args[0]));
            break;
          case 2025021518:
            result = target.superClone();
            break;
          default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                name, Integer.valueOf(name.hashCode()), "com/welrerio/se/Manifest$permission"));
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    private void dispatchInit() {
      IncrementalChange change = $change;
      if (change != null) {
        Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/Manifest$permission;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
        Object[] bodyArgs = (Object[]) initArgs[0];
        dispatchInitArgs(initArgs, null);
        bodyArgs[0] = this;
        change._access$dispatch("init$body.(Lcom/welrerio/se/Manifest$permission;[Ljava/lang/Object;)V", bodyArgs);
      }
    }

    /**
     * Same two-case selector check as the outer class, but the case that re-enters dispatchInit
     * matches a hash of its own.
     */
    private void dispatchInitArgs(Object[] args, InstantReloadException exception) {
      String str = (String) args[1];
      switch (str.hashCode()) {
      case -1968665286:
        break;
      case 1366966340:
        dispatchInit();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            str, Integer.valueOf(str.hashCode()), "com/welrerio/se/Manifest$permission"));
      }
    }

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
}
