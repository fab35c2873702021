/*
 * Adds a widget under the scene's content object, then starts its load and passes a callback that
 * holds this command and that root.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class HouseLoadWidgetCommand extends SECommand {
    private static final long serialVersionUID = 0L;
    final House house;
    final WidgetObject widget;
    public HouseLoadWidgetCommand(House house, SEScene scene, WidgetObject widget) {
        super(scene);
        this.house = house;
        this.widget = widget;
    }

    @Override
    public void run() {
        SEObject root = house.getScene().getContentObject();
        // The widget is attached before loading so the callback can later check whether root still
        // holds it.
        root.addChild(widget, false);

        widget.loadMyself(house.getScene().getContentObject(), new HouseLoadWidgetRunnable(this, root));
    }
}
