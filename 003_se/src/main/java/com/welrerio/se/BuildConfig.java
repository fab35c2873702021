package com.welrerio.se;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0l;

  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.welrerio.se";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4606;
  public static final String VERSION_NAME = "2.0.2-4606p";

  public BuildConfig() {
    dispatchInit();
  }

  BuildConfig(Object[] args, InstantReloadException exception) {
    dispatchInitArgs(args, exception);
  }

  // Lets reloaded code reach the superclass methods, selected by signature hash.
  public static Object access$super(BuildConfig config, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
        case -2128160755:
          result = config.superToString();
          break;
        case -1554832987:
          config.superFinalize();
          result = null;
          break;
        case -1021472056:
          config.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = config.superGetClass();
          break;
        case 1403628309:
          result = Integer.valueOf(config.superHashCode());
          break;
        case 1814730534:
          result = Boolean.valueOf(config.superEquals(args[0]));
          break;
        case 2025021518:
          result = config.superClone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              name, Integer.valueOf(name.hashCode()), "com/welrerio/se/BuildConfig"));
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void dispatchInit() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
      Object[] bodyArgs = (Object[]) initArgs[0];
      dispatchInitArgs(initArgs, null);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/BuildConfig;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  private void dispatchInitArgs(Object[] args, InstantReloadException exception) {
    String str = (String) args[1];
    switch (str.hashCode()) {
      case -1968665286:
        break;
      case -937318608:
        dispatchInit();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            str, Integer.valueOf(str.hashCode()), "com/welrerio/se/BuildConfig"));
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
