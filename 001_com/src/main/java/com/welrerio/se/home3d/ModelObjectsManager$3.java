/*
 * Runnable that hides a model, adds it under the scene's content object, registers it with the
 * manager, and then hands the manager the model info for that scene.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class ModelObjectsManager$3 implements Runnable {
	public final SEObject baseModel;
	public final SEScene scene;
	public final ModelInfo modelInfo;
	public final ModelObjectsManager manager;
	
	public ModelObjectsManager$3(ModelObjectsManager manager, SEObject baseModel, SEScene scene, ModelInfo modelInfo) {
		super();
		this.manager = manager;
		this.baseModel = baseModel;
		this.scene = scene;
		this.modelInfo = modelInfo;
	}
	
	public static final long serialVersionUID = 0l;
	@Override
	public void run() {
		// Hiding comes before attaching, so the model enters the scene graph already invisible.
		baseModel.setVisible(false);
		scene.getContentObject().addChild(baseModel, false);
		manager.register(baseModel);
		manager.setModelInfo(scene, modelInfo);
	}
}
