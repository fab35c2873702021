/*
 * Finish listener for the right turn begun in GroundLayer$3$1, doing the same slot check and step
 * scheduling as the left-turn listener.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class GroundLayer$3$1$2 implements SEAnimFinishListener {
    public final GroundLayer$3$1 this$2;

    public GroundLayer$3$1$2(GroundLayer$3$1 command) {
        this.this$2 = command;
    }

    public void onAnimationfinish() {
        // After the turn, resolve a conflict if the object landed in a new slot
        ObjectInfo.ObjectSlot slot = GroundLayer.getCurrentSlot(this.this$2.this$1.this$0);
        // The last slot is overwritten before the conflict lookup, so a later finish in the same
        // slot schedules nothing.
        if(!VesselLayer.cmpSlot(slot, GroundLayer.getLastSlot(this.this$2.this$1.this$0))) {
            GroundLayer.setLastSlot(this.this$2.this$1.this$0, slot);
            GroundLayer.ConflictObject conflict = GroundLayer.getConflictObject(this.this$2.this$1.this$0, slot);
            GroundLayer.scheduleConflict(this.this$2.this$1.this$0, conflict, 1000L);
        }

        // Any action other than UP queues another step at delay 800, so each finished turn leads
        // either to handleUp or to a further step.
        if(GroundLayer.getAction(this.this$2.this$1.this$0) == VesselLayer.ACTION.UP) {
            GroundLayer.handleUp(this.this$2.this$1.this$0);
        } else {
            GroundLayer.scheduleNext(this.this$2.this$1.this$0, 800L);
        }

    }
}
