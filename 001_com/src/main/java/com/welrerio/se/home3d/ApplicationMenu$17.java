package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

import java.util.List;

public class ApplicationMenu$17 extends SECommand {

	public static final long serialVersionUID = 0L;
	public final boolean force;
	public final List myApps;
	public final ApplicationMenu this$0;
    public ApplicationMenu$17(ApplicationMenu applicationmenu, SEScene Scene, boolean flag, List list) {
    	super(Scene);
        this.this$0 = applicationmenu;
            force = flag;
            myApps = list;
    }

    public void run() {
        // skipped once done, unless forced
        if(force || !ApplicationMenu.access$100(this$0)) {
            // access$102 runs only after access$4300 returns, so a throw leaves the flag as it
            // was; force reruns even when it is set.
            ApplicationMenu.access$4300(this$0, myApps);
            ApplicationMenu.access$102(this$0, true);
        }
    }
}
