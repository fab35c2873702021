/*
 * Runs initStatus on its NormalObject and then the finish callback; a null callback is simply
 * skipped.
 */
package com.welrerio.se.widget3d;

class NormalObject$3 implements Runnable {
	private static final long serialVersionUID = 0L;
	final NormalObject owner;
	final Runnable finish;

	NormalObject$3(NormalObject o, Runnable finish) {
		this.owner = o;
		this.finish = finish;
	}

	public void run() {
		owner.initStatus();
		if (finish != null)
			finish.run();
	}
}
