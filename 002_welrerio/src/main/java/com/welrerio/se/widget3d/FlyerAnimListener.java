/*
 * Chains two animations: when the first ends, it sets the flyer's shown state to the opposite of
 * reversed, then starts a second flight with the same speed and the negated flag.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class FlyerAnimListener implements SEAnimFinishListener {
	public static final long serialVersionUID = 0L;

	public final Flyer flyer;
	public final boolean reversed;
	public final float speed;

	public FlyerAnimListener(final Flyer flyer, final boolean reversed,
			final float speed) {
		super();
		this.flyer = flyer;
		this.reversed = reversed;
		this.speed = speed;
	}

	@Override
	public void onAnimationfinish() {
		flyer.setShown(!reversed);
		// The new listener keeps this one as parent to reach the flyer once the second flight
		// ends.
		flyer.playFlyAnimation(speed, !reversed,
				new FlyerAnimFinishListener(this));
	}
}
