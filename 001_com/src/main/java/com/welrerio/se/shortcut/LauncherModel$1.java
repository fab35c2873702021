/*
 * Runnable that adds a LauncherModel.AppCallBack to the outer model's collection from access$000
 * unless it is already there, then calls bindAllPackages on it at once if access$100 returns true.
 * While the static $change is set, the constructor and run hand their work to that
 * IncrementalChange through _access$dispatch. access$super and the super$ helpers let that routed
 * code call this object's Object methods.
 */
package com.welrerio.se.shortcut;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

	public class LauncherModel$1 implements Runnable {
		/**
		 * Volatile, so a replacement set from another thread is seen by the next constructor or
		 * run call.
		 */
		public static transient volatile /* synthetic */ IncrementalChange $change;
		public static final long serialVersionUID = 0L;
		public final LauncherModel this$0;
		public final LauncherModel.AppCallBack val$callBack;

		public LauncherModel$1(LauncherModel this$0, LauncherModel.AppCallBack back) {
			// Read once into a local so the null check and the dispatch calls use the same object
			// even if the field changes meanwhile.
			IncrementalChange change = $change;
			this.this$0 = this$0;
			val$callBack = back;
			if (change != null) {
				// The init$args call gets null where the instance goes; slot 0 of its result holds
				// the argument array that init$body then receives, with this placed at index 0.
				Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/shortcut/LauncherModel$1;Lcom/welrerio/se/shortcut/LauncherModel;Lcom/welrerio/se/shortcut/LauncherModel$AppCallBack;[Ljava/lang/Object;)Ljava/lang/Object;",
						new Object[]{null, this$0, back, new Object[0]});
				Object[] os1 = (Object[]) os[0];
				os1[0] = this;
				change._access$dispatch("init$body.(Lcom/welrerio/se/shortcut/LauncherModel$1;Lcom/welrerio/se/shortcut/LauncherModel;Lcom/welrerio/se/shortcut/LauncherModel$AppCallBack;[Ljava/lang/Object;)V",
						os1);
			}
		}

		@Override
		public void run() {
			IncrementalChange change = $change;
			if (change != null) {
				change._access$dispatch("run.()V", new Object[]{this});
			} else if (!LauncherModel.access$000(this$0).contains(val$callBack)) {
				LauncherModel.access$000(this$0).add(val$callBack);
				// When access$100 is false the callback is only stored, and nothing here binds it
				// later.
				if (LauncherModel.access$100(this$0)) {
					val$callBack.bindAllPackages();
				}
			}
		}

		// Lets hot-swapped code reach the Object methods of this instance.
		public static Object access$super(LauncherModel$1 o, String s, Object... os) {
			try {
				Object o1;
				// Picks the Object method by the hashCode of the name string; hashCode and equals
				// come back boxed, and the void calls finalize and wait return null.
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
								s, Integer.valueOf(s.hashCode()), "com/welrerio/se/shortcut/LauncherModel$1"));
				}
				return o1;
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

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
