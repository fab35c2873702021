/*
 * Holds a lookup table that turns each WeatherController.StateType ordinal into a small case
 * number, so a switch over the state can index the table instead of using the ordinal directly.
 * The static initializer fills the table once. The other members serve Instant Run: the marker
 * constructor accepts only one signature hash, and access$super uses a signature's hash to pick a
 * private super$ helper that calls Object's own method. Anything thrown during that dispatch
 * leaves through rethrow$ unchanged.
 */
package com.welrerio.borqsweather.weather;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Maps WeatherController.StateType constants to the case labels used by
 * switch statements over the state, plus the Instant Run dispatch hooks.
 */
public class WeatherController$1
{
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * Sized by the enum's current constant count, so every ordinal is a valid index; entries never
   * assigned keep 0, which matches none of the case numbers 1 to 4.
   */
  public static final int[] $SwitchMap$com$welrerio$borqsweather$weather$WeatherController$StateType = new int[WeatherController.StateType.values().length];

  static {
    // Constants missing from the current enum are simply skipped
    try {
      $SwitchMap$com$welrerio$borqsweather$weather$WeatherController$StateType[WeatherController.StateType.IDLE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$welrerio$borqsweather$weather$WeatherController$StateType[WeatherController.StateType.LOCATION.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$welrerio$borqsweather$weather$WeatherController$StateType[WeatherController.StateType.WOEID.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$welrerio$borqsweather$weather$WeatherController$StateType[WeatherController.StateType.WEATHER.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
  }

  // Constructor used by Instant Run; args[1] carries the constructor signature
  WeatherController$1(Object[] args, InstantReloadException marker)
  {
    String signature = (String) args[1];
    // Only the hash is compared, not the string itself; on a match the object has no state to set
    // up, and any other hash fails the reload.
    switch (signature.hashCode()) {
      case -1968665286:
        return;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            signature, Integer.valueOf(signature.hashCode()), "com/welrerio/borqsweather/weather/WeatherController$1"));
    }
  }

  // Dispatches a super call, selected by the hash of its signature, for Instant Run
  public static Object access$super(WeatherController$1 target, String signature, Object... args)
  {
    try {
      Object result;
      // Dispatch rests on the signature's hash code alone; an unknown hash raises
      // InstantReloadException, which the catch below passes on as is.
      switch (signature.hashCode()) {
        case -2128160755:
          result = target.super$toString();
          break;
        case -1554832987:
          target.super$finalize();
          result = null;
          break;
        case -1021472056:
          // The timeout arrives boxed, so any Number subtype is accepted and narrowed to long.
          target.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = target.super$getClass();
          break;
        case 1403628309:
          {
            int hashCode = target.super$hashCode();
            // Primitive results are boxed because the dispatcher returns Object, while void calls
            // yield null.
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
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              signature, Integer.valueOf(signature.hashCode()), "com/welrerio/borqsweather/weather/WeatherController$1"));
      }
      return result;
    } catch (Throwable undeclared$) {
      // rethrow$ always throws, so this outer throw is never reached and only lets the block end
      // without a result.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so checked exceptions such as InterruptedException
    // leave unwrapped.
    throw (T) thrown;
  }

  /**
   * Each super$ helper calls Object's implementation directly, skipping any override, so
   * access$super can reach it.
   */
  private String super$toString()
  {
    return super.toString();
  }

  private void super$finalize() throws Throwable
  {
    // A Throwable from finalize is caught in access$super and rethrown as is.
    super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException
  {
    super.wait(timeout);
  }

  private Class super$getClass()
  {
    return super.getClass();
  }

  private int super$hashCode()
  {
    return super.hashCode();
  }

  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
