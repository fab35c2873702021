/*
 * Callback passed to a widget's load. It places the widget into the house's vessel layer only
 * while the content root still holds it, then resends message 17.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SESceneManager;

public class HouseLoadWidgetRunnable implements Runnable {
    private static final long serialVersionUID = 0L;
    private final HouseLoadWidgetCommand command;
    private final SEObject root;

    public HouseLoadWidgetRunnable(HouseLoadWidgetCommand command, SEObject root) {
        this.command = command;
        this.root = root;
    }

    @Override
    public void run() {
        // only place the widget if it is still attached to the content root
        if(root.getChildObjects().contains(command.widget)) {
            command.house.getVesselLayer().placeObjectToVessel(command.widget);
            // Any queued message 17 is dropped before one is handled directly.
            SESceneManager.getInstance().removeMessage(17);
            SESceneManager.getInstance().handleMessage(17, null);
        }
    }
}
