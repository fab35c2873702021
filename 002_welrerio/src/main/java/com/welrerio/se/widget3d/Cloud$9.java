/*
 * Runnable that loads the rain and snow particle images into integer handles, then builds a
 * Cloud$9$1 command on the cloud's scene carrying both handles and executes it.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SEObject;

public class Cloud$9 implements Runnable {

	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	public final Cloud cloud;

	public Cloud$9(Cloud cloud) {
		this.cloud = cloud;
	}

	public void run() {
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange._access$dispatch("run.()V",
					new Object[] { this });
			// Returning here skips loading entirely when the incremental-change hook has handled
			// run.
			return;
		}
		// Load the particle images here, then hand them to a scene command to apply
		int imageData1 = SEObject
				.loadImageData_JNI("assets/base/particle/mainrain.png");
		int imageData2 = SEObject
				.loadImageData_JNI("assets/base/particle/helpsnow.png");
		new Cloud$9$1(this, cloud.getScene(), imageData1, imageData2).execute();
	}
}
