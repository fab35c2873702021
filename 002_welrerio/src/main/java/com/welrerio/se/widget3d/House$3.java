/*
 * Answers a touch by building a HomeUtils.CropImageInfo from the owning house and a wall index. It
 * then sends that info to the house's scene as message 5, with the house set as the finish
 * listener. The constructor stores the house, image name and wall index in final fields before it
 * checks the $change hook, so all three are set on either path. When the hook is set, the
 * constructor and run both hand their work to it. The reload constructor and access$super choose a
 * case by a string's hash code and throw InstantReloadException when none matches.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.HomeUtils;

import java.io.File;

// Starts cropping an image for the given wall
public class House$3 implements SEObject.OnTouchListener {

    /**
     * Static and volatile so one hook serves all instances across threads; it is read once per
     * call into a local.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Unique serialization ID
     */
    public static final long serialVersionUID = 0L;
  	/**
  	 * The three captured values are fixed at construction; run reads them on every touch.
  	 */
  	public final House this$0;
  	public final String val$imageName;
  	/**
  	 * Used only to build the save path in run.
  	 */
  	public final int val$wallIndex;

    public House$3(House house, String imageName, int wallIndex) {
        IncrementalChange change = $change;

        this.this$0 = house;
    	this.val$imageName = imageName;
    	this.val$wallIndex = wallIndex;

        if (change != null)
        {
      // The int index is boxed to fit the Object array, and the receiver slot goes in as null.
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/House$3;Lcom/welrerio/se/widget3d/House;Ljava/lang/String;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, house, imageName, new Integer(wallIndex), new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Only now is this placed in slot 0 of the reply's argument array, before init$body
            // runs.
            bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/House$3;Lcom/welrerio/se/widget3d/House;Ljava/lang/String;I[Ljava/lang/Object;)V", bodyArgs); return;
        }
    }

    @Override
    public void run(SEObject obj) {
        IncrementalChange change = $change;

      if (change != null)
      {
           // The hook gets the listener and the touched object; the local crop setup below is
           // skipped.
           change._access$dispatch("run.(Lcom/welrerio/se/engine/SEObject;)V", new Object[] { this, obj}); return;
      }
      // A new info object is built for each touch, so two touches never share one.
      HomeUtils.CropImageInfo cropImageInfo = new HomeUtils.CropImageInfo();
      // The four sizing values are read from House accessors when the touch happens, not when the
      // listener is built, so they reflect the house at that moment.
      cropImageInfo.mAspectX = House.access$300(this.this$0);
      cropImageInfo.mAspectY = House.access$400(this.this$0);
      cropImageInfo.mSaveImageSizeX = House.access$500(this.this$0);
      cropImageInfo.mSaveImageSizeY = House.access$600(this.this$0);
      cropImageInfo.mImageName = this.val$imageName;
      // The temporary file path is asked of HomeUtils on each touch.
      cropImageInfo.mTempCropImageFile = new File(HomeUtils.getTmpImageFilePath());
      // The save path is derived from the wall index captured at construction, passed with the
      // house to access$700.
      cropImageInfo.mSaveImagePath = House.access$700(this.this$0, this.val$wallIndex);
      // The house is the listener, so the compiler requires it to be of the listener's type, and
      // it is the object told when cropping finishes.
      cropImageInfo.mOnCropImageFinishedListener = this.this$0;
      // getScene is called at touch time, and message 5 carries the filled info to it.
      this.this$0.getScene().handleMessage(5, cropImageInfo);
    }

    // args[1] names the constructor chosen by the reloaded class
    House$3(Object[] args, InstantReloadException exception)
    {
      String selector = (String)args[1];
      // The selector's hash decides whether the captured values come from args or are left empty.
      switch (selector.hashCode())
      {
      // With no values supplied, each final field takes its null or zero default.
      case -1968665286:
        this.this$0 = null;
        this.val$imageName = null;
        this.val$wallIndex = 0;
        break;
      // The full form reads house, image name and index from args[2], args[3] and args[4].
      case 1396769288:
        this.this$0 = ((House)args[2]);
        this.val$imageName = ((String)args[3]);
        // Any Number works here; intValue unboxes it.
        this.val$wallIndex = ((Number)args[4]).intValue();
        break;
      default:
        // The message holds the selector, its hash and the class path.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { selector, Integer.valueOf(selector.hashCode()), "com/welrerio/se/widget3d/House$3" }));
      }
    }

    // Lets reloaded code reach the superclass implementations
    public static Object access$super(House$3 target, String name, Object... args) {
        // Checked exceptions raised inside leave unwrapped through rethrow$.
        try {
            Object result;
            // The name's hash selects the helper; results of primitive type are boxed, and void
            // helpers yield null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] is converted with longValue, so Integer and Long arguments both
                    // work.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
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
                    // Caught by the handler below and rethrown unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/se/widget3d/House$3"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable be thrown without a throws clause on the
        // callers.
        throw (T) thrown;
    }

    /**
     * super skips overrides in this class and reaches Object's version, which access$super cannot
     * call directly.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Declaring InterruptedException lets it pass through to access$super.
     */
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
}
