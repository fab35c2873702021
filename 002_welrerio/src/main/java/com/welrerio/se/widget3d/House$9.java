/*
 * Creates a one-by-one wall shortcut from the given URI, title and icon. It fills a new
 * ObjectInfo, builds a ShortcutObject on the home scene and gives it that info. It then calls
 * saveToDB with a House$9$1 callback, which moves the object into the scene through a command.
 */
package com.welrerio.se.widget3d;

import android.graphics.Bitmap;

/**
 * Creates a shortcut object, saves it to the database and, once saved,
 * places it in the scene.
 */
public class House$9 implements Runnable {

    public final House house;
    public final String title;
    public final String shortUri;
    public final Bitmap shortIcon;
    public static final long serialVersionUID = 0L;

    public House$9(House house, String shortUri, String title, Bitmap shortIcon) {
        super();
        this.house = house;
        this.shortUri = shortUri;
        this.title = title;
        this.shortIcon = shortIcon;
    }

    @Override
    public void run() {
        ObjectInfo oi = new ObjectInfo();
        oi.mName = "shortcut_" + System.currentTimeMillis();
        oi.mSceneName = house.getScene().getSceneName();
        // The wall slot type, the "Shortcut" type and the ShortcutObject class name together mark
        // this info as a shortcut placed on the wall.
        oi.mSlotType = House.SLOT_TYPE_WALL;
        oi.mType = "Shortcut";
        oi.mClassName = ShortcutObject.class.getName();
        // A span of 1 by 1 gives the shortcut a single cell in each direction.
        oi.mObjectSlot.mSpanX = 1;
        oi.mObjectSlot.mSpanY = 1;
        oi.mShortcutUrl = shortUri;
        oi.mDisplayName = title;
        oi.mShortcutIcon = shortIcon;
        ShortcutObject shortcutObject = new ShortcutObject(house.getHomeScene(), oi.mName, oi.mIndex);
        shortcutObject.setObjectInfo(oi);
        oi.saveToDB(new House$9$1(this, shortcutObject));
    }
}
