/*
 * Describes a drawer entry by its component, along with its resolve info, type and launch count.
 * Equality and hashing use only the component name. Two entries for the same component therefore
 * count as one in sets and maps, even when their other fields differ.
 */
package com.welrerio.se.shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ResolveInfo;

/** An entry of the app drawer: an app (type 0) or a widget (type 1), known by its component. */
public class ItemInfo {
    public int mItemType;
    public int mLaunchCount;
    protected final Context mContext;
    private ResolveInfo mResolveInfo;
    private final ComponentName mComponentName;
    /**
     * True from construction; only setIsDefault changes it.
     */
    private boolean mIsDefault = true;

    public ItemInfo(Context context, ResolveInfo resolveInfo, ComponentName componentName) {
        mContext = context;
        mResolveInfo = resolveInfo;
        mComponentName = componentName;
    }

    public ResolveInfo getResolveInfo() {
        return mResolveInfo;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        mResolveInfo = resolveInfo;
    }

    public ComponentName getComponentName() {
        return mComponentName;
    }

    public void setIsDefault(boolean isDefault) {
        mIsDefault = isDefault;
    }

    /** The name of the drawer's preview object for this entry. */
    public String getPreviewName() {
        // Uses the short flattened form: package p with class p.Main gives preview_p/.Main.
        return "preview_" + mComponentName.flattenToShortString();
    }

    @Override
    public boolean equals(Object o) {
        // Consistent with hashCode, since both depend only on mComponentName, which must not be
        // null.
        return o instanceof ItemInfo && mComponentName.equals(((ItemInfo) o).mComponentName);
    }

    @Override
    public int hashCode() {
        return mComponentName.hashCode();
    }
}
