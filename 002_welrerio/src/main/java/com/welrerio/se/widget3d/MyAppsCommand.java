/*
 * For each given app item, finds the vessel's objects of type "App" that match its component name
 * and updates each one against the vessel's scene, running as an engine command.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.List;

public class MyAppsCommand extends SECommand {

    public static final long serialVersionUID = 0L;

    public final VesselObject vessel;
    public final List<ItemInfo> myApps;

    public MyAppsCommand(VesselObject vessel, SEScene scene, List<ItemInfo> myApps) {
        super(scene);
        this.vessel = vessel;
        this.myApps = myApps;
    }

    public void run() {

        for (ItemInfo itemInfo : myApps) {
            List<NormalObject> apps = vessel.findAPP(itemInfo.getComponentName(), "App");
            // An item that matches several objects updates every one of them.
            for (NormalObject app : apps) {

                app.update(vessel.getScene());
            }
        }

    }
}
