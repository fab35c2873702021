/*
 * Runs a finishing step for a Flyer by building a FinishCommand on the flyer's scene and executing
 * it. The command stops the flyer's optional object only when the flyer's flag check passes, then
 * signals finish. Both run methods first hand the call to $change when it is set.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class Flyer$6 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final Flyer flyer;

    public static class FinishCommand extends SECommand {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0;
        public final Flyer$6 owner;

        public FinishCommand(Flyer$6 owner, SEScene sEScene, int value) {
            super(sEScene, value);
            this.owner = owner;
        }

        public void run() {
            IncrementalChange incrementalChange = $change;
            // When $change is non-null the whole body below is skipped, so no stop or finish
            // notice happens here.
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("run.()V", new Object[]{this});
            } else if (Flyer.access$600(this.owner.flyer)) {
                // The null check lets a flyer without this object still reach notifyFinish.
                if (Flyer.access$1400(this.owner.flyer) != null) {
                    Flyer.access$1400(this.owner.flyer).stop();
                }
                Flyer.access$400(this.owner.flyer).notifyFinish();
            }
        }
    }

    public Flyer$6(Flyer flyer) {
        this.flyer = flyer;
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else {
            // A new command is built on each run, taking the flyer's current scene and its
            // access$1300 value.
            new FinishCommand(this, this.flyer.getScene(), Flyer.access$1300(this.flyer)).execute();
        }
    }
}
