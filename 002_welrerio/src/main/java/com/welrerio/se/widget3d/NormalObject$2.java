/*
 * Runnable that resets a NormalObject through initStatus, then runs the optional finish callback
 * if one was given.
 */
package com.welrerio.se.widget3d;

class NormalObject$2 implements Runnable {
	private static final long serialVersionUID = 0L;
	final NormalObject owner;
	final Runnable finish;

	NormalObject$2(NormalObject o, Runnable finish) {
		this.owner = o;
		this.finish = finish;
	}

	public void run() {
		owner.initStatus();
		if (finish != null)
			finish.run();
	}
}
