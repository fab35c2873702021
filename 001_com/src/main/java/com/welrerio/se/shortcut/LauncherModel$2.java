/*
 * Runnable that stores a LauncherModel.LoadAppFinishedListener on the outer model through
 * access$202. If access$100 then returns true, it calls onFinished on the stored listener, read
 * back via access$200, and clears the stored value to null. When access$100 is false the listener
 * stays stored and nothing is called here. A non-null $change reroutes the constructor and run
 * through _access$dispatch.
 */
package com.welrerio.se.shortcut;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

	public class LauncherModel$2 implements Runnable {
		public static transient volatile /* synthetic */ IncrementalChange $change;
		public static final long serialVersionUID = 0L;
		public final LauncherModel this$0;
		public final LauncherModel.LoadAppFinishedListener val$l;

		public LauncherModel$2(LauncherModel this$0, LauncherModel.LoadAppFinishedListener listener) {
			// Taken once into a local so the check and both dispatch calls see the same
			// IncrementalChange.
			IncrementalChange change = $change;
			// Both fields are set before any dispatch, so they hold the arguments even when the
			// constructor body is handed over.
			this.this$0 = this$0;
			val$l = listener;
			if (change != null) {
				Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/shortcut/LauncherModel$2;Lcom/welrerio/se/shortcut/LauncherModel;Lcom/welrerio/se/shortcut/LauncherModel$LoadAppFinishedListener;[Ljava/lang/Object;)Ljava/lang/Object;",
						new Object[]{null, this$0, listener, new Object[0]});
				Object[] os1 = (Object[]) os[0];
				os1[0] = this;
				change._access$dispatch("init$body.(Lcom/welrerio/se/shortcut/LauncherModel$2;Lcom/welrerio/se/shortcut/LauncherModel;Lcom/welrerio/se/shortcut/LauncherModel$LoadAppFinishedListener;[Ljava/lang/Object;)V",
						os1);
			}
		}

		@Override
		public void run() {
			IncrementalChange change = $change;
			if (change != null) {
				change._access$dispatch("run.()V", new Object[]{this});
			} else {
				// The store comes first even when access$100 is true, so onFinished is reached
				// through the model's field rather than through val$l directly.
				LauncherModel.access$202(this$0, val$l);
				if (LauncherModel.access$100(this$0)) {
					LauncherModel.access$200(this$0).onFinished();
					// Clearing after the call means this path notifies a stored listener at most
					// once.
					LauncherModel.access$202(this$0, null);
				}
			}
		}

		// Lets hot-swapped code reach the Object methods of this instance.
		public static Object access$super(LauncherModel$2 o, String s, Object... os) {
			try {
				Object o1;
				switch (s.hashCode()) {
					case -2128160755:
						o1 = o.super$toString();
						break;
					case -1554832987:
						o.super$finalize();
						o1 = null;
						break;
					case -1021472056:
						o.super$wait(((Number) os[0]).longValue());
						o1 = null;
						break;
					case 201261558:
						o1 = o.super$getClass();
						break;
					case 1403628309:
						{
							int hashCode = o.super$hashCode();
							o1 = new Integer(hashCode);
							break;
						}
					case 1814730534:
						{
							boolean equals = o.super$equals(os[0]);
							o1 = new Boolean(equals);
							break;
						}
					case 2025021518:
						o1 = o.super$clone();
						break;
					default:
						throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
								s, Integer.valueOf(s.hashCode()), "com/welrerio/se/shortcut/LauncherModel$2"));
				}
				return o1;
			} catch (Throwable undeclared$) {
				// Any throwable from the Object method, checked or not, leaves unchanged through
				// rethrow$.
				throw rethrow$(undeclared$);
			}
		}

		/**
		 * The cast to T is unchecked, so a checked throwable escapes without being declared; the
		 * RuntimeException return type only lets callers write throw.
		 */
		private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private String super$toString() {
			return super.toString();
		}

		private void super$finalize() throws Throwable {
			super.finalize();
		}

		private void super$wait(long p0) throws InterruptedException {
			super.wait(p0);
		}

		private Class super$getClass() {
			return super.getClass();
		}

		private int super$hashCode() {
			return super.hashCode();
		}

		private boolean super$equals(Object p0) {
			return super.equals(p0);
		}

		private Object super$clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
