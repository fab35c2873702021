/*
 * Updates the vessel's objects that are picked out by a list of items. Unlike the per-item lookup
 * in the other commands, it calls findAPP once with both arguments null and filters the objects it
 * gets back. An object whose ObjectInfo has no component name is skipped.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.Iterator;
import java.util.List;

public class UpdateMatchedAppsCommand extends SECommand {
    public static final long serialVersionUID = 0L;
    public final VesselObject vesselObject;
    public final List<ItemInfo> myApps;

    public UpdateMatchedAppsCommand(VesselObject vessel, SEScene scene, List<ItemInfo> myapps) {
        super(scene);
        vesselObject = vessel;
        myApps = myapps;
    }

    public void run() {

        List<NormalObject> matchedApps = vesselObject.findAPP(null, null);

        Iterator<NormalObject> iter = matchedApps.iterator();
        while (iter.hasNext()) {
            NormalObject app = iter.next();
            final ObjectInfo info = app.getObjectInfo();
            if (info.mComponentName != null) {
                // A static helper on VesselObject takes the item list and this object's component
                // name, and decides whether the object is updated against the vessel's scene.
                if (VesselObject.access$400(vesselObject, myApps, info.mComponentName)) {
                    app.update(vesselObject.getScene());
                }
            }

        }

    }
}
