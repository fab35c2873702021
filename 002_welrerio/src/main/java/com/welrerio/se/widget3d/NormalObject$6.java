/*
 * Runnable that shows a short toast with the show_hand_on_other_screen message, using the context
 * from the SESceneManager singleton.
 */
package com.welrerio.se.widget3d;

import android.widget.Toast;

import com.welrerio.se.engine.SESceneManager;

class NormalObject$6 implements Runnable {
	private static final long serialVersionUID = 0L;
	final NormalObject owner;

	 NormalObject$6(NormalObject o) {
		this.owner = o;
	}

	public void run() {
		Toast.makeText(SESceneManager.getInstance().getContext(),
				R.string.show_hand_on_other_screen, Toast.LENGTH_SHORT).show();
	}
}
