/*
 * Closes the dialog activity held by the outer CheckLocServiceDialogActivity when its dialog is
 * cancelled, by calling finish() on mDialogActivity. Each method and the public constructor first
 * copy the static $change. When it is non-null, an Instant Run patch is loaded and the call is
 * forwarded through _access$dispatch with a name-and-signature string instead of running the body.
 * The second constructor and access$super let such a patch build an instance and reach the Object
 * methods.
 */
package com.welrerio.borqsweather.weather;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CheckLocServiceDialogActivity$1
  implements DialogInterface.OnCancelListener
{
  /**
   * Volatile, so a patch installed from another thread is seen here. Each method reads it into a
   * local once, so the null test and the dispatch use the same value.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final CheckLocServiceDialogActivity this$0;

  public CheckLocServiceDialogActivity$1(CheckLocServiceDialogActivity paramCheckLocServiceDialogActivity)
  {
    IncrementalChange localIncrementalChange = $change;
    // Assigned before the patch test, so the final field holds the outer instance even when a
    // patch runs the rest of construction.
    this.this$0 = paramCheckLocServiceDialogActivity;
    if (localIncrementalChange != null)
    {
      // init$args gets a null placeholder for this, the outer instance and an empty array, and
      // returns an array whose element 0 holds the arguments for init$body.
      Object[] arrayOfObject = (Object[])localIncrementalChange._access$dispatch("init$args.([Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$1;Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, paramCheckLocServiceDialogActivity, new Object[0] });
      Object[] arrayOfObject1 = (Object[])arrayOfObject[0];
      arrayOfObject1[0] = this;
      localIncrementalChange._access$dispatch("init$body.(Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$1;Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity;[Ljava/lang/Object;)V", arrayOfObject1);
    }
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null)
    {
      // A patched onCancel gets this instance and the dialog; returning here keeps the original
      // finish call from also running.
      localIncrementalChange._access$dispatch("onCancel.(Landroid/content/DialogInterface;)V", new Object[] { this, dialog });
      return;
    }
    this.this$0.mDialogActivity.finish();
  }

  // Constructor selected by Instant Run through the constructor signature hash.
  CheckLocServiceDialogActivity$1(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException)
  {
    String str = (String)paramArrayOfObject[1];
    switch (str.hashCode())
    {
    case -1968665286:
      this.this$0 = null;
      break;
    case 1776661091:
      this.this$0 = (CheckLocServiceDialogActivity)paramArrayOfObject[2];
      break;
    default:
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$1" }));
    }
  }

  // Gives Instant Run access to the Object methods of this instance.
  public static Object access$super(CheckLocServiceDialogActivity$1 paramInstance, String str, Object... paramArrayOfObject)
  {
    try
    {
      Object localObject;
      // The key is the hash of the method name string sent by the patch; an unmatched name throws
      // InstantReloadException naming that string, its hash and this class.
      switch (str.hashCode())
      {
      case -2128160755:
        localObject = paramInstance.super$toString();
        break;
      case -1554832987:
        paramInstance.super$finalize();
        localObject = null;
        break;
      case -1021472056:
        paramInstance.super$wait(((Number)paramArrayOfObject[0]).longValue());
        localObject = null;
        break;
      case 201261558:
        localObject = paramInstance.super$getClass();
        break;
      case 1403628309:
        localObject = new Integer(paramInstance.super$hashCode());
        break;
      case 1814730534:
        localObject = new Boolean(paramInstance.super$equals(paramArrayOfObject[0]));
        break;
      case 2025021518:
        localObject = paramInstance.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$1" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      // Checked exceptions from finalize, wait or clone pass through unchanged; the throw keyword
      // is only there for Java's flow rules, since rethrow$ never returns normally.
      throw rethrow$(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }

  private String super$toString()
  {
    return super.toString();
  }

  private void super$finalize() throws Throwable
  {
    super.finalize();
  }

  private void super$wait(long paramLong) throws InterruptedException
  {
    super.wait(paramLong);
  }

  private Class super$getClass()
  {
    return super.getClass();
  }

  private int super$hashCode()
  {
    return super.hashCode();
  }

  private boolean super$equals(Object paramObject)
  {
    return super.equals(paramObject);
  }

  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
