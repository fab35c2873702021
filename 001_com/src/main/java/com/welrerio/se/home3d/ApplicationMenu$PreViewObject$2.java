/*
 * Touch listener created for a PreViewObject. Unless the menu's state accessor access$2300 reports
 * 2, it clears the touched object's pressed state and forwards the touch to the listener the menu
 * exposes through access$3500, if one is set. The constructor and run first check the static
 * $change and hand their work to an installed hot-swapped IncrementalChange by method signature.
 * The marker constructor, isSelfConstructor, access$super and rethrow$ let a reloaded class build
 * instances and reach Object's methods.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

public class ApplicationMenu$PreViewObject$2 implements SEObject.OnTouchListener {
	/**
	 * Volatile, so every instance sees a newly installed patch; null means the local body runs.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The preview object that owns this listener; through its this$0 the listener reaches the
	 * menu's state and forwarding target.
	 */
	public final ApplicationMenu.PreViewObject this$1;

	public ApplicationMenu$PreViewObject$2(ApplicationMenu.PreViewObject this$1) {
		IncrementalChange change = $change;
		this.this$1 = this$1;
		// Hand construction over to the hot-swapped implementation when one is installed
		if (change != null) {
			// Passes a null placeholder, the owner and an empty array; element 0 of the returned
			// array is what init$body receives.
			Object[] initArgs = (Object[]) change
					._access$dispatch(
							"init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject$2;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject;[Ljava/lang/Object;)Ljava/lang/Object;",
							new Object[] { null, this$1, new Object[0] });
			Object[] bodyArgs = (Object[]) initArgs[0];
			// The placeholder becomes this so init$body initialises the real instance.
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject$2;Lcom/welrerio/se/home3d/ApplicationMenu$PreViewObject;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	@Override
	public void run(SEObject obj) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.(Lcom/welrerio/se/engine/SEObject;)V",
					new Object[] { this, obj });
		} else if (ApplicationMenu.access$2300(this.this$1.this$0) != 2) {
			// The pressed state is cleared before forwarding, so the forwarded listener sees an
			// unpressed object.
			obj.setPressed(false);
			// The forward target may be null; the accessor is read twice, once for the check and
			// once for the call.
			if (ApplicationMenu.access$3500(this.this$1.this$0) != null)
				ApplicationMenu.access$3500(this.this$1.this$0).run(obj);
		}
	}

	ApplicationMenu$PreViewObject$2(Object[] args,
			InstantReloadException marker) {
		// Reload-only constructor; args[2] is the owner when args[1] names this class's own
		// constructor, otherwise this$1 stays null.
		this.this$1 = isSelfConstructor(args) ? (ApplicationMenu.PreViewObject) args[2]
				: null;
	}

	// Tells whether a reloaded class asked for this class's own constructor rather than the plain Object one
	private static boolean isSelfConstructor(Object[] args) {
		String target = (String) args[1];
		// A name whose hash is not listed throws InstantReloadException reporting the name and its
		// hash.
		switch (target.hashCode()) {
		case -1968665286:
			return false;
		case -976757160:
			return true;
		default:
			throw new InstantReloadException(
					String.format(
							"String switch could not find '%s' with hashcode %s in %s",
							target, Integer.valueOf(target.hashCode()),
							"com/welrerio/se/home3d/ApplicationMenu$PreViewObject$2"));
		}
	}

	/**
	 * Routes the hashed method signature to the matching super$ wrapper; args[0] is wait's
	 * timeout, narrowed from any Number to long, or equals' argument.
	 */
	public static Object access$super(ApplicationMenu$PreViewObject$2 instance,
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
				// The primitive result is boxed to fit the Object return.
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
								"com/welrerio/se/home3d/ApplicationMenu$PreViewObject$2"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(
			Throwable thrown) throws T {
		// Erasure makes the cast a no-op, so the throwable leaves as it is with no throws clause
		// needed.
		throw (T) thrown;
	}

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
