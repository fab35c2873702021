/*
 * Removes the scene objects that match a list of items, then triggers message 17 on the scene
 * manager. For each ItemInfo, VesselObject.findAPP returns the NormalObjects with that component
 * name. Each of those objects releases its database record through its ObjectInfo and is then
 * detached from its parent. Nothing happens until run is called; the constructor only stores the
 * vessel, scene and item list.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.Iterator;
import java.util.List;

public class RemoveAppsCommand extends SECommand {
    public static final long serialVersionUID = 0L;
    public final VesselObject vesselObject;
    public final List<ItemInfo> myApps;

    public RemoveAppsCommand(VesselObject vessel, SEScene scene, List<ItemInfo> myapps) {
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
                ObjectInfo info = app.getObjectInfo();
                info.releaseDB();
                // The database release on the line above comes first, while the object's info is
                // still reached through the object.
                app.getParent().removeChild(app, true);
            }
        }
        // drop any pending message 17 and handle it right away
        SESceneManager.getInstance().removeMessage(17);
        SESceneManager.getInstance().handleMessage(17, null);
    }
}
