/*
 * Wraps a native image registration as a scene command, so it runs when the scene executes the
 * command rather than at construction.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class PreViewImageCommand extends SECommand {
	public PreViewImageCommand(ApplicationMenu$PreViewObject$5 owner, SEScene scene, int imageData) {
		super(scene);
		this.owner = owner;
		this.imageData = imageData;
	}

	public final int imageData;
	public  final ApplicationMenu$PreViewObject$5 owner;
 
	@Override
	public void run() {
		// Read at run time, so an icon named "clock" gives the key "clock_imageKey".
		String imageKey = owner.this$1.mIcon.getName()+"_imageKey";
		SEObject.addImageData_JNI(imageKey, imageData);
	}

	public static final long serialVersionUID = 0L;
}
