/*
 * Keeps a snapshot of the launcher-entry activities and tells registered callbacks when it
 * changes. One static worker thread runs every load, package update and registration in posting
 * order. mApps is shared with callers on other threads under its own lock, and getAllApps always
 * hands out copies. loadAllApps must be called before package broadcasts are followed, since it
 * registers the receiver; later broadcasts are diffed against the loaded list by updatePackage.
 */
package com.welrerio.se.shortcut;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's app list. It loads the apps that have a launcher entry from the PackageManager
 * on its worker thread, tells the AppCallBacks, and fires the one-shot finished listener once.
 * It follows the package broadcasts and tells the AppCallBacks of apps added, removed and
 * updated. The worker also runs other tasks, at low or high priority.
 */
public class LauncherModel {
    /**
     * Called on the worker thread: bindAllPackages after each full load, the others with the
     * non-empty change lists of one package update; every callback receives the same list objects.
     */
    public interface AppCallBack {
        void bindAllPackages();

        default void bindAppsAdded(List<ItemInfo> apps) {
        }

        default void bindAppsRemoved(List<ItemInfo> apps) {
        }

        default void bindAppsUpdated(List<ItemInfo> apps) {
        }
    }

    public interface LoadAppFinishedListener {
        void onFinished();
    }

    /**
     * sInstance, sWorkerThread and sWorker are replaced together in getInstance, so the model
     * always posts to the thread that was current when it was created.
     */
    private static LauncherModel sInstance;
    private static HandlerThread sWorkerThread;
    private static Handler sWorker;

    /**
     * Read on the worker through a copy; access$000 hands out this live list.
     */
    private final List<AppCallBack> mAppCallBacks = new ArrayList<AppCallBack>();
    /**
     * Guarded by its own monitor; LoadAppsTask and updatePackage replace its contents on the
     * worker while getAllApps copies it from any thread.
     */
    private final List<ItemInfo> mApps = new ArrayList<ItemInfo>();
    /**
     * Becomes true after the first full load and nothing here sets it back to false.
     */
    private boolean mAllAppsLoaded;
    /**
     * One-shot: LoadAppsTask clears it right after calling it, so a later load fires it only if it
     * is set again.
     */
    private LoadAppFinishedListener mLoadAppFinishedListener;
    private PackageReceiver mPackageReceiver;

    public static synchronized LauncherModel getInstance() {
        // A dead worker thread means a fresh thread and a fresh model whose apps, callbacks and
        // listener start empty.
        if (sInstance == null || !sWorkerThread.isAlive()) {
            sWorkerThread = new HandlerThread("launcher-loader");
            sWorkerThread.start();
            sWorker = new Handler(sWorkerThread.getLooper());
            sInstance = new LauncherModel();
        }
        return sInstance;
    }

    /**
     * Loads the apps on the worker thread, at high priority, then tells the callbacks and the
     * finished listener.
     */
    public void loadAllApps(Context context) {
        // Registered once per model and on the application context, so it outlives the Context
        // passed in.
        if (mPackageReceiver == null) {
            mPackageReceiver = new PackageReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
            // Package broadcasts carry a "package:" data URI, and a filter without this scheme
            // would not match them.
            filter.addDataScheme("package");
            context.getApplicationContext().registerReceiver(mPackageReceiver, filter);
        }
        // Takes its turn on the worker after everything posted before it, including earlier loads
        // and package updates.
        sWorker.post(new LauncherModel$6(this, new LoadAppsTask(context.getApplicationContext())));
    }

    /** The loaded apps, in the PackageManager's order. */
    public List<ItemInfo> getAllApps() {
        synchronized (mApps) {
            // A copy, so the caller can iterate while the worker replaces the list.
            return new ArrayList<ItemInfo>(mApps);
        }
    }

    public void addAppCallBack(AppCallBack callBack) {
        // Posted rather than applied at once, so it takes effect on the worker after the tasks
        // already posted.
        sWorker.post(new LauncherModel$1(this, callBack));
    }

    public void removeAppCallBack(AppCallBack callBack) {
        sWorker.post(new LauncherModel$3(this, callBack));
    }

    public void setLoadAppFinishedListener(LoadAppFinishedListener l) {
        sWorker.post(new LauncherModel$2(this, l));
    }

    /** Runs the task on the worker thread at low priority; the task is the token of removeTask. */
    public void process(Runnable task) {
        process(task, 0);
    }

    public void process(Runnable task, long delayMillis) {
        // The task itself is the token, so removeTask(task) finds the pending wrapper.
        sWorker.postDelayed(new LauncherModel$4(this, task), task, delayMillis);
    }

