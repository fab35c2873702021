/*
 * Moves the scene camera to a position set by a radius and a height, picks a field of view for
 * that radius, applies it and then refreshes the dialog's readouts. As an SECommand bound to a
 * scene, its run body writes the camera controller's current data, stores the new location and
 * field of view back into the dialog, calls setCamera, and finally posts a CameraAdjustDialog$3$1
 * to the dialog's handler to update the labels. radius and height are fixed when the command is
 * built, so every run applies the same position.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class CameraAdjustDialog$3 extends SECommand {
	public static transient volatile IncrementalChange $change;
	
	public static final long serialVersionUID = 0L;
	public final CameraAdjustDialog dialog;
	public final float radius;
	public final float height;

	public CameraAdjustDialog$3(CameraAdjustDialog dialog, SEScene scene, float radius, final float height) {
		super(scene);
		IncrementalChange change = $change;
		this.dialog = dialog;
		this.radius = radius;
		this.height = height;
		// Instant Run: let a loaded patch take over construction
		if (change != null) {
			Object[] $obj = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/CameraAdjustDialog$3;Lcom/welrerio/se/home3d/CameraAdjustDialog;Lcom/welrerio/se/engine/SEScene;FF[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] {null, dialog, scene, new Float(radius), new Float(height), new Object[0] });
			Object[] bodyArgs = (Object[]) $obj[0];
			bodyArgs[0] = this;
			change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/CameraAdjustDialog$3;Lcom/welrerio/se/home3d/CameraAdjustDialog;Lcom/welrerio/se/engine/SEScene;FF[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
			return;
		}
		// The camera sits on the negative Y axis at distance radius and height. For
		// example, radius 1000 and height 200 give (0, -1000, 200).
		CameraAdjustDialog.getCameraController(dialog).getCurrentData().mLocation.set(0.0F, -radius, height);
		// The field of view depends only on radius, not on height, through the dialog's fov
		// calculator.
		CameraAdjustDialog.getCameraController(dialog).getCurrentData().mFov = CameraAdjustDialog.getFovCalculator(dialog).getCameraFovByRadius(radius);
		// The dialog's location and fov are stored only after both current-data fields are set, so
		// it receives the new values, not the previous ones.
		CameraAdjustDialog.setCameraLocation(dialog, CameraAdjustDialog.getCameraController(dialog).getCurrentData().mLocation.clone());
		CameraAdjustDialog.setCameraFov(dialog, CameraAdjustDialog.getCameraController(dialog).getCurrentData().mFov);
		// Called only once mLocation and mFov on the current data have both been written.
		CameraAdjustDialog.getCameraController(dialog).setCamera();
		// Label text is not set here but handed to the dialog's handler; the posted runnable reads
		// the controller again when it runs.
		CameraAdjustDialog.getHandler(dialog).post(new CameraAdjustDialog$3$1(this));
	}

	/**
	 * Same dispatch as in CameraAdjustDialog$3$1, widened with SECommand's isLazy, setIsLazy,
	 * execute, executeRun, getID, isFinish and stop, so a patch can reach the superclass versions.
	 */
	public static Object access$super(CameraAdjustDialog$3 o, String s, Object... os) {
		try {
			Object result;
			switch (s.hashCode()) {
				case -2128160755:
					result = o.super$toString();
					break;
				case -2048858807:
					result = new Boolean(o.super$isLazy());
					break;
				case -1554832987:
					o.super$finalize();
					result = null;
					break;
				case -1502072723:
					// os[0] must be a Boolean; it is unboxed for setIsLazy, so a null there throws
					// NullPointerException, which is rethrown as is.
					o.super$setIsLazy((Boolean) os[0]);
					result = null;
					break;
				case -1021472056:
					// Any Number is accepted as the timeout and converted with longValue.
					o.super$wait(((Number) os[0]).longValue());
					result = null;
					break;
				case -973370264:
					result = new Boolean(o.super$isFinish());
					break;
				case -460605060:
					o.super$execute();
					result = null;
					break;
				case 201261558:
					result = o.super$getClass();
					break;
				case 392578141:
					o.super$executeRun();
					result = null;
					break;
				case 471318251:
					result = new Integer(o.super$getID());
					break;
				case 1403628309:
					result = new Integer(o.super$hashCode());
					break;
				case 1713617801:
					o.super$stop();
					result = null;
					break;
				case 1814730534:
					result = new Boolean(o.super$equals(os[0]));
					break;
				case 2025021518:
					result = o.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/CameraAdjustDialog$3"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Rethrows any Throwable unchanged through rethrow$, without wrapping it.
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
