/*
 * Finish listener that, when its conflict object's animation ends, persists that object's slot by
 * calling updateSlotDB on its ObjectInfo.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class GroundLayer$ConflictObject$1 implements SEAnimFinishListener {
    public final GroundLayer.ConflictObject this$1;

    public GroundLayer$ConflictObject$1(GroundLayer.ConflictObject conflictObject) {
        this.this$1 = conflictObject;
    }

    public void onAnimationfinish() {
        this.this$1.mConflictObject.getObjectInfo().updateSlotDB();
    }
}
