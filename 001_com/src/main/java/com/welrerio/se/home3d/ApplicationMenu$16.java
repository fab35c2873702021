/*
 * Runnable holding a menu, a force flag and an app list; when run, it wraps itself in an
 * ApplicationMenu$16$1 on the menu's scene and executes it.
 */
package com.welrerio.se.home3d;

import java.util.List;

public class ApplicationMenu$16 implements Runnable {

	public static final long serialVersionUID = 0L;
	public final boolean force;
	public final List myApps;
	public final ApplicationMenu this$0;

    public ApplicationMenu$16(ApplicationMenu menu, boolean force, List apps) {
        	super();
        this.this$0 = menu;
            // A true force makes the command call access$4300 even when access$100 already returns
            // true.
            this.force = force;
            myApps = apps;
        
    }

    @Override
    public void run() {
        (new ApplicationMenu$16$1(this, this$0.getScene())).execute();
    }
}
