/*
 * Applies a picture that House$12$1 has loaded again, by giving HouseApplyImageCommand a
 * HouseImageTask made from the loader's this$1.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEScene;

/**
 * Run on the scene's thread once House$12$1 has loaded the old picture again: stores it under
 * its key and shows it under the image name (HouseApplyImageCommand does that).
 */
public class House$12$1$1 extends HouseApplyImageCommand {
    public House$12$1$1(House$12$1 loader, SEScene scene, int image) {
        super(new HouseImageTask(loader.this$1), scene, image);
    }
}
