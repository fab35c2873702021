/*
 * Runnable that keeps a menu and an app list and, when run, builds an ApplicationMenu$15$1 from
 * itself and the menu's scene and calls execute() on it.
 */
package com.welrerio.se.home3d;

import java.util.List;

public class ApplicationMenu$15 implements Runnable {

	public static final long serialVersionUID = 0L;
	public final List myApps;
	public final ApplicationMenu this$0;

    public ApplicationMenu$15(ApplicationMenu menu, List apps) {
    	super();
    	this.this$0 = menu;
        myApps = apps;
    }

    @Override
    public void run() {
        (new ApplicationMenu$15$1(this, this$0.getScene())).execute();
    }
}
