/*
 * Handles touches on the flyer, ignoring them while it is being removed or the engine runs without
 * ads. Before an ad loads, a touch opens a market search. Afterwards the touch is mapped to a 3D
 * point, and a hit in the ad-removal rectangle opens that screen.
 */
package com.welrerio.se.widget3d;

import android.content.Intent;
import android.net.Uri;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEVector;
import com.welrerio.se.home3d.HomeUtils;

public class FlyerTouchListener implements SEObject.OnTouchListener {
	public static final long serialVersionUID = 0L;

	public final Flyer flyer;

	public FlyerTouchListener(final Flyer flyer) {
		this.flyer = flyer;
	}

	@Override
	public void run(final SEObject obj) {
		if (flyer.isRemoving()) {
			return;
		}
		if (flyer.getEngine().withoutAD()) {
			return;
		}
		if (!flyer.hasLoadedAD()) {
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://search?q=pname:com.welrerio.selockscreen"));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			flyer.getEngine().startActivity(intent);
		} else {
			final SEVector.SEVector3f result = flyer.getSelectPoint(
					flyer.getTouchX(), flyer.getTouchY());
			// A null point, or one outside the rectangle, falls through to doClick.
			if (result != null) {
				final float x = result.getX();
				final float z = result.getZ();
				// A touch inside the ad-removal area opens the removal screen
				if (flyer.isShown()) {
					if (x < 530 && x > 450 && z < 60 && z > -10) {
						HomeUtils.gotoAdRemovalActivity();
						return;
					}
				} else {
					// When not shown, the area is on the negative x side: x = -100, z = 20 opens
					// removal, while x = 500 does not.
					if (x < -35 && x > -150 && z < 60 && z > -10) {
						HomeUtils.gotoAdRemovalActivity();
						return;
					}
				}
			}
			flyer.getFlyAdMod().doClick();
		}
	}
}
