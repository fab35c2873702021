/*
 * Updates, in place, the scene objects that match a list of items. For each ItemInfo, findAPP on
 * the vessel returns the NormalObjects with that component name. Each one is updated against the
 * vessel's own scene, not the scene passed to the constructor. Unlike the removal command, nothing
 * is detached and no database record is released.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.Iterator;
import java.util.List;

public class UpdateAppsCommand extends SECommand {
    public static final long serialVersionUID = 0L;
    public final VesselObject vesselObject;
    public final List<ItemInfo> myApps;

    public UpdateAppsCommand(VesselObject vessel, SEScene scene, List<ItemInfo> myapps) {
        super(scene);
        vesselObject = vessel;
        myApps = myapps;
    }

    public void run() {
        Iterator<ItemInfo> i = myApps.iterator();
        while (i.hasNext()) {
            ItemInfo itemInfo = i.next();
            List<NormalObject> matchedApps = vesselObject.findAPP(itemInfo.getComponentName(), null);
            Iterator<NormalObject> iter = matchedApps.iterator();
            while (iter.hasNext()) {
                NormalObject app = iter.next();
                app.update(vesselObject.getScene());
            }
        }

    }
}
