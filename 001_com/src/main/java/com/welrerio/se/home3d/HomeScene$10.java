/*
 * Applies the outcome of an icon-change dialog to one NormalObject captured at construction: when
 * confirmed, the returned bitmap becomes its icon, and when cancelled, its icon is reset.
 */
package com.welrerio.se.home3d;

import android.graphics.Bitmap;

import com.welrerio.se.widget3d.NormalObject;

public class HomeScene$10 implements ChangeIconDialog.OnDialogFinished {
	public static final long serialVersionUID = 0L;

	public final HomeScene this$0;

	public final NormalObject val$selectObject;

	public HomeScene$10(HomeScene this$0, NormalObject selectObject) {
		this.this$0 = this$0;
		this.val$selectObject = selectObject;
	}

	@Override
	public void onFinish(Bitmap bmp, boolean isOK) {
		if (isOK) {
			val$selectObject.updateIcon(bmp);
		} else {
			val$selectObject.resetIcon();
		}
	}

}
