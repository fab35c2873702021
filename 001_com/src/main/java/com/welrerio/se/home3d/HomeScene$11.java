/*
 * Applies the outcome of a label-change dialog to one captured NormalObject, setting the entered
 * name as its label only when the dialog was confirmed.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.widget3d.NormalObject;

public class HomeScene$11 implements ChangeLabelDialog.OnDialogFinished {
	public static final long serialVersionUID = 0L;

	public final HomeScene this$0;

	public final NormalObject val$selectObject;

	public HomeScene$11(HomeScene this$0, NormalObject selectObject) {
		this.this$0 = this$0;
		this.val$selectObject = selectObject;
	}

	@Override
	public void onFinish(String displayName, boolean isOK) {
		// A cancelled dialog does nothing here, unlike the icon handler, which resets the icon.
		if (isOK) {
			val$selectObject.updateLabel(displayName);
		}
	}
}
