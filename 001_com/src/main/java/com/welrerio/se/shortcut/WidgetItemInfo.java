/*
 * Wraps an AppWidgetProviderInfo and component name as a non-default ItemInfo, returning the
 * provider info unchanged from its getter.
 */
package com.welrerio.se.shortcut;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;

public class WidgetItemInfo extends ItemInfo {
    public static final long serialVersionUID = 0L;
    private AppWidgetProviderInfo mAppWidgetProviderInfo;

    public WidgetItemInfo(Context context, AppWidgetProviderInfo appWidgetProviderInfo, ComponentName componentName) {
        super(context, null, componentName);
        setIsDefault(false);
        // Assigned after the super call, so it replaces any item type the base constructor set.
        mItemType = 1;
        mAppWidgetProviderInfo = appWidgetProviderInfo;
    }

    public AppWidgetProviderInfo getAppWidgetProviderInfo() {
        return mAppWidgetProviderInfo;
    }

}
