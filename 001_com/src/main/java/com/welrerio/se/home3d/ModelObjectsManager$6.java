/*
 * A Runnable that hides baseModel, creates modelObject under parent through the manager, and then
 * runs finish if one was given.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;

public class ModelObjectsManager$6 implements Runnable {
	public static final long serialVersionUID = 0L;
	public final ModelObjectsManager manager;
	public final SEObject baseModel;
	public final SEObject parent;
	public final SEObject modelObject;
	public final Runnable finish;

	public ModelObjectsManager$6(ModelObjectsManager manager,
			SEObject baseModel, SEObject parent, SEObject modelObject,
			Runnable finish) {
		this.manager = manager;
		this.baseModel = baseModel;
		this.parent = parent;
		this.modelObject = modelObject;
		this.finish = finish;
	}

	@Override
	public void run() {
		// The base model is hidden before createQuickly runs, so it is already hidden when the new
		// object is created.
		baseModel.setVisible(false);
		manager.createQuickly(parent, modelObject);
		// A null finish is allowed and is simply skipped.
		if (finish != null)
			finish.run();
	}
}
