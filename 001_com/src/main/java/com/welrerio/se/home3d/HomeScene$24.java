/*
 * Places a new object from a model where the user touched. The scene must have finished loading
 * and the resource ID must match a model. It then stores an ObjectInfo record and projects the
 * touch onto a horizontal plane to get a start position. The created NormalObject goes to the
 * model manager with a HomeScene$24$1 callback that holds that start transform.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.engine.SEVector;
import com.welrerio.se.widget3d.NormalObject;
import com.welrerio.se.widget3d.ObjectInfo;

public class HomeScene$24 extends SECommand {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;
    public final String resourceID;
    public final float touchX;
    public final float touchY;

    public HomeScene$24(HomeScene homeScene, SEScene scene, String resourceID, float touchX,
            float touchY) {
        super(scene);

        this.homeScene = homeScene;
        this.resourceID = resourceID;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void run() {
        // Before loading completes, or for an unknown resource ID, the command does nothing.
        if (homeScene.hasLoadCompleted()) {

            ModelInfo modelInfo = HomeManager.getInstance().getModelManager().findModelInfoByID(resourceID);

            if (modelInfo != null) {
                // Blocks dragging while the new object is made. It is unblocked once the object
                // is attached (HomeScene$24$1).
                homeScene.getDragLayer().block(true);

                ObjectInfo objectInfo = new ObjectInfo();
                objectInfo.setModelInfo(modelInfo);
                // The index is one above the largest index searchMaxIndex returns for this name in
                // Objects_Config.
                objectInfo.mIndex = ProviderUtils.searchMaxIndex(homeScene, "Objects_Config",
                        objectInfo.mName) + 1;
                objectInfo.mSceneName = homeScene.getSceneName();
                objectInfo.saveToDB();

                // Intersect the touch ray with the plane y = 1000
                SEVector.SERay screenRay = homeScene.getCamera().screenCoordinateToRay(
                        (int) touchX, (int) touchY);
                // yReal is the ray parameter, not a coordinate: with location y 200 and direction
                // y 0.4 it is 2000, and x and z are taken 2000 direction steps along the ray.
                float yReal = (1000 - screenRay.getLocation().getY())
                        / screenRay.getDirection().getY();
                float xReal = screenRay.getLocation().getX() + yReal
                        * screenRay.getDirection().getX();
                float zReal = screenRay.getLocation().getZ() + yReal
                        * screenRay.getDirection().getZ();

                SEVector.SEVector3f trans = new SEVector.SEVector3f();
                // The start position sits on the plane, shifted 100 along z from the hit point.
                trans.set(xReal, 1000, zReal + 100);

                SETransParas startTransParas = new SETransParas();
                startTransParas.mTranslate = trans;

                final NormalObject newObject = objectInfo.CreateNormalObject(homeScene);

                HomeManager.getInstance()
                        .getModelManager()
                        .create(homeScene.getContentObject(), newObject, new HomeScene$24$1(this, newObject, startTransParas));
            }
        }
    }
}
