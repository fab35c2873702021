/*
 * A scene command that keeps the Cloud in line with the weather service's night state. A run
 * without a held service only fetches it or asks HomeManager to bind it. Once the service is held,
 * each run asks isNight and, when the answer differs from access$100, passes it on through
 * access$300. When $change is set, construction and run go to the hot-swapped implementation
 * instead.
 */
package com.welrerio.se.widget3d;

import android.os.RemoteException;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.home3d.HomeManager;

public class Cloud$2 extends SECommand {
	// Instant Run hook: set when a hot-swapped implementation is loaded.
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The outer Cloud; every access$ call in run goes through it.
	 */
	public final Cloud this$0;

	public Cloud$2(Cloud cloud, SEScene scene) {
		super(scene);
		IncrementalChange change = $change;
		// This is set before any hot-swapped init$body is dispatched, so that body already sees
		// the outer Cloud.
		this.this$0 = cloud;
		if (change != null) {
			// init$args gets null where this would go. Its result's first element is the argument
			// array for init$body, whose slot 0 is then filled with this.
			Object[] initArgs = (Object[]) change._access$dispatch(
					"init$args.([Lcom/welrerio/se/widget3d/Cloud$2;Lcom/welrerio/se/widget3d/Cloud;Lcom/welrerio/se/engine/SEScene;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, cloud, scene, new Object[0] });
			Object[] bodyArgs = (Object[]) initArgs[0];
			bodyArgs[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/welrerio/se/widget3d/Cloud$2;Lcom/welrerio/se/widget3d/Cloud;Lcom/welrerio/se/engine/SEScene;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
		} else if (Cloud.access$000(this.this$0) == null) {
			Cloud.access$002(this.this$0, HomeManager
					.getInstance().getWeatherService());
			if (Cloud.access$000(this.this$0) == null) {
				HomeManager.getInstance().bindWeatherService();
			}
		} else {
			try {
				// isNight is a remote call. On RemoteException the trace is printed and the run
				// ends with the Cloud left as it was.
				boolean night = Cloud.access$000(this.this$0).isNight();
				// Only a change triggers access$300. For example, access$100 false and isNight
				// true calls it with access$200's result and true. Equal values do nothing.
				if (Cloud.access$100(this.this$0) != night) {
					Cloud.access$300(this.this$0, Cloud.access$200(this.this$0), night);
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	// Lets hot-swapped code reach the superclass methods, selected by signature hash.
	public static Object access$super(Cloud$2 instance, String methodName, Object... args) {
		try {
			Object result;
			// Besides Object's methods, the cases reach SECommand's isLazy, setIsLazy, isFinish,
			// execute, executeRun, getID and stop. Boolean and int results are boxed.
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
				// args[0] must be a Boolean and is unboxed for the call. A null fails with
				// NullPointerException, which leaves through rethrow$.
				instance.super$setIsLazy((Boolean) args[0]);
				result = null;
				break;
			case -1021472056:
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
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						methodName, Integer.valueOf(methodName.hashCode()), "com/welrerio/se/widget3d/Cloud$2"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Checked exceptions from wait, finalize or clone leave unwrapped, not wrapped in a
			// runtime exception.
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
