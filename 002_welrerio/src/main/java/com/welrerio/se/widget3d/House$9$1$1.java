/*
 * Last step of adding a shortcut: run as a command on the house's scene, it attaches the shortcut
 * to the content object, initialises its status and places it in the vessel layer.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;

public class House$9$1$1 extends SECommand {

    public static final long serialVersionUID = 0L;
    public final House$9$1 parent;

    public House$9$1$1(House$9$1 house$9$1, SEScene scene) {
        super(scene);
        this.parent = house$9$1;
    }


    public void run() {
        parent.outer.house.getScene().getContentObject().addChild(parent.shortcutObject, true);
        parent.shortcutObject.initStatus();
        parent.outer.house.getVesselLayer().placeObjectToVessel(parent.shortcutObject);

        // Any queued message 17 is removed, then message 17 is handled at once with no data.
        SESceneManager.getInstance().removeMessage(17);
        SESceneManager.getInstance().handleMessage(17, null);
    }
}
