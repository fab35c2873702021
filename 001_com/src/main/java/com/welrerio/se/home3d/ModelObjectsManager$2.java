/*
 * Runnable that does not call finish directly: it builds a command bound to the stored scene and
 * executes it, and that command runs finish only if finish is not null.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEScene;

public class ModelObjectsManager$2 implements Runnable {
	public final SEScene scene;
	public final ModelObjectsManager manager;
	public final Runnable finish;
	
	public ModelObjectsManager$2(ModelObjectsManager manager, SEScene scene, Runnable finish) {
		this.manager = manager;
		this.scene = scene;
		this.finish = finish;
	}
	@Override
	public void run() {
		new ModelObjectsManager$2$1(this, scene).execute();
	}
	public static final long serialVersionUID = 0l;	
}
