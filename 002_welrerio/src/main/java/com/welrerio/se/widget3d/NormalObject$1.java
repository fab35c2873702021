/*
 * Scene command that applies an RGB user color to a NormalObject when the scene runs it.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

class NormalObject$1 extends SECommand {
	private static final long serialVersionUID = 0L;
	final NormalObject owner;
	final float r;
	final float g;
	final float b;

	NormalObject$1(NormalObject o, SEScene scene, float r, float g, float b) {
		super(scene);
		this.owner = o;
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public void run() {
		// A native object with no model component falls back to coloring the object itself.
		if (owner.getObjectInfo().mIsNativeObject
				&& owner.getModelComponent() != null) {
			owner.getModelComponent().setUseUserColor(r,g,b);
		} else {
			owner.setUseUserColor(r,g,b);
		}
	}
}
