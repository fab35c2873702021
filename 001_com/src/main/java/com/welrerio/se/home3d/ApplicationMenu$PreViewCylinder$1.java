/*
 * Animation-finish listener created for a PreViewCylinder; when the animation it is registered on
 * ends, it hides that cylinder. The constructor and onAnimationfinish first check the static
 * $change and, when a hot-swapped IncrementalChange is present, forward to it by method signature
 * instead of running their own bodies. The marker constructor, isSelfConstructor, access$super and
 * rethrow$ let a reloaded class create instances and call Object's methods on them, with failures
 * passed on unchanged.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;

public class ApplicationMenu$PreViewCylinder$1 implements SEAnimFinishListener {
	/**
	 * Volatile, so a patch installed on another thread is picked up at the next call; null keeps
	 * the local behaviour.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The cylinder this listener hides; final and set before any dispatch.
	 */
	public final ApplicationMenu.PreViewCylinder this$1;

	public ApplicationMenu$PreViewCylinder$1(
			ApplicationMenu.PreViewCylinder this$1) {
		IncrementalChange change = $change;
		this.this$1 = this$1;
		// Hand construction over to the hot-swapped implementation when one is installed
		if (change != null) {
			// The init$args result holds, at index 0, the argument array for init$body; its first
			// slot is still null here.
			Object[] initArgs = (Object[]) change
					._access$dispatch(
							"init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$PreViewCylinder$1;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewCylinder;[Ljava/lang/Object;)Ljava/lang/Object;",
							new Object[] { null, this$1, new Object[0] });
			Object[] bodyArgs = (Object[]) initArgs[0];
			// Fills the placeholder slot with the real instance before the body runs.
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$PreViewCylinder$1;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewCylinder;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	@Override
	public void onAnimationfinish() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onAnimationfinish.()V",
					new Object[] { this });
		} else {
			// Hides the cylinder whenever any animation this listener is attached to finishes; it
			// does not check which animation ended.
			this.this$1.setVisible(false);
		}
	}

	/**
	 * Constructor for reloaded code only; args[2] supplies the cylinder when args[1] names this
	 * class's own constructor, otherwise the field is left null.
	 */
	ApplicationMenu$PreViewCylinder$1(Object[] args,
			InstantReloadException marker) {
		this.this$1 = isSelfConstructor(args) ? (ApplicationMenu.PreViewCylinder) args[2]
				: null;
	}

	// Tells whether a reloaded class asked for this class's own constructor rather than the plain Object one
	private static boolean isSelfConstructor(Object[] args) {
		String target = (String) args[1];
		// Any name whose hash matches neither case throws InstantReloadException carrying the
		// name, its hash and this class's path.
		switch (target.hashCode()) {
		case -1968665286:
			return false;
		case -232406197:
			return true;
		default:
			throw new InstantReloadException(
					String.format(
							"String switch could not find '%s' with hashcode %s in %s",
							target, Integer.valueOf(target.hashCode()),
							"com/welrerio/se/home3d/ApplicationMenu$PreViewCylinder$1"));
		}
	}

	/**
	 * Dispatches by the hash of methodSignature to the super$ wrappers; wait takes its timeout
	 * from args[0] as any Number and equals compares against args[0].
	 */
	public static Object access$super(ApplicationMenu$PreViewCylinder$1 instance,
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
				// Boxed because result is typed Object.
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
								"com/welrerio/se/home3d/ApplicationMenu$PreViewCylinder$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(
			Throwable thrown) throws T {
		// The generic cast is unchecked and erased, so checked exceptions leave without a throws
		// clause on access$super.
		throw (T) thrown;
	}

	/**
	 * The super$ wrappers call Object's implementations directly so patched code gets the base
	 * behaviour.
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
