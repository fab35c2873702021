/*
 * Opens the single-choice sort dialog for ApplicationMenu when this Runnable runs. run() first
 * calls access$5200, then builds an AlertDialog titled R.string.sort_apps_title that lists
 * R.array.sort_apps_types. access$4800 supplies the item checked on opening, and
 * ApplicationMenu$19$1 handles clicks. The built dialog is passed to access$5302 and shown through
 * access$5300, which ApplicationMenu$19$1 also uses to dismiss it. The constructor and run() defer
 * to the Instant Run patch when $change is set.
 */
package com.welrerio.se.home3d;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SESceneManager;

public class ApplicationMenu$19 implements Runnable {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The ApplicationMenu whose state this runnable reads; the click listener reaches it again
	 * through this$1.this$0.
	 */
	public final ApplicationMenu this$0;

	public ApplicationMenu$19(ApplicationMenu this$0) {
		IncrementalChange change = $change;
		this.this$0 = this$0;
		// Instant Run hook: hand construction over to the patched class
		if (change != null) {
			Object[] args = (Object[]) change._access$dispatch(
					"init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$19;Lcom/welrerio/se/home3d/ApplicationMenu;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, this$0, new Object[0] });
			Object[] bodyArgs = (Object[]) args[0];
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$19;Lcom/welrerio/se/home3d/ApplicationMenu;[Ljava/lang/Object;)V",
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
		// Called before the new dialog is built and passed to access$5302.
		ApplicationMenu.access$5200(this$0);
		// access$4800 gives the index shown as checked when the dialog opens, and Android marks no
		// item when it is -1. ApplicationMenu$19$1 receives this runnable so it can reach the
		// ApplicationMenu through this$1.this$0.
		ApplicationMenu.access$5302(
				this$0,
				new AlertDialog.Builder(SESceneManager.getInstance()
						.getGLActivity())
						.setTitle(R.string.sort_apps_title)
						.setSingleChoiceItems(
								R.array.sort_apps_types,
								ApplicationMenu.access$4800(this$0),
								new ApplicationMenu$19$1(this)).create());
		// Shows the dialog read back through access$5300, the same one the click listener later
		// dismisses.
		ApplicationMenu.access$5300(this$0).show();
	}

	/**
	 * Dispatches on name.hashCode() to the inherited Object methods, boxing int and boolean
	 * results. An unknown name throws InstantReloadException, which names the string, its hash and
	 * this class.
	 */
	public static Object access$super(ApplicationMenu$19 target, String name, Object... args) {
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
						"com/welrerio/se/home3d/ApplicationMenu$19"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The unchecked cast lets checked Throwables escape without a throws clause. The
	 * RuntimeException result is never produced; it only allows throw rethrow$(...) at the call
	 * site.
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
