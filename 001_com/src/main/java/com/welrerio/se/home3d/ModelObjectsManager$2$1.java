/*
 * Scene-bound command whose run calls the finish callback held by its owning Runnable; when that
 * callback is null, run returns without doing anything.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class ModelObjectsManager$2$1 extends SECommand {
	public final ModelObjectsManager$2 owner;
	public ModelObjectsManager$2$1 (ModelObjectsManager$2 owner, SEScene scene) {
		super(scene);
		this.owner = owner;
	}
	@Override
	public void run() {
		if (owner.finish != null) {
			owner.finish.run();
		}
	}

	public static final long serialVersionUID = 0l;	
}
