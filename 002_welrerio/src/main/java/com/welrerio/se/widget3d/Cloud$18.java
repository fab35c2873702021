/*
 * Scene command that holds a condition type and night flag given at construction and, when run,
 * applies them to the owning Cloud through access$300.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class Cloud$18 extends SECommand {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Both values are final, so the command applies the state passed in when it was built, even if
     * newer weather arrives before it runs.
     */
    public final int val$currentType;
    public final boolean val$isNight;
    public final Cloud this$0;

    public Cloud$18(Cloud cloud, SEScene scene, int currentType, boolean isNight) {
        super(scene);
        this.this$0 = cloud;
        this.val$currentType = currentType;
        this.val$isNight = isNight;
    }

    public void run() {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            Cloud.access$300(this.this$0, this.val$currentType, this.val$isNight);
        }

    }
}
