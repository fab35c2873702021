/*
 * Runs when the flyer's second flight ends: hides the flyer, clears its removing flag and tells
 * its ad module the animation finished.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class FlyerAnimFinishListener implements SEAnimFinishListener {
	public static final long serialVersionUID = 0L;
	public final FlyerAnimListener parent;

	public FlyerAnimFinishListener(final FlyerAnimListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAnimationfinish() {
		parent.flyer.setVisible(false);
		parent.flyer.setRemoving(false);
		parent.flyer.getFlyAdMod().notifyFinish();
	}
}
