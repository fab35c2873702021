/*
 * SECommand doing the same check-then-load step as ApplicationMenu$16$1, but it holds the menu,
 * force flag and list itself instead of reading them from a parent Runnable.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

import java.util.List;

public class ApplicationMenu$17 extends SECommand {

	public static final long serialVersionUID = 0L;
	public final boolean force;
	public final List myApps;
	public final ApplicationMenu this$0;
    public ApplicationMenu$17(ApplicationMenu menu, SEScene scene, boolean force, List apps) {
    	super(scene);
        this.this$0 = menu;
            this.force = force;
            myApps = apps;
    }

    public void run() {
        // skipped once done, unless forced
        if(force || !ApplicationMenu.access$100(this$0)) {
            ApplicationMenu.access$4300(this$0, myApps);
            // Done after access$4300 returns, so a failed load does not mark the menu as loaded.
            ApplicationMenu.access$102(this$0, true);
        }
    }
}
