/*
 * Scene command that registers an image with the engine by binding imageName to imageKey and then
 * adding the captured image value as data under that key.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class HomeScene$12$1 extends SECommand {
	public static final long serialVersionUID = 0L;

	public final HomeScene$12 this$1;

	public final int val$image;

	public HomeScene$12$1(HomeScene$12 this$1, SEScene scene, int image) {
		super(scene);
		this.this$1 = this$1;
		this.val$image = image;
	}

	@Override
	public void run() {
		// imageName and imageKey are read from this$1 when run executes, not when the command is
		// built.
		SEObject.applyImage_JNI(this$1.imageName, this$1.imageKey);
		SEObject.addImageData_JNI(this$1.imageKey, val$image);
	}
}
