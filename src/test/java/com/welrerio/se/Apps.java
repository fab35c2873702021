/*
 * Registers launcher activities with Robolectric's package manager so tests decide which apps the
 * launcher sees. install builds a ResolveInfo for the MAIN/LAUNCHER intent and returns it.
 */
package com.welrerio.se;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

/** Launcher apps on the device under Robolectric. */
public final class Apps {
    /**
     * The shadow package manager keys its entries on this intent, and tests pass the same intent
     * to remove them again.
     */
    public static final Intent MAIN = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    private Apps() {
    }

    /** A launcher app of the package (activity "<package>.Main", label or none) that the device now has. */
    public static ResolveInfo install(String pkg, String label) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = pkg + ".Main";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // A null label leaves the activity with no non-localized label.
        info.nonLocalizedLabel = label;
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = info;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(MAIN, ri);
        return ri;
    }
}
