/*
 * Performs one action for the sort dialog: when run() executes, it calls
 * ApplicationMenu.access$1700 on the ApplicationMenu reached through this$2.this$1.this$0.
 * ApplicationMenu$19$1.onClick creates this command with the menu's scene and calls execute() on
 * it right after a sort choice is clicked. The constructor and run() defer to the Instant Run
 * patch when $change is set. access$super gives patched code by-name access to the Object and
 * SECommand methods this class inherits.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class ApplicationMenu$19$1$1 extends SECommand {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The click listener that created this command. Following its this$1.this$0 chain is the only
	 * way this class reaches the ApplicationMenu.
	 */
	public final ApplicationMenu$19$1 this$2;

	public ApplicationMenu$19$1$1(ApplicationMenu$19$1 this$2, SEScene scene) {
		// Java requires super(scene) first, so the SECommand base constructor has already run
		// before $change is checked and any patched body executes.
		super(scene);
		IncrementalChange change = $change;
		this.this$2 = this$2;
		// Instant Run hook: hand construction over to the patched class
		if (change != null) {
			// The scene is passed to init$args together with the outer listener, so the patch
			// receives the same constructor arguments as this class.
			Object[] args = (Object[]) change._access$dispatch(
					"init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$19$1$1;Lcom/welrerio/se/home3d/ApplicationMenu$19$1;Lcom/welrerio/se/engine/SEScene;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, this$2, scene, new Object[0] });
			Object[] bodyArgs = (Object[]) args[0];
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$19$1$1;Lcom/welrerio/se/home3d/ApplicationMenu$19$1;Lcom/welrerio/se/engine/SEScene;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
			return;
		}
		// Three hops outward: this$2 is the ApplicationMenu$19$1 listener, its this$1 is the
		// ApplicationMenu$19 runnable, and that runnable's this$0 is the ApplicationMenu.
		ApplicationMenu.access$1700(this$2.this$1.this$0);
	}

	/**
	 * Dispatches on name.hashCode() to the inherited Object and SECommand methods. Boolean and int
	 * results are boxed and void calls yield null. Any name not listed throws
	 * InstantReloadException with the name, its hash and this class.
	 */
	public static Object access$super(ApplicationMenu$19$1$1 target, String name, Object... args) {
		try {
			Object result;
			switch (name.hashCode()) {
			case -2128160755:
				result = target.super$toString();
				break;
			case -2048858807: {
				boolean lazy = target.super$isLazy();
				result = new Boolean(lazy);
				break;
			}
			case -1554832987:
				target.super$finalize();
				result = null;
				break;
			case -1502072723:
				// The flag arrives boxed, and the cast plus auto-unboxing make a null argument
				// fail with NullPointerException. That exception is then rethrown unwrapped by
				// rethrow$.
				target.super$setIsLazy((Boolean) args[0]);
				result = null;
				break;
			case -1021472056:
				target.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case -973370264: {
				boolean finish = target.super$isFinish();
				result = new Boolean(finish);
				break;
			}
			case -460605060:
				// super$execute and super$executeRun call SECommand's own versions directly, so
				// patched code can reach the base behaviour even while this class's methods are
				// redirected.
				target.super$execute();
				result = null;
				break;
			case 201261558:
				result = target.super$getClass();
				break;
			case 392578141:
				target.super$executeRun();
				result = null;
				break;
			case 471318251: {
				int id = target.super$getID();
				result = new Integer(id);
				break;
			}
			case 1403628309: {
				int hashCode = target.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1713617801:
				target.super$stop();
				result = null;
				break;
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
						"com/welrerio/se/home3d/ApplicationMenu$19$1$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each super$ method exposes exactly one superclass call for the switch in access$super.
	 */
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
