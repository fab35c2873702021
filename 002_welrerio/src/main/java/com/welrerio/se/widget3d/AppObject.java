package com.welrerio.se.widget3d;

import android.content.Intent;

import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;

/** An app's icon in the house; a tap starts the app. */
public class AppObject extends NormalObject {
    public AppObject(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    @Override
    public void handOnClick() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(getObjectInfo().mComponentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HomeManager.getInstance().startActivity(intent);
    }
}
