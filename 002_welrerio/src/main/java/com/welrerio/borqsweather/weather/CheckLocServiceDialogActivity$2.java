/*
 * Ends the dialog activity of the outer CheckLocServiceDialogActivity when a dialog button is
 * clicked, by calling finish() on its mDialogActivity. Every entry point checks the static $change
 * first and hands the call to a loaded Instant Run patch through _access$dispatch. The original
 * body therefore runs only while no patch is present. The extra constructor and access$super serve
 * that patch.
 */
package com.welrerio.borqsweather.weather;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CheckLocServiceDialogActivity$2
  implements DialogInterface.OnClickListener
{
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * Outer activity instance; onClick reaches mDialogActivity through it. It is final, so each
   * constructor path, including the Instant Run one, assigns it exactly once.
   */
  public final CheckLocServiceDialogActivity this$0;

  public CheckLocServiceDialogActivity$2(CheckLocServiceDialogActivity paramCheckLocServiceDialogActivity)
  {
    IncrementalChange localIncrementalChange = $change;
    this.this$0 = paramCheckLocServiceDialogActivity;
    if (localIncrementalChange != null)
    {
      Object[] arrayOfObject = (Object[])localIncrementalChange._access$dispatch("init$args.([Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$2;Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, paramCheckLocServiceDialogActivity, new Object[0] });
      // Element 0 of what init$args returns is the argument array for init$body; this instance
      // goes into its slot 0 so the patched body has a receiver.
      Object[] arrayOfObject1 = (Object[])arrayOfObject[0];
      arrayOfObject1[0] = this;
      localIncrementalChange._access$dispatch("init$body.(Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$2;Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity;[Ljava/lang/Object;)V", arrayOfObject1);
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null)
    {
      // The button (which) is boxed because the dispatch takes an Object array. A patched
      // onClick receives it as an Integer.
      localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, Integer.valueOf(which) });
      return;
    }
    // The button (which) is not checked, so every button ends the dialog activity the same way.
    this.this$0.mDialogActivity.finish();
  }

  // Constructor selected by Instant Run through the constructor signature hash.
  CheckLocServiceDialogActivity$2(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException)
  {
    // Index 1 carries the constructor signature string. Only one branch reads index 2 as the outer
    // instance, the other stores null, and the exception parameter is never used.
    String str = (String)paramArrayOfObject[1];
    switch (str.hashCode())
    {
    case -1968665286:
      this.this$0 = null;
      break;
    case 1168584228:
      this.this$0 = (CheckLocServiceDialogActivity)paramArrayOfObject[2];
      break;
    default:
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$2" }));
    }
  }

  // Gives Instant Run access to the Object methods of this instance.
  public static Object access$super(CheckLocServiceDialogActivity$2 paramInstance, String str, Object... paramArrayOfObject)
  {
    try
    {
      Object localObject;
      switch (str.hashCode())
      {
      case -2128160755:
        localObject = paramInstance.super$toString();
        break;
      case -1554832987:
        paramInstance.super$finalize();
        // finalize and wait return void, so the patch receives null for them.
        localObject = null;
        break;
      case -1021472056:
        // The wait timeout may come in as any Number and is narrowed to long before the call.
        paramInstance.super$wait(((Number)paramArrayOfObject[0]).longValue());
        localObject = null;
        break;
      case 201261558:
        localObject = paramInstance.super$getClass();
        break;
      case 1403628309:
        // int and boolean results are boxed, since this method returns Object.
        localObject = new Integer(paramInstance.super$hashCode());
        break;
      case 1814730534:
        localObject = new Boolean(paramInstance.super$equals(paramArrayOfObject[0]));
        break;
      case 2025021518:
        localObject = paramInstance.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$2" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow$(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged without
    // the caller declaring it.
    throw (T)paramThrowable;
  }

  /**
   * Each private super$ wrapper calls Object's own version, which a patch class cannot reach
   * through super; access$super is their only caller in this class.
   */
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
