/*
 * Holds a lookup table from each Cloud.ObjectType ordinal to a case number, filled once by the
 * static block for SUN, MOON, THUNDER and BLANK. It also has the Instant Run entry points, a
 * marker constructor and access$super, which can only reach Object's own methods. Instances keep
 * no state.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Cloud$19 {
	// Instant Run hook: set when a hot-swapped implementation is loaded.
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The array is sized to the enum's value count, so every ordinal is a valid index. Slots not
	 * set below stay 0, so an ordinal outside the four listed constants reads 0.
	 */
	public static final int[] $SwitchMap$com$welrerio$se$widget3d$Cloud$ObjectType = new int[Cloud.ObjectType.values().length];

	static {
		// Each assignment has its own try, so a constant missing from the loaded enum
		// (NoSuchFieldError) skips only its own slot. The others still get their numbers 1 to 4.
		try {
			$SwitchMap$com$welrerio$se$widget3d$Cloud$ObjectType[Cloud.ObjectType.SUN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$welrerio$se$widget3d$Cloud$ObjectType[Cloud.ObjectType.MOON.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$welrerio$se$widget3d$Cloud$ObjectType[Cloud.ObjectType.THUNDER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$welrerio$se$widget3d$Cloud$ObjectType[Cloud.ObjectType.BLANK.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}

	/**
	 * Reads args[1] as a name and accepts only the one hash listed. Any other name throws
	 * InstantReloadException quoting the name, its hash and this class's path. An accepted name
	 * stores nothing.
	 */
	Cloud$19(Object[] args, InstantReloadException marker) {
		String name = (String) args[1];
		switch (name.hashCode()) {
		case -1968665286:
			break;
		default:
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
					new Object[] { name, Integer.valueOf(name.hashCode()), "com/welrerio/se/widget3d/Cloud$19" }));
		}
	}

	// Lets hot-swapped code reach the superclass methods, selected by signature hash.
	public static Object access$super(Cloud$19 instance, String methodName, Object... args) {
		try {
			Object result;
			// Only Object is above this class, so each case reaches an Object method. Ints and
			// booleans are boxed because the result is an Object, and void calls give null.
			switch (methodName.hashCode()) {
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
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						new Object[] { methodName, Integer.valueOf(methodName.hashCode()), "com/welrerio/se/widget3d/Cloud$19" }));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the compiler lets a checked
		// exception out here. No value is ever returned; callers write throw rethrow$(...) so the
		// path visibly ends.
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
