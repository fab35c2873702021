/*
 * Refreshes the camera adjust dialog's X, Y, Z and field-of-view labels from the dialog's camera
 * controller. CameraAdjustDialog$3 builds one of these with itself as the command and posts it to
 * the dialog's handler, so the labels are written wherever that handler runs. Every read goes
 * through CameraAdjustDialog's static accessors on the command's dialog. The $change and
 * access$super members let a loaded Instant Run patch replace the constructor and run bodies.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.text.NumberFormat;

public class CameraAdjustDialog$3$1 implements Runnable {
	/**
	 * Null unless a patch is loaded; each entry point copies it into a local once, so one call
	 * acts on a single value even if the volatile field changes meanwhile.
	 */
	public static transient volatile IncrementalChange $change;
	
	public static final long serialVersionUID = 0L;
	public final CameraAdjustDialog$3 command;

	public CameraAdjustDialog$3$1(CameraAdjustDialog$3 command) {
		IncrementalChange change = $change;
		this.command = command;
		// Instant Run: let a loaded patch take over construction
		if (change != null) {
			Object[] $obj = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/CameraAdjustDialog$3$1;Lcom/welrerio/se/home3d/CameraAdjustDialog$3;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, command, new Object[]{} });
			Object[] bodyArgs = (Object[]) $obj[0];
			bodyArgs[0] = this;
			change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/CameraAdjustDialog$3$1;Lcom/welrerio/se/home3d/CameraAdjustDialog$3;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	@Override
	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
			return;
		}
		// Uses the default locale, so grouping and decimal signs vary; with at most two fraction
		// digits 12.3456 shows as 12.35 and 5 shows as 5.
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(2);
		// Each label is skipped when the dialog returns null for it, and the controller's location
		// is fetched anew for every axis rather than once.
		if(CameraAdjustDialog.getXLabel(command.dialog) != null)
		CameraAdjustDialog.getXLabel(command.dialog).setText("X=" + nf.format(CameraAdjustDialog.getCameraController(command.dialog).getLocation().getX()));
		if(CameraAdjustDialog.getYLabel(command.dialog) != null)
		CameraAdjustDialog.getYLabel(command.dialog).setText("Y=" + nf.format(CameraAdjustDialog.getCameraController(command.dialog).getLocation().getY()));
		if(CameraAdjustDialog.getZLabel(command.dialog) != null)
		CameraAdjustDialog.getZLabel(command.dialog).setText("Z=" + nf.format(CameraAdjustDialog.getCameraController(command.dialog).getLocation().getZ()));
		// The field of view gets no prefix and is followed by a degree sign, so 45.5 shows as
		// 45.5°.
		if(CameraAdjustDialog.getFovLabel(command.dialog) != null)
		CameraAdjustDialog.getFovLabel(command.dialog).setText(nf.format(CameraAdjustDialog.getCameraController(command.dialog).getFov()) + "\u00b0");
	}

	/**
	 * Lets patched code call Object's own methods on o: the switch keys on the hash of the string
	 * s, runs the matching private super$ helper, boxes primitive results and returns null for
	 * void ones; an unknown s throws InstantReloadException.
	 */
	public static Object access$super(CameraAdjustDialog$3$1 o, String s, Object... os) {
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
							s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/CameraAdjustDialog$3$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Any Throwable, checked or not, leaves unchanged and unwrapped.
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
