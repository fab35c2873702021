package com.welrerio.se.widget3d;

public class FlyerLoadTask implements Runnable {
	public static final long serialVersionUID = 0L;

	public final Flyer flyer;

	public FlyerLoadTask(final Flyer flyer) {
		this.flyer = flyer;
	}

	@Override
	public void run() {
		flyer.getmFlyAdMod().loadAD();
		// On a failed load the flag stays false, so touches keep opening the market search.
		if (!flyer.getmFlyAdMod().hasLoadedADMod()) {
			return;
		}
		flyer.setmHasLoadedAD(true);
		flyer.getmFlyAdMod().setImageName(flyer.getmImageName());

		flyer.getmFlyAdMod().setImageSize(492, 80);
		flyer.getmFlyAdMod().requestCatchImage(200L);
	}
}
