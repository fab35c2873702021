/*
 * Background task that saves a preview object's launch count to the apps drawer content provider.
 * It writes the current mLaunchCount into the launchercount column of each row whose componentName
 * equals the short string of the item's component name. The count is read when run executes, not
 * when the task is created; for example, a tap that raises the count from 4 to 5 before queueing
 * this task stores 5, or a later value if further taps come first. As in the other listeners,
 * $change hands construction and run to a hot-swapped implementation, and the remaining members
 * serve reloaded code.
 */
package com.welrerio.se.home3d;

import android.content.ContentValues;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ApplicationMenu$PreViewObject$3$1 implements Runnable {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The launching listener that queued this task; only its owning preview object is used, as the
	 * source of the Context.
	 */
	public final ApplicationMenu$PreViewObject$3 this$2;
	/**
	 * The touched preview object whose item info supplies both the count and the row key.
	 */
	public final ApplicationMenu.PreViewObject val$preViewObject;

	public ApplicationMenu$PreViewObject$3$1(ApplicationMenu$PreViewObject$3 this$2,
			ApplicationMenu.PreViewObject preViewObject) {
		IncrementalChange change = $change;
		this.this$2 = this$2;
		this.val$preViewObject = preViewObject;
		// Hand construction over to the hot-swapped implementation when one is installed
		if (change != null) {
			// Passes a null placeholder, both captured values and an empty array; element 0 of the
			// result is the argument array for init$body.
			Object[] initArgs = (Object[]) change
					._access$dispatch(
							"init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject$3$1;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject$3;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject;[Ljava/lang/Object;)Ljava/lang/Object;",
							new Object[] { null, this$2, preViewObject,
									new Object[0] });
			Object[] bodyArgs = (Object[]) initArgs[0];
			// Puts the real instance in the placeholder slot before init$body runs.
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject$3$1;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject$3;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	@Override
	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
			return;
		}
		// The single ? is bound to the first entry of the selection-argument array below.
		String where = "componentName=?";
		ContentValues values = new ContentValues();
		// The count is boxed into ContentValues under the launchercount column.
		values.put("launchercount", this.val$preViewObject.getItemInfo().mLaunchCount);
		// The Context comes from the preview object owning the listener, while the data comes from
		// val$preViewObject. The number of updated rows is ignored, so when no row matches,
		// nothing is stored and nothing is reported.
		this.this$2.this$1.getContext()
				.getContentResolver()
				.update(ProviderUtils.AppsDrawerColumns.CONTENT_URI,
						values, where,
						new String[] { this.val$preViewObject.getItemInfo()
								.getComponentName().toShortString() });
	}

	ApplicationMenu$PreViewObject$3$1(Object[] args,
			InstantReloadException marker) {
		// Computed once so both final fields are assigned exactly once from the same decision.
		boolean self = isSelfConstructor(args);
		this.this$2 = self ? (ApplicationMenu$PreViewObject$3) args[2] : null;
		// args[3] carries the preview object, after the listener in args[2]; both fields stay null
		// for the Object constructor.
		this.val$preViewObject = self ? (ApplicationMenu.PreViewObject) args[3]
				: null;
	}

	// Tells whether a reloaded class asked for this class's own constructor rather than the plain Object one
	private static boolean isSelfConstructor(Object[] args) {
		String target = (String) args[1];
		// A name whose hash is not listed throws InstantReloadException reporting the name, its
		// hash and this class's path.
		switch (target.hashCode()) {
		case -1968665286:
			return false;
		case -1549548404:
			return true;
		default:
			throw new InstantReloadException(
					String.format(
							"String switch could not find '%s' with hashcode %s in %s",
							target, Integer.valueOf(target.hashCode()),
							"com/welrerio/se/home3d/ApplicationMenu$PreViewObject$3$1"));
		}
	}

	/**
	 * Maps a hashed method signature to the super$ wrapper of the same Object method; args[0] is
	 * wait's timeout or equals' argument.
	 */
	public static Object access$super(ApplicationMenu$PreViewObject$3$1 instance,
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
				// Boxing is needed because every branch yields an Object.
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
								"com/welrerio/se/home3d/ApplicationMenu$PreViewObject$3$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(
			Throwable thrown) throws T {
		// The unchecked cast is erased, letting checked exceptions escape without a throws clause.
		throw (T) thrown;
	}

	/**
	 * The super$ wrappers reach Object's behaviour even if this class overrides those methods.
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
