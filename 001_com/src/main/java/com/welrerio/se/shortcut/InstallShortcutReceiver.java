/*
 * Handles the install and uninstall shortcut broadcasts by acting on the house of the current home
 * scene. Both need the house and the shortcut intent. A shortcut is keyed by its intent in URI
 * form, so an uninstall matches an install through that string.
 */
package com.welrerio.se.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.widget3d.House;

/** Apps ask the launcher to put a shortcut on the house, or to take their shortcuts away. */
public class InstallShortcutReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    public static final String ACTION_UNINSTALL_SHORTCUT = "com.android.launcher.action.UNINSTALL_SHORTCUT";

    @Override
    public void onReceive(Context context, Intent data) {
        HomeScene scene = HomeManager.getInstance().getHomeScene();
        House house = scene == null ? null : scene.getHouse();
        Intent shortcut = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // With no scene, no house or no shortcut intent, the broadcast is ignored.
        if (house == null || shortcut == null) {
            return;
        }
        // toUri(0) turns the intent into the string that addShortcut stores and removeShortcuts
        // matches on.
        String uri = shortcut.toUri(0);
        if (ACTION_INSTALL_SHORTCUT.equals(data.getAction())) {
            // The icon extra is cast to Bitmap; when it is missing, null is passed.
            house.addShortcut(uri, data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME),
                    (Bitmap) data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON));
        } else if (ACTION_UNINSTALL_SHORTCUT.equals(data.getAction())) {
            house.removeShortcuts(uri);
        }
    }
}
