/*
 * Saves a theme's current wall index to that theme's row in the app's content provider. It keeps
 * the ThemeInfo and a Context given at construction and, when run, updates the wall_index column
 * of the row whose _id equals the theme's mID. Both values are read when run, not when
 * constructed, so the latest wall index is written. The Instant Run members match those of the
 * other runnables in this package.
 */
package com.welrerio.se.home3d;

import android.content.ContentValues;
import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ThemeInfo$1 implements Runnable {
	public static transient volatile IncrementalChange $change;
	
	public static final long serialVersionUID = 0L;
	public final ThemeInfo themeInfo;
	public final Context context;

	public ThemeInfo$1(ThemeInfo themeInfo, Context context) {
		IncrementalChange change = $change;
		this.themeInfo = themeInfo;
		this.context = context;
		// Instant Run: let a loaded patch take over construction
		if (change != null) {
			Object[] $obj = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ThemeInfo$1;Lcom/welrerio/se/home3d/ThemeInfo;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, themeInfo, context, new Object[0] });
			Object[] bodyArgs = (Object[]) $obj[0];
			bodyArgs[0] = this;
			change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ThemeInfo$1;Lcom/welrerio/se/home3d/ThemeInfo;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	@Override
	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
			return;
		}
		// The id is concatenated into the selection instead of passed as a selection argument,
		// which is why update gets null args; mID 7 gives _id=7.
		String where = "_id=" + this.themeInfo.mID;
		ContentValues values = new ContentValues();
		values.put("wall_index", this.themeInfo.mCurrentWallIndex);
		// The returned count of changed rows is not checked, so a missing row goes unnoticed here.
		context.getContentResolver().update(ProviderUtils.ThemeColumns.CONTENT_URI, values, where, null);
	}

	/**
	 * Dispatches a patch's calls to Object's methods by the hash of s; an unknown s throws
	 * InstantReloadException, and any Throwable is rethrown unwrapped.
	 */
	public static Object access$super(ThemeInfo$1 o, String s, Object... os) {
		try {
			Object result;
			switch (s.hashCode()) {
				case -2128160755:
					result = o.super$toString();
					break;
				case -1554832987:
					o.super$finalize();
					result = null;
					break;
				case -1021472056:
					o.super$wait(((Number) os[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = o.super$getClass();
					break;
				case 1403628309:
					result = new Integer(o.super$hashCode());
					break;
				case 1814730534:
					result = new Boolean(o.super$equals(os[0]));
					break;
				case 2025021518:
					result = o.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/ThemeInfo$1"));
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
