/*
 * Loads the flyer's ad module and, only when that reports success, marks the flyer as having an ad
 * and requests its image.
 */
package com.welrerio.se.widget3d;

public class FlyerLoadTask implements Runnable {
	public static final long serialVersionUID = 0L;

	public final Flyer flyer;

	public FlyerLoadTask(final Flyer flyer) {
		this.flyer = flyer;
	}

	@Override
	public void run() {
		flyer.getFlyAdMod().loadAD();
		// On failure hasLoadedAD stays unset, so a touch opens the market search instead.
		if (!flyer.getFlyAdMod().hasLoadedADMod()) {
			return;
		}
		flyer.setHasLoadedAD(true);
		flyer.getFlyAdMod().setImageName(flyer.getImageName());

		flyer.getFlyAdMod().setImageSize(492, 80);
		flyer.getFlyAdMod().requestCatchImage(200L);
	}
}
