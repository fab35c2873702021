/*
 * Listens for album and media-storage broadcasts for one WallFrame2. An album change or a finished
 * media scan refreshes its 2D and 3D views and restarts its play cycle from zero; unmount, eject
 * or removal only cancel the cycle, and mount does nothing.
 */
package com.welrerio.se.widget3d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.shortcut.LauncherModel;

class MediaReceiver extends BroadcastReceiver {
    /** Broadcast when the album contents have changed */
    private final static String ACTION_ALBUM_CHANGED = HomeUtils.PKG_CURRENT_NAME + ".ALBUMCHANGED";

    private final WallFrame2 wallFrame;

    public MediaReceiver(final WallFrame2 wallFrame) {
        this.wallFrame = wallFrame;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action.equals(ACTION_ALBUM_CHANGED)) {
            wallFrame.refreshUI();
            wallFrame.refreshUI_3D();
            // The counter is reset before the task is queued again, so the restarted cycle begins
            // with a count of zero.
            wallFrame.mPlayCycleNumber = 0;
            LauncherModel.getInstance().removeTask(wallFrame.mPlayCycle);
            LauncherModel.getInstance().process(wallFrame.mPlayCycle, 5);
        } else if (action.equals(Intent.ACTION_MEDIA_SCANNER_FINISHED)) {
            wallFrame.refreshUI();
            wallFrame.refreshUI_3D();
            wallFrame.mPlayCycleNumber = 0;
            LauncherModel.getInstance().removeTask(wallFrame.mPlayCycle);
            LauncherModel.getInstance().process(wallFrame.mPlayCycle, 5);
        } else if (action.equals(Intent.ACTION_MEDIA_UNMOUNTED)
                || action.equals(Intent.ACTION_MEDIA_EJECT)
                || action.equals(Intent.ACTION_MEDIA_REMOVED)) {
            // Leaves the counter and views untouched; a later scan or album change resets them.
            LauncherModel.getInstance().removeTask(wallFrame.mPlayCycle);
        } else if (action.equals(Intent.ACTION_MEDIA_MOUNTED)) {
            // no action on mount
        }
    }
}
