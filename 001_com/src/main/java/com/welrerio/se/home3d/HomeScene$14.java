/*
 * Removes every current instance of the model from its parent, then drops any queued message 17
 * and handles message 17 at once instead.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;

import java.util.ArrayList;
import java.util.List;

public class HomeScene$14 extends SECommand
{

	public HomeScene$14(HomeScene scene, SEScene seScene, ModelInfo info)
	{
		super(seScene);
		homeScene = scene;
		modelInfo = info;
	}

	public void run()
	{
		// A copy: each removal takes its object off the model's instances.
		List<SEObject> instances = new ArrayList<SEObject>(modelInfo.getInstances());
		int count = instances.size();
		// count comes from the copy, so removals during the loop do not shorten it.
		for (int index = 0; index < count; index++) {
			SEObject delObj = instances.get(index);
			SEObject parent = delObj.getParent();
			parent.removeChild(delObj, true);
		}
		// Runs after all removals, so message 17 is handled with the instances already gone.
		SESceneManager.getInstance().removeMessage(17);
		SESceneManager.getInstance().handleMessage(17, null);
	}

	public static final long serialVersionUID = 0L;
	public final ModelInfo modelInfo;
	public final HomeScene homeScene;
}
