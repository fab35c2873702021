/*
 * A Runnable that wraps the captured parent, model object and callback in a
 * ModelObjectsManager$5$1 command tied to the parent's scene, then executes that command.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;

public class ModelObjectsManager$5 implements Runnable {
	public static final long serialVersionUID = 0L;
	public final ModelObjectsManager manager;
	public final SEObject parent;
	public final SEObject modelObject;
	public final Runnable finish;

	public ModelObjectsManager$5(ModelObjectsManager manager,
			SEObject parent, SEObject modelObject, Runnable finish) {
		this.manager = manager;
		this.parent = parent;
		this.modelObject = modelObject;
		this.finish = finish;
	}

	/**
	 * Parent must be non-null here, because its scene is read before the command is built.
	 */
	@Override
	public void run() {
		(new ModelObjectsManager$5$1(this, parent.getScene())).execute();
	}
}
