/*
 * Scene command that, once run, calls HomeScene.access$000 on the HomeScene it reaches through
 * this$1.this$0, so that call waits for the command to execute.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class HomeScene$1$1 extends SECommand {
	public static final long serialVersionUID = 0L;

	public final HomeScene$1 this$1;

	public HomeScene$1$1(HomeScene$1 this$1, SEScene scene) {
		super(scene);
		this.this$1 = this$1;
	}

	@Override
	public void run() {
		// Synthetic accessor for a private HomeScene method
		HomeScene.access$000(this$1.this$0);
	}
}
