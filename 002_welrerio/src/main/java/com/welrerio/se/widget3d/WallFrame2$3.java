/*
 * Clears one frame collection, and when another frame collection is non-empty, calls frame
 * helpers. It then removes the frame's mPlayCycle task from LauncherModel and hands it back to
 * process.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.shortcut.LauncherModel;

public class WallFrame2$3 implements Runnable {
    public final WallFrame2 frame;

    public WallFrame2$3(WallFrame2 wallFrame2) {
        this.frame = wallFrame2;
    }

    public void run() {
        // The clear happens before the size check, so this collection is empty even when nothing
        // else runs. The helper at the next call receives it already emptied.
        WallFrame2.access$1000(this.frame).clear();
        if (WallFrame2.access$1100(this.frame).size() != 0) {
            WallFrame2.access$1200(this.frame);
            WallFrame2.access$1300(this.frame, 1, WallFrame2.access$1000(this.frame));
            boolean hasProcessFinish = false;
            if (!hasProcessFinish) {
                LauncherModel.getInstance().removeTask(this.frame.mPlayCycle);
                LauncherModel.getInstance().process(this.frame.mPlayCycle, WallFrame2.access$1400(this.frame));
                if (WallFrame2.access$1500(this.frame) == 0) {
                }
            }
        }
    }
}
