/*
 * A command bound to a scene that creates the outer Runnable's model object under its parent, then
 * runs the optional callback.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class ModelObjectsManager$5$1 extends SECommand {
	public static final long serialVersionUID = 0L;
	public final ModelObjectsManager$5 outer;

	public ModelObjectsManager$5$1(ModelObjectsManager$5 outer,
			SEScene scene) {
		super(scene);
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.manager.createQuickly(outer.parent, outer.modelObject);
		// A null finish is allowed; when present, it runs only after createQuickly returns.
		if (outer.finish != null)
			outer.finish.run();
	}
}
