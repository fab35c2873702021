/*
 * Engine command, created and executed by Desk$5 on the desk's scene, that walks the desk's child
 * objects. Only NormalObject children change; every other child is skipped.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class Desk$5$1 extends SECommand {
    public final Desk$5 owner;

    public Desk$5$1(Desk$5 owner, SEScene scene) {
        super(scene);

        this.owner = owner;
    }

    @Override
    public void run() {
        // Bind every child object's slot to this desk and persist it
        for (SEObject child : owner.desk.getChildObjects()) {
            if (child instanceof NormalObject) {
                NormalObject normalObject = (NormalObject) child;
                // The vessel ID must be set before updateSlotDB so the stored slot row names this
                // desk as the owner.
                normalObject.getObjectSlot().mVesselID = owner.desk.getObjectInfo().mID;
                normalObject.getObjectInfo().updateSlotDB();
            }
        }
    }
}
