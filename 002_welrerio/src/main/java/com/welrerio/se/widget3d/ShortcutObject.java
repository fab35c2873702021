/*
 * A house object that stands for a shortcut an app installed. Its face is drawn from the record's
 * icon and display name. A tap parses the stored intent URI and starts it in a new task, and a
 * short message shows when that fails.
 */
package com.welrerio.se.widget3d;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.welrerio.se.R;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;

import java.net.URISyntaxException;

/** A shortcut that an app put on the house: its icon and title; a tap opens its address. */
public class ShortcutObject extends NormalObject {
    public ShortcutObject(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Draws the face once the object is set up, so a new shortcut shows its icon and title at
        // once.
        update(getScene());
    }

    /** Shows the shortcut's icon and title. */
    @Override
    public void update(SEScene scene) {
        showFace(getObjectInfo().mShortcutIcon, getObjectInfo().mDisplayName);
    }

    @Override
    public void handOnClick() {
        try {
            HomeManager.getInstance().startActivity(Intent.parseUri(getObjectInfo().mShortcutUrl, 0)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (URISyntaxException | ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
