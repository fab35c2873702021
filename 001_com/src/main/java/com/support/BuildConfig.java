package com.support;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
  public static transient volatile IncrementalChange $change;

  public BuildConfig() {
    this.init();
  }

  BuildConfig(Object[] argsArray, com.android.tools.fd.runtime.InstantReloadException localInstantReloadException) {
    this.initWithArgs(argsArray, localInstantReloadException);
  }

  // Routes calls to the superclass methods, selected by the hash of the method signature
  public static Object access$super(BuildConfig config, String methodKey, Object... args) {
    try {
      Object result;
      switch (methodKey.hashCode()) {
        case -2128160755:
          result = config.super$toString();
          break;
        case -1554832987:
          config.super$finalize();
          result = null;
          break;
        case -1021472056:
          config.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = config.super$getClass();
          break;
        case 1403628309: {
          int hashCode = config.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = config.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = config.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              methodKey, Integer.valueOf(methodKey.hashCode()), "com/support/BuildConfig"));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  private void init() {
    com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = com.support.BuildConfig.$change;
    if (localIncrementalChange != null) {
      Object[] arrayOfObject1 = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/support/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
      Object[] arrayOfObject2 = (Object[]) arrayOfObject1[0];
      initWithArgs(arrayOfObject1, null);
      arrayOfObject2[0] = this;
      localIncrementalChange._access$dispatch("init$body.(Lcom/support/BuildConfig;[Ljava/lang/Object;)V", arrayOfObject2);
    }
  }

  private void initWithArgs(Object[] paramArrayOfObject, com.android.tools.fd.runtime.InstantReloadException paramInstantReloadException) {
    String str = (String) paramArrayOfObject[1];
    switch (str.hashCode()) {
      case -1968665286: 
        break;
      case 594052841: 
        init();
        break;
      default:
        throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/support/BuildConfig"));
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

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

  public static final String APPLICATION_ID = "com.support";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final long serialVersionUID = 0L;
  public static final boolean DEBUG = false;
}
