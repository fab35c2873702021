/*
 * Run as a command on the given scene, it looks up all house objects of type "Widget" and calls
 * bind on each one.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

import java.util.List;

/**
 * Binds all widget objects of the house.
 */

public class House$8 extends SECommand {

    public static final long serialVersionUID = 0L;
    public final House house;

    public House$8(House house, SEScene scene) {
        super(scene);
        this.house = house;
    }


    public void run() {
        List<NormalObject> widgetApps = house.findAPP(null, "Widget");
        for (NormalObject app : widgetApps) {
            // Each match is cast to WidgetObject, so an object of type "Widget" that is not a
            // WidgetObject would throw ClassCastException.
            WidgetObject widget = (WidgetObject) app;
            widget.bind();
        }
    }
}
