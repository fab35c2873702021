/*
 * Scene-bound command whose run calls the finish callback held by its owning
 * ModelObjectsManager$4; when that callback is null, run returns without doing anything.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class ModelObjectsManager$4$1 extends SECommand {
	public final ModelObjectsManager$4 owner;
	public ModelObjectsManager$4$1 (ModelObjectsManager$4 owner, SEScene scene) {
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
