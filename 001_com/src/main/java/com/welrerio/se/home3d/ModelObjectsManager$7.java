/*
 * A Runnable that attaches modelObject to parent, passes the parent's scene and modelInfo to
 * ModelObjectsManager.access$000, registers the object with the manager, and then runs the
 * optional finish callback.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;

public class ModelObjectsManager$7 implements Runnable {
	public static final long serialVersionUID = 0L;
	public final ModelObjectsManager manager;
	public final SEObject parent;
	public final SEObject modelObject;
	public final ModelInfo modelInfo;
	public final Runnable finish;

	public ModelObjectsManager$7(ModelObjectsManager manager,
			SEObject parent, SEObject modelObject, ModelInfo modelInfo,
			Runnable finish) {
		this.manager = manager;
		this.parent = parent;
		this.modelObject = modelObject;
		this.modelInfo = modelInfo;
		this.finish = finish;
	}

	@Override
	public void run() {
		parent.addChild(modelObject, false);
		ModelObjectsManager.access$000(manager, parent.getScene(), modelInfo);
		// Registration comes after the child is attached and access$000 has run, so the object
		// already has a parent when it is registered.
		manager.register(modelObject);
		// finish runs last, and only when it is non-null.
		if (finish != null)
			finish.run();
	}
}