    /** Drops a task that has not run yet. */
    public void removeTask(Runnable task) {
        // Drops every pending callback and message with this token, so a task posted twice is
        // dropped twice; a null token clears the whole worker queue, loads included.
        sWorker.removeCallbacksAndMessages(task);
    }

    /** The apps that have a launcher entry, those of package pkg only if it is not null. */
    private static List<ItemInfo> queryApps(Context context, String pkg) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ItemInfo> apps = new ArrayList<ItemInfo>();
        for (ResolveInfo ri : context.getPackageManager().queryIntentActivities(main, 0)) {
            ActivityInfo ai = ri.activityInfo;
            if (pkg == null || pkg.equals(ai.packageName)) {
                // Each entry is identified by its package and activity name, which updatePackage
                // compares by package.
                apps.add(new AppItemInfo(context, ri, new ComponentName(ai.packageName, ai.name)));
            }
        }
        return apps;
    }

    /** A package was installed, removed or changed: the list takes its apps as they are now. */
    private class PackageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For a URI like "package:com.example.app" this is "com.example.app".
            String pkg = intent.getData().getSchemeSpecificPart();
            if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
                    && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return; // it comes back at once, as an update
            }
            Context app = context.getApplicationContext();
            // Posted, so the query and the diff run off the main thread and in order with loads.
            sWorker.post(() -> updatePackage(app, pkg));
        }
    }

    private void updatePackage(Context context, String pkg) {
        // Example: mApps holds p/Main and p/Old, found holds p/Main and p/New; then removed is
        // [p/Old], updated [p/Main], added [p/New]. The lookups rely on ItemInfo.equals.
        List<ItemInfo> found = queryApps(context, pkg);
        List<ItemInfo> added = new ArrayList<ItemInfo>();
        List<ItemInfo> removed = new ArrayList<ItemInfo>();
        List<ItemInfo> updated = new ArrayList<ItemInfo>();
        synchronized (mApps) {
            for (ItemInfo app : mApps) {
                // An uninstalled package yields an empty found list, so all its entries land in
                // removed.
                if (pkg.equals(app.getComponentName().getPackageName()) && !found.contains(app)) {
                    removed.add(app);
                }
            }
            for (ItemInfo app : found) {
                (mApps.contains(app) ? updated : added).add(app);
            }
            // The old updated entries are removed and the fresh ones appended, so after an update
            // the list is no longer in PackageManager order.
            mApps.removeAll(removed);
            mApps.removeAll(updated);
            mApps.addAll(updated);
            mApps.addAll(added);
        }
        // Iterates a copy so a change to the callback list does not break the loop.
        for (AppCallBack callBack : new ArrayList<AppCallBack>(mAppCallBacks)) {
            if (!added.isEmpty()) {
                callBack.bindAppsAdded(added);
            }
            if (!removed.isEmpty()) {
                callBack.bindAppsRemoved(removed);
            }
            if (!updated.isEmpty()) {
                callBack.bindAppsUpdated(updated);
            }
        }
    }

    private class LoadAppsTask implements Runnable {
        private final Context mContext;

        LoadAppsTask(Context context) {
            mContext = context;
        }

        @Override
        public void run() {
            // The query runs outside the lock; only the swap is locked, so readers never see a
            // half-filled list.
            List<ItemInfo> apps = queryApps(mContext, null);
            synchronized (mApps) {
                mApps.clear();
                mApps.addAll(apps);
            }
            // Set before the callbacks run, so they already see the load as finished.
            mAllAppsLoaded = true;
            for (AppCallBack callBack : new ArrayList<AppCallBack>(mAppCallBacks)) {
                callBack.bindAllPackages();
            }
            if (mLoadAppFinishedListener != null) {
                mLoadAppFinishedListener.onFinished();
                mLoadAppFinishedListener = null;
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List<AppCallBack> access$000(LauncherModel model) {
        return model.mAppCallBacks;
    }

    public static boolean access$100(LauncherModel model) {
        return model.mAllAppsLoaded;
    }

    public static LoadAppFinishedListener access$200(LauncherModel model) {
        return model.mLoadAppFinishedListener;
    }

    /**
     * Sets the listener and returns the value it set.
     */
    public static LoadAppFinishedListener access$202(LauncherModel model, LoadAppFinishedListener l) {
        model.mLoadAppFinishedListener = l;
        return l;
    }

    /**
     * Returns the worker thread itself.
     */
    public static Thread access$300() {
        return sWorkerThread;
    }
}
