/*
 * A scene command that hands one loaded image to the native side. Cloud$3 loads the image data,
 * then builds this command with the resulting int and executes it. run passes that int and
 * access$400 of the outer Cloud to SEObject.addImageData_JNI. When $change is set, construction
 * and run go to the hot-swapped implementation instead.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class Cloud$3$1 extends SECommand {
	// Instant Run hook: set when a hot-swapped implementation is loaded.
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The int returned by SEObject.loadImageData_JNI, fixed at construction and passed on
	 * unchanged.
	 */
	public final int val$imageData;
	/**
	 * The enclosing Cloud$3; run reaches the Cloud through its this$0.
	 */
	public final Cloud$3 this$1;

	public Cloud$3$1(Cloud$3 loader, SEScene scene,
			int imageData) {
		super(scene);
		IncrementalChange change = $change;
		this.this$1 = loader;
		// Both fields are assigned before any init$body dispatch, so a hot-swapped body can read
		// them.
		this.val$imageData = imageData;
		if (change != null) {
			// The int is boxed into an Integer because the dispatch takes an Object array.
			// init$args gets null in place of this, and slot 0 of the returned body arguments is
			// set to this afterwards.
			Object[] initArgs = (Object[]) change._access$dispatch(
					"init$args.([Lcom/welrerio/se/widget3d/Cloud$3$1;Lcom/welrerio/se/widget3d/Cloud$3;Lcom/welrerio/se/engine/SEScene;I[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, loader, scene,
							new Integer(imageData), new Object[0] });
			Object[] bodyArgs = (Object[]) initArgs[0];
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/widget3d/Cloud$3$1;Lcom/welrerio/se/widget3d/Cloud$3;Lcom/welrerio/se/engine/SEScene;I[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
			// Returning here keeps the original body from running after the hot-swapped one.
			return;
		}
		// The loaded value is passed exactly as Cloud$3 received it; no check happens here.
		SEObject.addImageData_JNI(Cloud.access$400(this.this$1.this$0),
				this.val$imageData);
	}

	// Lets hot-swapped code reach the superclass methods, selected by signature hash.
	public static Object access$super(Cloud$3$1 instance, String methodName, Object... args) {
		try {
			Object result;
			switch (methodName.hashCode()) {
			case -2128160755:
				result = instance.super$toString();
				break;
			case -2048858807: {
				boolean lazy = instance.super$isLazy();
				result = new Boolean(lazy);
				break;
			}
			case -1554832987:
				instance.super$finalize();
				result = null;
				break;
			case -1502072723:
				instance.super$setIsLazy((Boolean) args[0]);
				result = null;
				break;
			case -1021472056:
				// The timeout may arrive as any Number, and longValue converts it, so an Integer
				// works too.
				instance.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case -973370264: {
				boolean finish = instance.super$isFinish();
				result = new Boolean(finish);
				break;
			}
			case -460605060:
				instance.super$execute();
				result = null;
				break;
			case 201261558:
				result = instance.super$getClass();
				break;
			case 392578141:
				instance.super$executeRun();
				result = null;
				break;
			case 471318251: {
				int id = instance.super$getID();
				result = new Integer(id);
				break;
			}
			case 1403628309: {
				int hashCode = instance.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1713617801:
				instance.super$stop();
				result = null;
				break;
			case 1814730534: {
				boolean equals = instance.super$equals(args[0]);
				result = new Boolean(equals);
				break;
			}
			case 2025021518:
				result = instance.super$clone();
				break;
			default:
				// An unknown hash throws with the name, its hash and this class's path rather than
				// returning null.
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						methodName, Integer.valueOf(methodName.hashCode()), "com/welrerio/se/widget3d/Cloud$3$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private boolean super$isLazy() {
		return super.isLazy();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$setIsLazy(boolean lazy) {
		super.setIsLazy(lazy);
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private boolean super$isFinish() {
		return super.isFinish();
	}

	private void super$execute() {
		super.execute();
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private void super$executeRun() {
		super.executeRun();
	}

	private int super$getID() {
		return super.getID();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private void super$stop() {
		super.stop();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
