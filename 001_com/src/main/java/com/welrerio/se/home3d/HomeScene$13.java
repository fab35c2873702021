/*
 * When the scene has finished loading, adds a new object for the given model. It stores a record
 * with the next free index and works out a start point where the ray through the screen centre
 * meets the plane y = 1000. The model manager then creates the object, and its callback attaches
 * it to the content object and puts it in moving state at that point, with dragging blocked until
 * then.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.engine.SEVector.SERay;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.widget3d.NormalObject;
import com.welrerio.se.widget3d.ObjectInfo;

public class HomeScene$13 extends SECommand
{

	public HomeScene$13(HomeScene scene, SEScene seScene, ModelInfo info)
	{
		super(seScene);
		homeScene = scene;
		modelInfo = info;
	}

	public void run()
	{
		if (homeScene.hasLoadCompleted())
		{
			// Stays blocked until the creation callback below unblocks it.
			homeScene.getDragLayer().block(true);
			ObjectInfo objInfo = new ObjectInfo();
			objInfo.setModelInfo(modelInfo);
			// One above the highest stored index for this name, so the new record does not reuse
			// an existing index.
			objInfo.mIndex = ProviderUtils.searchMaxIndex(homeScene, "Objects_Config", objInfo.mName)
					+ 1;
			objInfo.mSceneName = homeScene.getSceneName();
			objInfo.saveToDB();
			final int touchX = homeScene.getSceneWidth() / 2;
			final int touchY = homeScene.getSceneHeight() / 2;
			SERay ray = homeScene.getCamera().screenCoordinateToRay(touchX, touchY);
			// Distance along the ray to the plane y = 1000
			float dis = (1000F - ray.getLocation().getY()) / (ray.getDirection().getY());
			final SETransParas startTransParas = new SETransParas();

			// Example: a ray from y = 200 with direction y = 0.4 gives dis = 2000, so x and z move
			// 2000 times their direction components.
			float posX = ray.getLocation().getX() + ray.getDirection().getX() * dis;
			float posY = 1000F;
			float posZ = ray.getLocation().getZ() + ray.getDirection().getZ() * dis;
			SEVector3f pos = new SEVector3f();
			pos.set(posX, posY, posZ + 100F);
			startTransParas.mTranslate = pos;

			final NormalObject newObject = objInfo.CreateNormalObject(homeScene);
			
			HomeManager.getInstance().getModelManager().create(homeScene.getContentObject(), newObject, new Runnable() {

						public void run()
						{
							homeScene.getDragLayer().block(false);
							homeScene.getContentObject().addChild(newObject, false);
							newObject.setIsFresh(true);
							newObject.initStatus();
							newObject.setUserTranslate(startTransParas.mTranslate);
							newObject.setTouch(touchX, touchY);
							newObject.setStartTranspara(startTransParas);
							newObject.setOnMove(true);
						}

					});
		}
	}

	public static final long serialVersionUID = 0L;
	public final ModelInfo modelInfo;
	public final HomeScene homeScene;
}
