/*
 * Touch listener that launches the application behind a preview object and records the launch. It
 * builds a main-launcher intent for the item's component and starts it through HomeManager. It
 * then raises the item's in-memory mLaunchCount by one and queues a PreViewObject$3$1 on
 * UpdateDBThread, which saves the count to the content provider later. As in the sibling
 * listeners, a non-null $change sends construction and run to a hot-swapped implementation, and
 * the remaining members serve reloaded code.
 */
package com.welrerio.se.home3d;

import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

public class ApplicationMenu$PreViewObject$3 implements SEObject.OnTouchListener {
	/**
	 * Volatile so a newly installed patch takes effect at the next touch.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The preview object that created this listener; the queued database task uses it for its
	 * Context.
	 */
	public final ApplicationMenu.PreViewObject this$1;

	public ApplicationMenu$PreViewObject$3(ApplicationMenu.PreViewObject this$1) {
		IncrementalChange change = $change;
		this.this$1 = this$1;
		// Hand construction over to the hot-swapped implementation when one is installed
		if (change != null) {
			Object[] initArgs = (Object[]) change
					._access$dispatch(
							"init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject$3;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject;[Ljava/lang/Object;)Ljava/lang/Object;",
							new Object[] {
									null, this$1, new Object[0]
							});
			// Element 0 of the init$args result is the array for init$body; its first slot is
			// still null here.
			Object[] bodyArgs = (Object[]) initArgs[0];
			// Puts the real instance into that slot before the body runs.
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject$3;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	@Override
	public void run(SEObject obj) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.(Lcom/welrerio/se/engine/SEObject;)V",
					new Object[] {
							this, obj
					});
			return;
		}
		// The listener must only be attached to a PreViewObject; any other SEObject makes this
		// cast throw ClassCastException.
		ApplicationMenu.PreViewObject preViewObject = (ApplicationMenu.PreViewObject) obj;
		Intent intent = new Intent(Intent.ACTION_MAIN);
		// ACTION_MAIN with CATEGORY_LAUNCHER plus an explicit component addresses the app's
		// launcher activity directly.
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setComponent(preViewObject.getItemInfo()
				.getComponentName());
		// NEW_TASK starts the activity in its own task, and RESET_TASK_IF_NEEDED resets that task
		// when an existing one is brought to the front.
		intent
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		HomeManager.getInstance().startActivity(intent);
		// The count is raised in memory right after starting the activity; the queued task reads
		// the field later, so it stores whatever value holds when it runs.
		preViewObject.getItemInfo().mLaunchCount = (1 + preViewObject
				.getItemInfo().mLaunchCount);
		// The provider write is handed to UpdateDBThread instead of running in this touch
		// callback; the task captures both this listener and the touched object.
		UpdateDBThread.getInstance().process(
				new ApplicationMenu$PreViewObject$3$1(this, preViewObject));
	}

	ApplicationMenu$PreViewObject$3(Object[] args,
			InstantReloadException marker) {
		// Reload-only constructor; args[2] is the owner when args[1] names this class's own
		// constructor, otherwise this$1 remains null.
		this.this$1 = isSelfConstructor(args) ? (ApplicationMenu.PreViewObject) args[2]
				: null;
	}

	// Tells whether a reloaded class asked for this class's own constructor rather than the plain Object one
	private static boolean isSelfConstructor(Object[] args) {
		String target = (String) args[1];
		// Any name whose hash is not listed throws InstantReloadException with the name and its
		// hash.
		switch (target.hashCode()) {
			case -1968665286:
				return false;
			case -956419785:
				return true;
			default:
				throw new InstantReloadException(
						String.format(
								"String switch could not find '%s' with hashcode %s in %s",
								target, Integer.valueOf(target.hashCode()),
								"com/welrerio/se/home3d/ApplicationMenu$PreViewObject$3"));
		}
	}

	/**
	 * Selects a super$ wrapper by the hash of methodSignature; wait reads its timeout from args[0]
	 * as any Number, and equals compares with args[0].
	 */
	public static Object access$super(ApplicationMenu$PreViewObject$3 instance,
			String methodSignature, Object... args) {
		try {
			Object result;
			switch (methodSignature.hashCode()) {
				case -2128160755:
					result = instance.super$toString();
					break;
				case -1554832987:
					instance.super$finalize();
					result = null;
					break;
				case -1021472056:
					instance.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = instance.super$getClass();
					break;
				case 1403628309: {
					int hashCode = instance.super$hashCode();
					// Boxed to fit the Object-typed result.
					result = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = instance.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = instance.super$clone();
					break;
				default:
					throw new InstantReloadException(
							String.format(
									"String switch could not find '%s' with hashcode %s in %s",
									methodSignature,
									Integer.valueOf(methodSignature.hashCode()),
									"com/welrerio/se/home3d/ApplicationMenu$PreViewObject$3"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(
			Throwable thrown) throws T {
		// The erased cast lets any throwable leave unwrapped without a throws clause.
		throw (T) thrown;
	}

	/**
	 * Each super$ wrapper calls Object's own implementation for use by access$super.
	 */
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
}
