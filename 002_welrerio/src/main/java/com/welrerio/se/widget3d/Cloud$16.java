/*
 * Scene command that reads the current condition type and night flag from the owning Cloud's
 * remote weather source and passes both to Cloud.access$300. When that source is null, it does
 * nothing.
 */
package com.welrerio.se.widget3d;

import android.os.RemoteException;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class Cloud$16 extends SECommand {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Cloud this$0;

    public Cloud$16(Cloud cloud, SEScene scene) {
        super(scene);
        this.this$0 = cloud;
    }

    public void run() {
        IncrementalChange change = $change;
        if(change != null) {
            // An installed IncrementalChange takes over the whole run, so the weather query below
            // is skipped.
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            if(Cloud.access$000(this.this$0) != null) {
                try {
                    boolean isNight = Cloud.access$000(this.this$0).isNight();
                    int currentType = Cloud.access$000(this.this$0).getConditionType();
                    Cloud.access$300(this.this$0, currentType, isNight);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
