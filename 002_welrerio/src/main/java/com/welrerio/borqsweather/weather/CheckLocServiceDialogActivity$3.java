/*
 * Handles a dialog button by opening the system location source settings screen, then ends the
 * dialog activity of the outer CheckLocServiceDialogActivity. The settings intent is started from
 * the outer mContext. If no activity can handle it, a short toast with R.string.activity_not_found
 * is shown instead, and finish() on mDialogActivity runs in both cases. Each entry point first
 * checks the static $change and, when an Instant Run patch is loaded, forwards the call through
 * _access$dispatch instead of running its body.
 */
package com.welrerio.borqsweather.weather;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.borqsweather.R;

public class CheckLocServiceDialogActivity$3
  implements DialogInterface.OnClickListener
{
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final CheckLocServiceDialogActivity this$0;

  public CheckLocServiceDialogActivity$3(CheckLocServiceDialogActivity paramCheckLocServiceDialogActivity)
  {
    IncrementalChange localIncrementalChange = $change;
    // Set before the patch test, so the final outer reference exists even when a patch performs
    // the rest of construction.
    this.this$0 = paramCheckLocServiceDialogActivity;
    if (localIncrementalChange != null)
    {
      Object[] arrayOfObject = (Object[])localIncrementalChange._access$dispatch("init$args.([Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$3;Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, paramCheckLocServiceDialogActivity, new Object[0] });
      Object[] arrayOfObject1 = (Object[])arrayOfObject[0];
      arrayOfObject1[0] = this;
      localIncrementalChange._access$dispatch("init$body.(Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$3;Lcom/welrerio/borqsweather/weather/CheckLocServiceDialogActivity;[Ljava/lang/Object;)V", arrayOfObject1);
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    IncrementalChange localIncrementalChange = $change;
    if (localIncrementalChange != null)
    {
      // which is boxed as an Integer for the Object array; a patched onClick then replaces the
      // settings launch, the toast and the finish entirely.
      localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, Integer.valueOf(which) });
      return;
    }
    try
    {
      // The click's which value is not read, so any button wired to this listener opens the
      // settings screen.
      Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
      this.this$0.mContext.startActivity(intent);
    }
    catch (ActivityNotFoundException e)
    {
      // Only ActivityNotFoundException is caught; another exception from startActivity would leave
      // this method before the finish below.
      Toast.makeText(this.this$0.mContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
    }
    // Reached after a successful launch and after the toast alike, so the dialog activity closes
    // whichever way the launch went.
    this.this$0.mDialogActivity.finish();
  }

  // Constructor selected by Instant Run through the constructor signature hash.
  CheckLocServiceDialogActivity$3(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException)
  {
    // Index 1 is the constructor signature string. One branch reads index 2 as the outer instance,
    // the other stores null, and unknown signatures throw.
    String str = (String)paramArrayOfObject[1];
    switch (str.hashCode())
    {
    case -1968665286:
      this.this$0 = null;
      break;
    case 560507365:
      this.this$0 = (CheckLocServiceDialogActivity)paramArrayOfObject[2];
      break;
    default:
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$3" }));
    }
  }

  // Gives Instant Run access to the Object methods of this instance.
  public static Object access$super(CheckLocServiceDialogActivity$3 paramInstance, String str, Object... paramArrayOfObject)
  {
    try
    {
      Object localObject;
      // Dispatch is by the hash of the method name string; void methods yield null and int or
      // boolean results are boxed, since the return type is Object.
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
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { str, Integer.valueOf(str.hashCode()), "com/welrerio/borqsweather/weather/CheckLocServiceDialogActivity$3" }));
      }
      return localObject;
    }
    catch (Throwable localThrowable)
    {
      // Checked exceptions from finalize, wait or clone leave unchanged; rethrow$ never returns,
      // so the throw exists only for Java's flow rules.
      throw rethrow$(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }

  /**
   * The super$ wrappers call Object's versions directly; a patch can reach them only through
   * access$super, their sole caller here.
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
