/*
 * A Runnable that loads image data from a path with the native SEObject.loadImageData_JNI. It
 * hands the resulting int to a new Cloud$4$1, built with this Runnable and the outer Cloud's
 * scene, and then calls that command's execute. The flow matches Cloud$3, with Cloud$4$1 in place
 * of Cloud$3$1. When $change is set, construction and run go to the hot-swapped implementation
 * instead.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

public class Cloud$4
  implements Runnable
{
  // Instant Run hook: set when a hot-swapped implementation is loaded.
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final Cloud this$0;
  /**
   * The path passed unchanged to loadImageData_JNI on every run.
   */
  public final String val$img;
  
  public Cloud$4(Cloud cloud, String img)
  {
    IncrementalChange change = $change;
    // Both fields are set before the hot-swap dispatch, so a replacement init$body already sees
    // them.
    this.this$0 = cloud;
    this.val$img = img;
    if (change != null)
    {
      // init$args gets null for this. Slot 0 of the argument array it returns is set to this
      // before init$body is dispatched.
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/Cloud$4;Lcom/welrerio/se/widget3d/Cloud;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, cloud, img, new Object[0] });
      Object[] bodyArgs = (Object[])initArgs[0];
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/Cloud$4;Lcom/welrerio/se/widget3d/Cloud;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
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
    int imageData = SEObject.loadImageData_JNI(this.val$img);
    // Nothing is cached: each run loads again and makes a fresh command, so two runs mean two
    // loads and two executes.
    new Cloud$4$1(this, this.this$0.getScene(), imageData).execute();
  }
  
  // Lets hot-swapped code reach the superclass methods, selected by signature hash.
  public static Object access$super(Cloud$4 instance, String methodName, Object... args)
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
        // The timeout may be any Number; longValue converts it.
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
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/welrerio/se/widget3d/Cloud$4"));
      }
      return result;
    }
    catch (Throwable undeclared$)
    {
      // Checked exceptions from the super calls, such as InterruptedException from wait or
      // CloneNotSupportedException from clone, leave unwrapped through rethrow$.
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
