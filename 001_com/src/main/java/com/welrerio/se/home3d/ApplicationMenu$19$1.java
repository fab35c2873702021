/*
 * Handles a click on one of the sort choices in the dialog that ApplicationMenu$19 builds. onClick
 * passes the chosen position to ApplicationMenu and calls access$5400. It then creates an
 * ApplicationMenu$19$1$1 command for the menu's scene, executes it, and finally dismisses the sort
 * dialog. When $change is set, the constructor and onClick forward to the Instant Run patch
 * instead.
 */
package com.welrerio.se.home3d;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ApplicationMenu$19$1 implements DialogInterface.OnClickListener {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The runnable that built the dialog; this$1.this$0 reaches the ApplicationMenu that onClick
	 * updates.
	 */
	public final ApplicationMenu$19 this$1;

	public ApplicationMenu$19$1(ApplicationMenu$19 this$1) {
		IncrementalChange change = $change;
		this.this$1 = this$1;
		// Instant Run hook: hand construction over to the patched class
		if (change != null) {
			Object[] args = (Object[]) change._access$dispatch(
					"init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$19$1;Lcom/welrerio/se/home3d/ApplicationMenu$19;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, this$1, new Object[0] });
			Object[] bodyArgs = (Object[]) args[0];
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$19$1;Lcom/welrerio/se/home3d/ApplicationMenu$19;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int position) {
		IncrementalChange change = $change;
		if (change != null) {
			// position is boxed into an Integer because the dispatch takes an Object array.
			change._access$dispatch(
					"onClick.(Landroid/content/DialogInterface;I)V",
					new Object[] { this, dialog, new Integer(position) });
			return;
		}
		// position is the zero-based index of the clicked entry in R.array.sort_apps_types, and it
		// is passed on without a range check.
		ApplicationMenu.access$4802(this$1.this$0, position);
		ApplicationMenu.access$5400(this$1.this$0);
		// The command is built with the menu's current scene. Because execute() runs before the
		// dismiss on the next line, an exception thrown from execute leaves the dialog open.
		new ApplicationMenu$19$1$1(this, this$1.this$0.getScene()).execute();
		// Dismissal goes through the dialog read via access$5300, the one ApplicationMenu$19
		// handed to access$5302 and showed. The dialog parameter is not used.
		ApplicationMenu.access$5300(this$1.this$0).dismiss();
	}

	/**
	 * Gives patched code by-name access to the inherited Object methods, with int and boolean
	 * results boxed. An unknown name throws InstantReloadException.
	 */
	public static Object access$super(ApplicationMenu$19$1 target, String name, Object... args) {
		try {
			Object result;
			switch (name.hashCode()) {
			case -2128160755:
				result = target.super$toString();
				break;
			case -1554832987:
				target.super$finalize();
				result = null;
				break;
			case -1021472056:
				target.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case 201261558:
				result = target.super$getClass();
				break;
			case 1403628309: {
				int hashCode = target.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = target.super$equals(args[0]);
				result = new Boolean(equals);
				break;
			}
			case 2025021518:
				result = target.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format(
						"String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()),
						"com/welrerio/se/home3d/ApplicationMenu$19$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Throws any Throwable without wrapping it. The declared return type only lets callers write
	 * throw rethrow$(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
