/*
 * Runs the launcher start as a single test that installs two example apps, starts HomeActivity and
 * waits for the scene to finish loading. It then prints a report to standard output: the scene
 * size and load state, the camera, the object tree with each object's images, and the apps the
 * model found. Nothing is asserted; the output is the result.
 */
package com.welrerio.se.home3d;


import com.welrerio.se.Apps;
import com.welrerio.se.Loopers;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.shortcut.LauncherModel;
import com.welrerio.se.widget3d.NormalObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/**
 * The launcher's start under Robolectric (README: the start command): it starts HomeActivity
 * with two apps installed, waits until the scene has loaded and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    @Test
    public void start() {
        Loopers.reset();
        Apps.install("com.example.mail", "Mail");
        Apps.install("com.example.camera", "Camera");
        // The apps must be installed before the activity is built, so that the app list loaded
        // during startup includes them.
        Robolectric.buildActivity(HomeActivity.class).setup();
        HomeScene scene = HomeManager.getInstance().getHomeScene();
        Loopers.settle(scene::hasLoadCompleted);
        Loopers.idleAll();

        System.out.println("== scene " + scene.getSceneName() + " (" + scene.getSceneWidth() + "x"
                + scene.getSceneHeight() + "), loaded: " + scene.hasLoadCompleted());
        System.out.println("camera at " + scene.getCamera().getLocation() + ", fov " + scene.getCamera().getFov());
        print(scene.getContentObject(), "");
        System.out.println("== apps found");
        for (ItemInfo app : LauncherModel.getInstance().getAllApps()) {
            System.out.println("  " + app.getComponentName().flattenToShortString());
        }
    }

    /**
     * Prints one line per object, indented two spaces per level, depth first. For a NormalObject
     * with model info it adds each image name and path, marked "(not loaded)" when no applied
     * image exists under that name.
     */
    private static void print(SEObject obj, String indent) {
        StringBuilder line = new StringBuilder(indent).append(obj.mName).append(" [")
                .append(obj.getClass().getSimpleName()).append("] at ").append(obj.getAbsoluteTranslate());
        if (obj instanceof NormalObject && ((NormalObject) obj).getObjectInfo() != null
                && ((NormalObject) obj).getObjectInfo().mModelInfo != null) {
            for (ModelInfo.ImageItem item : ((NormalObject) obj).getObjectInfo().mModelInfo.mImageInfo.mImageItems) {
                line.append(", shows ").append(item.mImageName).append(" = ").append(item.mNewPath)
                        .append(SEObject.getAppliedImage(item.mImageName) != null ? "" : " (not loaded)");
            }
        }
        System.out.println(line);
        for (SEObject child : obj.getChildObjects()) {
            print(child, indent + "  ");
        }
    }
}
