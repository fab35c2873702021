/*
 * A Runnable that loads image data from a path through the native SEObject.loadImageData_JNI. It
 * then builds a Cloud$3$1 command with the result and calls execute on it. The load comes first
 * and the hand-off second within one run. The command, not this Runnable, makes the native call
 * that attaches the data. When $change is set, construction and run go to the hot-swapped
 * implementation instead.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

public class Cloud$3
  implements Runnable
{
  // Instant Run hook: set when a hot-swapped implementation is loaded.
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final Cloud this$0;
  /**
   * The path given at construction, passed straight to the native loader on every run.
   */
  public final String val$imgPath;
  
  public Cloud$3(Cloud cloud, String imgPath)
  {
    IncrementalChange change = $change;
    this.this$0 = cloud;
    this.val$imgPath = imgPath;
    if (change != null)
    {
      // init$args gets null for this. Slot 0 of the body arguments it returns is replaced with
      // this before init$body is dispatched.
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/Cloud$3;Lcom/welrerio/se/widget3d/Cloud;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, cloud, imgPath, new Object[0] });
      Object[] bodyArgs = (Object[])initArgs[0];
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/Cloud$3;Lcom/welrerio/se/widget3d/Cloud;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
    }
  }
  
  @Override
  public void run()
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("run.()V", new Object[] { this });
      // Returning here stops the original body from running after the replacement.
      return;
    }
    int imageData = SEObject.loadImageData_JNI(this.val$imgPath);
    // The command gets this Runnable and the outer Cloud's scene, so Cloud$3$1 reaches the Cloud
    // through this$0. Each run creates a new command, so two runs load and hand over the image
    // twice.
    new Cloud$3$1(this, this.this$0.getScene(), imageData).execute();
  }
  
  // Lets hot-swapped code reach the superclass methods, selected by signature hash.
  public static Object access$super(Cloud$3 instance, String methodName, Object... args)
  {
    try
    {
      Object result;
      switch (methodName.hashCode())
      {
      case -2128160755:
        result = instance.super$toString();
        break;
      case -1554832987:
        instance.super$finalize();
        result = null;
        break;
      case -1021472056:
        // The timeout arrives as any Number and is read with longValue.
        instance.super$wait(((Number)args[0]).longValue());
        result = null;
        break;
      case 201261558:
        result = instance.super$getClass();
        break;
      case 1403628309:
      {
        int hashCode = instance.super$hashCode();
        result = new Integer(hashCode);
        break;
      }
      case 1814730534:
      {
        boolean equals = instance.super$equals(args[0]);
        result = new Boolean(equals);
        break;
      }
      case 2025021518:
        result = instance.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/welrerio/se/widget3d/Cloud$3"));
      }
      return result;
    }
    catch (Throwable undeclared$)
    {
      // Checked exceptions from the super calls, such as InterruptedException from wait, leave
      // unwrapped through rethrow$.
      throw rethrow$(undeclared$);
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
  
  private String super$toString()
  {
    return super.toString();
  }
  
  private void super$finalize() throws Throwable
  {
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
