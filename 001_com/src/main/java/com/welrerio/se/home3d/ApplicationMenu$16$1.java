/*
 * SECommand that reads the menu, force flag and app list through its ApplicationMenu$16 parent
 * and, when run, may pass that list to access$4300 on the menu.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class ApplicationMenu$16$1 extends SECommand {

	public static final long serialVersionUID = 0L;
	public final ApplicationMenu$16 parent;
	
	public ApplicationMenu$16$1(ApplicationMenu$16 outer, SEScene scene) {
    	super(scene);
        parent = outer;
    }

    public void run() {
        // skipped once done, unless forced
        if(parent.force || !ApplicationMenu.access$100(parent.this$0)) {
            ApplicationMenu.access$4300(parent.this$0, parent.myApps);
            // The flag is set only after access$4300 returns, so if that call throws, the flag
            // stays unset and a later unforced run tries again.
            ApplicationMenu.access$102(parent.this$0, true);
        }
    }
}
