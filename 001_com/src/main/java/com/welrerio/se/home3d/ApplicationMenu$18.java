/*
 * Builds and shows a popup menu for ApplicationMenu, anchored at the lower right, when this
 * Runnable runs. run() builds a MoreMenuDialog through its Builder. It reuses the menu's
 * MoreMenuAdapter, or creates one when none is available, and attaches ApplicationMenu$18$1 as the
 * click listener. It then places the dialog's window and shows it. The constructor and run() first
 * read $change and, when it is set, forward the call to the Instant Run patch instead.
 */
package com.welrerio.se.home3d;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SESceneManager;

public class ApplicationMenu$18 implements Runnable {
	/**
	 * Each method reads this volatile field once into a local, so a single call acts on one
	 * consistent value even if the field is replaced while that call runs.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	public final ApplicationMenu this$0;

	public ApplicationMenu$18(ApplicationMenu this$0) {
		IncrementalChange change = $change;
		this.this$0 = this$0;
		// Instant Run hook: hand construction over to the patched class
		if (change != null) {
			// init$args returns an array whose first element is the argument array for init$body.
			// Slot 0 of that array is then set to this, so the patched constructor body runs
			// against this instance.
			Object[] args = (Object[]) change._access$dispatch(
					"init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$18;Lcom/welrerio/se/home3d/ApplicationMenu;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, this$0, new Object[0] });
			Object[] bodyArgs = (Object[]) args[0];
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$18;Lcom/welrerio/se/home3d/ApplicationMenu;[Ljava/lang/Object;)V",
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
		ApplicationMenu.access$4902(this$0,
				new MoreMenuDialog(SESceneManager.getInstance().getGLActivity()));
		MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(
				SESceneManager.getInstance().getGLActivity());
		// A new adapter is made and passed to access$5002 only when access$5000 yields null. The
		// builder then gets whatever access$5000 returns.
		if (ApplicationMenu.access$5000(this$0) == null) {
			ApplicationMenu.access$5002(this$0,
					new MoreMenuAdapter(SESceneManager.getInstance().getGLActivity()));
		}
		builder.setAdapter(ApplicationMenu.access$5000(this$0));
		builder.setOnClickListener(new ApplicationMenu$18$1(this));
		ApplicationMenu.access$4902(this$0, builder.create());
		Window window = ApplicationMenu.access$4900(this$0).getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// BOTTOM | RIGHT pins the window to the lower right corner. With BOTTOM gravity, the y
		// value set below is an offset upward from the bottom edge, in pixels.
		layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		// Multiplying before dividing keeps integer precision. A value of 1000 gives 3000 / 5 =
		// 600, and 1001 gives 3003 / 5 = 600 after truncation. A value above Integer.MAX_VALUE / 3
		// would overflow the product.
		layoutParams.width = ApplicationMenu.access$300(this$0) * 3 / 5;
		layoutParams.y = 60;
		ApplicationMenu.access$4900(this$0).show();
	}

	/**
	 * Lets patched code call this class's inherited Object methods by name. name.hashCode()
	 * selects the case, args carries the parameters, primitive results come back boxed and void
	 * calls yield null. Any other name throws InstantReloadException, which reports the name, its
	 * hash and this class.
	 */
	public static Object access$super(ApplicationMenu$18 target, String name, Object... args) {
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
				// The timeout arrives boxed. Casting to Number accepts any numeric box, not only
				// Long.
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
						"com/welrerio/se/home3d/ApplicationMenu$18"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Every Throwable, checked ones included, leaves through rethrow$ unwrapped.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, so a checked Throwable can escape
	 * without a throws clause. The RuntimeException return type exists only so callers can write
	 * throw rethrow$(...); nothing is ever returned.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each super$ method wraps one superclass call in a private entry point that access$super can
	 * reach.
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
