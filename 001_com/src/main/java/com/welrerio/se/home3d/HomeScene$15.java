/*
 * Reacts to the end of an animation by applying the current theme, either in place or by replacing
 * the whole scene. If the theme's scene name matches this scene, the house name and theme are
 * updated and the camera is resized to the scene size. Otherwise this scene is torn down, and a
 * new HomeScene is built for the theme and started.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;

public class HomeScene$15 implements SEAnimFinishListener {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;

    public HomeScene$15(HomeScene homeScene) {
        this.homeScene = homeScene;
    }

    @Override
    public void onAnimationfinish() {
        ThemeInfo themeInfo = HomeManager.getInstance().getCurrentThemeInfo();
        // Equal names mean the theme keeps this scene, so only its settings are refreshed and
        // listeners get NEW_CONFIG.
        if (themeInfo.mSceneName.equals(this.homeScene.getSceneName())) {
            HomeUtils.updateHouseName(this.homeScene.getContext(), themeInfo);
            this.homeScene.getHomeSceneInfo().setThemeInfo(themeInfo);
            this.homeScene.getCamera().notifySurfaceChanged(
                    this.homeScene.getHomeSceneInfo().getSceneWidth(),
                    this.homeScene.getHomeSceneInfo().getSceneHeight());
            this.homeScene.getContentObject().onSceneChanged(SEScene.SCENE_CHANGED_TYPE.NEW_CONFIG);
        } else {
            HomeScene.access$700(this.homeScene);
            this.homeScene.getContentObject().onSceneChanged(
                    SEScene.SCENE_CHANGED_TYPE.NEW_SCENE);

            // Model status is cleared and the old scene released only after listeners have seen
            // NEW_SCENE on the old content object.
            HomeManager.getInstance().getModelManager().clearModelStatus();
            this.homeScene.release();

            HomeSceneInfo homeSceneInfo = new HomeSceneInfo();
            homeSceneInfo.setThemeInfo(themeInfo);
            HomeScene scene = new HomeScene(this.homeScene.getContext(),
                    homeSceneInfo.mSceneName);
            scene.setHomeSceneInfo(homeSceneInfo);

            // The new scene is set as current in both managers before start3DScene is called.
            SESceneManager.getInstance().setCurrentScene(scene);
            HomeManager.getInstance().setCurrentScene(scene);
            // Width and height still come from the old scene's info, read after release(), so the
            // new scene starts at the old size.
            SESceneManager.getInstance().start3DScene(
                    this.homeScene.getHomeSceneInfo().getSceneWidth(),
                    this.homeScene.getHomeSceneInfo().getSceneHeight());
        }
    }
}
