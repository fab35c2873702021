/*
 * A Runnable that, when run, builds a ModelObjectsManager$4$1 command for the stored scene and
 * executes it.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEScene;

public class ModelObjectsManager$4 implements Runnable {
	public static final long serialVersionUID = 0L;
	public final ModelObjectsManager manager;
	public final SEScene scene;
	public final Runnable finish;

	public ModelObjectsManager$4(ModelObjectsManager manager,
			SEScene scene, Runnable finish) {
		this.manager = manager;
		this.scene = scene;
		this.finish = finish;
	}

	/**
	 * Passes itself to the command, so the command can reach the manager and finish fields.
	 */
	@Override
	public void run() {
		(new ModelObjectsManager$4$1(this, scene)).execute();
	}
}
