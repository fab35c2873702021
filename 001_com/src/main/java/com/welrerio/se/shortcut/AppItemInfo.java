/*
 * Describes an app activity for shortcuts: the constructor hands its arguments to ItemInfo and
 * marks the item with type 0.
 */
package com.welrerio.se.shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ResolveInfo;

import com.android.tools.fd.runtime.IncrementalChange;

public class AppItemInfo extends ItemInfo {

	public static final long serialVersionUID = 0;
	public static transient volatile IncrementalChange $change;

	public AppItemInfo(Context context, ResolveInfo resolveInfo,
			ComponentName componentName) {
		super(context, resolveInfo, componentName);
		this.mItemType = 0;
	}

	/**
	 * Joins the resolved activity's package and class name, e.g. package "a.b" with activity
	 * "a.b.Main" gives "previewapp_a.b_a.b.Main"; forwarded to $change when set.
	 */
	public String getPreviewName() {
		if ($change != null)
			return (String) $change._access$dispatch(
					"getPreviewName.()Ljava/lang/String;", new Object[] { this });
		else
			return "previewapp_" + getResolveInfo().activityInfo.packageName
					+ "_" + getResolveInfo().activityInfo.name;
	}

}
