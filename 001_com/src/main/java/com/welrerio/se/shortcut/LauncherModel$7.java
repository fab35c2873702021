/*
 * Runnable that sets the thread from LauncherModel.access$300 to Thread.MAX_PRIORITY, 10, and then
 * calls a wrapped task directly, without starting a new thread. Constructing and running it go
 * through the static $change whenever that IncrementalChange is non-null. access$super lets that
 * code invoke Object's methods on an instance through the private super$ helpers.
 */
package com.welrerio.se.shortcut;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

	public class LauncherModel$7 implements Runnable {
		public static transient volatile /* synthetic */ IncrementalChange $change;
		public static final long serialVersionUID = 0L;
		public final LauncherModel this$0;
		public final Runnable val$task;

		public LauncherModel$7(LauncherModel this$0, Runnable runnable) {
			// Captured once into a local, so a concurrent change to the volatile field cannot
			// split the check from the dispatch.
			IncrementalChange change = $change;
			this.this$0 = this$0;
			val$task = runnable;
			// Fields are already assigned at this point, so the dispatched constructor body sees
			// them set.
			if (change != null) {
				Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/shortcut/LauncherModel$7;Lcom/welrerio/se/shortcut/LauncherModel;Ljava/lang/Runnable;[Ljava/lang/Object;)Ljava/lang/Object;",
						new Object[]{null, this$0, runnable, new Object[0]});
				Object[] os1 = (Object[]) os[0];
				os1[0] = this;
				change._access$dispatch("init$body.(Lcom/welrerio/se/shortcut/LauncherModel$7;Lcom/welrerio/se/shortcut/LauncherModel;Ljava/lang/Runnable;[Ljava/lang/Object;)V",
						os1);
			}
		}

		@Override
		public void run() {
			IncrementalChange change = $change;
			if (change != null) {
				change._access$dispatch("run.()V", new Object[]{this});
			} else {
				// Higher priority only takes effect if access$300 returns the calling thread;
				// otherwise the task runs at its caller's own priority.
				LauncherModel.access$300().setPriority(Thread.MAX_PRIORITY);
				// A null task throws NullPointerException here, after the priority change.
				val$task.run();
			}
		}

		// Lets hot-swapped code reach the Object methods of this instance.
		public static Object access$super(LauncherModel$7 o, String s, Object... os) {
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
					// Reached for any name whose hash is not listed above; the resulting
					// InstantReloadException leaves through the catch and rethrow$.
					default:
						throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
								s, Integer.valueOf(s.hashCode()), "com/welrerio/se/shortcut/LauncherModel$7"));
				}
				return o1;
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		/**
		 * The generic parameter makes the throw look unchecked to callers, so any Throwable passes
		 * through unchanged.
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

		/**
		 * Always throws CloneNotSupportedException, because the class does not implement
		 * Cloneable.
		 */
		private Object super$clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
