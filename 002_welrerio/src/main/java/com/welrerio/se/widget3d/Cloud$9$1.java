/*
 * Scene command that receives two image handles loaded by the Cloud$9 runnable; its run registers
 * each handle under its asset path, then applies both paths.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class Cloud$9$1 extends SECommand {

	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	public final Cloud$9 loader;
	public final int imageData1;
	public final int imageData2;

	public Cloud$9$1(Cloud$9 loader, SEScene scene, int imageData1,
			int imageData2) {
		super(scene);
		this.loader = loader;
		this.imageData1 = imageData1;
		this.imageData2 = imageData2;
	}

	public void run() {
		// Copying volatile $change into a local keeps the null check and the dispatch on one hook
		// value even if the field is reassigned.
		IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange._access$dispatch("run.()V", new Object[] { this });
		} else {
			SEObject.addImageData_JNI("assets/base/particle/mainrain.png",
					this.imageData1);
			SEObject
					.addImageData_JNI("assets/base/particle/helpsnow.png",
							this.imageData2);
			// Each apply passes one asset path as both arguments.
			SEObject.applyImage_JNI("assets/base/particle/mainrain.png",
					"assets/base/particle/mainrain.png");
			SEObject.applyImage_JNI("assets/base/particle/helpsnow.png",
					"assets/base/particle/helpsnow.png");
		}
	}
}
