/*
 * Scene command that looks up the house's items matching one uri and removes each of them from the
 * house as a child.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

import java.util.List;

public class HouseRemoveItemsCommand extends SECommand {
    private static final long serialVersionUID = 0L;
    private final House house;
    private final String uri;
    public HouseRemoveItemsCommand(House house, SEScene scene, String uri) {
        super(scene);
        this.house = house;
        this.uri = uri;
    }

    @Override
    public void run() {
        // If no items match, the house is left unchanged.
        List<NormalObject> items = House.getItemsByUri(house, uri);
        for (NormalObject obj : items) {
            house.removeChild(obj, true);
        }
    }
}
