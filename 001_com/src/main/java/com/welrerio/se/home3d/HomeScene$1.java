/*
 * Reacts to the end of app loading by running a HomeScene$1$1 command.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.shortcut.LauncherModel;

public class HomeScene$1 implements LauncherModel.LoadAppFinishedListener {
	public static final long serialVersionUID = 0L;

	public final HomeScene this$0;

	public HomeScene$1(HomeScene this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onFinished() {
		// this$0 is both the command's scene and, through this, the scene it acts on.
		new HomeScene$1$1(this, this$0).execute();
	}
}
