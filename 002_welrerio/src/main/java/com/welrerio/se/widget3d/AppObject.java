/*
 * Puts an app's launcher icon into the 3D house as a wall object. create builds a fresh ObjectInfo
 * from a launcher item, initStatus draws the face, and update picks the icon and label each time
 * it runs. A click sends a launcher intent for the stored component. The PackageManager is asked
 * anew on each update, so an app that is gone falls back to its package name and, without a
 * shortcut icon, a null icon.
 */
package com.welrerio.se.widget3d;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.welrerio.se.engine.SEScene;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.ProviderUtils;
import com.welrerio.se.shortcut.ItemInfo;

/** An app's icon in the house: it shows the app's icon and label, and a tap starts the app. */
public class AppObject extends NormalObject {
    public AppObject(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** A new object of the app, not saved yet (placing it saves it). */
    public static AppObject create(HomeScene scene, ItemInfo item) {
        ObjectInfo info = new ObjectInfo();
        // The name comes from the component, so every object of the same app shares it, and the
        // index tells them apart.
        info.mName = "app_" + item.getComponentName().flattenToShortString();
        info.mType = "App";
        info.mClassName = AppObject.class.getName();
        info.mSceneName = scene.getSceneName();
        // The new index is one above the highest stored for this name: with objects up to index 2
        // already stored, the new one gets 3.
        info.mIndex = ProviderUtils.searchMaxIndex(scene, ProviderUtils.ObjectInfoColumns.TABLE, info.mName) + 1;
        info.mComponentName = item.getComponentName();
        // The object takes a single wall cell.
        info.mSlotType = House.SLOT_TYPE_WALL;
        info.mObjectSlot.mSpanX = 1;
        info.mObjectSlot.mSpanY = 1;
        AppObject object = new AppObject(scene, info.mName, info.mIndex);
        object.setObjectInfo(info);
        return object;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // The face is drawn only after the base class has set up the object's status.
        update(getScene());
    }

    /** The app's icon, or null when the app is not installed. */
    public Bitmap getAppIcon() {
        try {
            Drawable icon = getContext().getPackageManager().getActivityIcon(getObjectInfo().mComponentName);
            // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below
            // 1, so the bitmap is at least 1×1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()),
                    Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            // The bounds span the whole bitmap, so the icon is scaled to fill it.
            icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            icon.draw(new Canvas(bitmap));
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Shows the app's icon (or the icon the user chose) and its label. */
    @Override
    public void update(SEScene scene) {
        ObjectInfo info = getObjectInfo();
        // A display name chosen for the object wins, then the activity's own label, then, when the
        // activity cannot be found, the package name.
        String label = info.mDisplayName;
        if (label == null) {
            try {
                PackageManager pm = getContext().getPackageManager();
                label = pm.getActivityInfo(info.mComponentName, 0).loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException e) {
                label = info.mComponentName.getPackageName();
            }
        }
        // A shortcut icon wins over the app icon, which is null when the app is missing.
        showFace(info.mShortcutIcon != null ? info.mShortcutIcon : getAppIcon(), label);
    }

    @Override
    public void handOnClick() {
        // The component pins the exact activity, and NEW_TASK opens it in a task of its own.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(getObjectInfo().mComponentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HomeManager.getInstance().startActivity(intent);
    }
}
