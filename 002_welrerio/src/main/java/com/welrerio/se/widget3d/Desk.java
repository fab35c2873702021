/*
 * A desk vessel whose top holds a single row of cells. placeOnDesk centres each object over its
 * cells on the top, and findFreeCell finds room for new widgets. The tap menu leads to widget
 * picking (through onActivityResult and addWidget), a licence check before adding another desk, or
 * deletion. Deletion and the app drawer use the sink and rise animations, which read and write
 * mOffsetZ through the accessors; deletion work runs only after the desk has sunk.
 */
package com.welrerio.se.widget3d;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.welrerio.se.R;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;

import standin.licence.LicenceChecker;

/**
 * The desk on the ground: objects and widgets stand on its top (slot type 3, one row of cells).
 * A tap opens its menu: add a widget, add a desk to the right (needs a licence), delete the desk.
 * It sinks away (hideDesk) and comes back (showDesk) around the app drawer.
 */
public class Desk extends VesselObject {
    /**
     * Slot type written into a widget's info when the widget is put on a desk.
     */
    public static final int SLOT_TYPE_DESK = 3;
    public static final int REQUEST_PICK_APPWIDGET = 9;
    private static final int ANIMATION_TIMES = 10;
    /** Width (two cells), depth and height of the desk. */
    public SEVector3f mDeskSize = new SEVector3f(320, 160, 120);
    /** How far the desk has sunk (0: standing; -height: gone). */
    private float mOffsetZ;
    /**
     * The app widget id allocated for the pick in progress; -1 before any pick.
     */
    private int mPendingAppWidgetId = -1;

    public Desk(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        setOnClickListener(new Desk$1(this));
    }

    /** Sets every object at its place on the desk top. */
    @Override
    public void onLoadFinished() {
        for (SEObject child : getChildObjects()) {
            if (child instanceof NormalObject) {
                placeOnDesk((NormalObject) child);
            }
        }
    }

    private int getCellCount() {
        // The desk's own horizontal span sets how many cells its top has, and never fewer than
        // one.
        return Math.max(1, getObjectSlot().mSpanX);
    }

    private void placeOnDesk(NormalObject obj) {
        ObjectInfo.ObjectSlot slot = obj.getObjectSlot();
        // Example: a width of 320 over 2 cells gives 160 per cell. An object at startX 1 with
        // spanX 1 gets x = (1 + 0.5 - 1) * 160 = 80, and one at startX 0 gets -80. Z is the desk
        // height, which puts the object on top.
        float cell = mDeskSize.getX() / getCellCount();
        obj.setUserTranslate(new SEVector3f((slot.mStartX + slot.mSpanX / 2f - getCellCount() / 2f) * cell, 0,
                mDeskSize.getZ()));
    }

    /** The first cell of a free run of spanX cells on the desk top, or -1. */
    private int findFreeCell(int spanX) {
        // Marks every cell a child takes; cells past the end are skipped and a negative start is
        // counted as cell 0.
        boolean[] used = new boolean[getCellCount()];
        for (SEObject child : getChildObjects()) {
            if (child instanceof NormalObject) {
                ObjectInfo.ObjectSlot s = ((NormalObject) child).getObjectSlot();
                for (int x = s.mStartX; x < s.mStartX + s.mSpanX && x < used.length; x++) {
                    used[Math.max(0, x)] = true;
                }
            }
        }
        // Tries each start from the left. With used = [true, false] and spanX 1, start 0 stops at
        // once, while start 1 runs to x = 2 and is returned. A spanX of 0 returns 0, and a span
        // wider than the desk returns -1.
        for (int start = 0; start + spanX <= used.length; start++) {
            int x = start;
            while (x < start + spanX && !used[x]) {
                x++;
            }
            if (x == start + spanX) {
                return start;
            }
        }
        return -1;
    }

    /** The menu of a tapped desk (on the UI thread). */
    public void showDeskMenu() {
        Activity activity = SESceneManager.getInstance().getGLActivity();
        // The desk is marked selected before the dialog opens.
        getHomeScene().setSelectedObject(this);
        new AlertDialog.Builder(activity).setItems(R.array.desk_menu, (d, which) -> {
            if (which == 0) {
                pickWidget(activity);
            } else if (which == 1) {
                new LicenceChecker(activity).checkAccess(this::onLicenceChecked);
            } else {
                deleteDesk();
            }
        }).show();
    }

    /** Lets the user pick an app widget for the desk, if the desk has room for one. */
    private void pickWidget(Activity activity) {
        // With no free single cell the user is told (Desk$2), and no id is allocated.
        if (findFreeCell(1) < 0) {
            SESceneManager.getInstance().runInUIThread(new Desk$2(this));
            return;
        }
        mPendingAppWidgetId = HomeManager.getInstance().getAppWidgetHost().allocateAppWidgetId();
        activity.startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId), REQUEST_PICK_APPWIDGET);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are not handled here; returning false says so.
        if (requestCode != REQUEST_PICK_APPWIDGET) {
            return false;
        }
        // The id in the result is preferred; without data the allocated one is used.
        int id = data == null ? mPendingAppWidgetId
                : data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId);
        if (resultCode == Activity.RESULT_OK) {
            addWidget(WidgetObject.create(getHomeScene(), id));
        } else {
            // A cancelled pick frees the allocated id so it is not left in the host.
            HomeManager.getInstance().getAppWidgetHost().deleteAppWidgetId(id);
        }
        return true;
    }

    /** Puts the widget on a free place of the desk top and saves it; refused when there is no room. */
    public boolean addWidget(WidgetObject widget) {
        ObjectInfo info = widget.getObjectInfo();
        int start = findFreeCell(Math.max(1, info.mObjectSlot.mSpanX));
        if (start < 0) {
            // With no room, the widget's id is freed before the widget is refused.
            HomeManager.getInstance().getAppWidgetHost().deleteAppWidgetId(info.mAppWidgetId);
            SESceneManager.getInstance().runInUIThread(new Desk$2(this));
            return false;
        }
        // The slot is filled in before placeOnDesk, which reads startX and spanX, and before the
        // row is saved.
        info.mSlotType = SLOT_TYPE_DESK;
        info.mVesselName = getObjectInfo().mName;
        info.mVesselIndex = getObjectInfo().mIndex;
        info.mObjectSlot.mVesselID = getObjectInfo().mID;
        info.mObjectSlot.mSlotIndex = 0;
        info.mObjectSlot.mStartX = start;
        info.mObjectSlot.mStartY = 0;
        info.mObjectSlot.mSpanY = 1;
        addChild(widget, true);
        placeOnDesk(widget);
        widget.loadMyself(this, widget::bind);
        // The row is saved last, after the widget is on the desk and loading.
        info.saveToDB();
        return true;
    }

    /** A new desk to the right needs a licence; without one the user is told so. */
    private void onLicenceChecked(boolean allowed) {
        if (!allowed) {
            SESceneManager.getInstance().runInUIThread(new Desk$4(this));
            return;
        }
        // The new desk is made from this desk's model info.
        getHomeScene().addModelObject(getObjectInfo().mModelInfo);
    }

    /** Saves the desk; once it has its row, its objects are tied to it (Desk$5). */
    public void saveToDB() {
        getObjectInfo().saveToDB(new Desk$5(this));
    }

    /** Deletes the desk with what stands on it, unless it is the last desk. */
    private void deleteDesk() {
        // Counts the desks under the same parent, this one included, so the last desk is never
        // deleted.
        int desks = 0;
        for (SEObject sibling : getParent().getChildObjects()) {
            if (sibling instanceof Desk) {
                desks++;
            }
        }
        if (desks <= 1) {
            SESceneManager.getInstance().runInUIThread(new Desk$3(this));
            return;
        }
        // This runs only once the sink animation ends. The children's rows and widgets are
        // released first, then the desk's own row, and then the desk leaves its parent.
        hideDesk(() -> {
            for (SEObject child : getChildObjects()) {
                if (child instanceof NormalObject) {
                    ((NormalObject) child).getObjectInfo().releaseDB();
                }
                if (child instanceof WidgetObject) {
                    ((WidgetObject) child).onRemoved();
                }
            }
            getObjectInfo().releaseDB();
            getParent().removeChild(this, true);
        });
    }

    /** The desk rises back into view, then l runs. */
    public void showDesk(SEAnimFinishListener l) {
        // Both animations start from the current mOffsetZ, which they update through access$202.
        Desk$6 animation = new Desk$6(this, getScene(), 0, 1, ANIMATION_TIMES, mOffsetZ);
        animation.setAnimFinishListener(l);
        animation.execute();
    }

    /** The desk sinks away and is hidden, then l runs. */
    public void hideDesk(SEAnimFinishListener l) {
        // Sinks by the desk's height, which is 120 with the default size.
        Desk$7 animation = new Desk$7(this, getScene(), 0, 1, ANIMATION_TIMES, mOffsetZ, -mDeskSize.getZ());
        animation.setAnimFinishListener(l);
        animation.execute();
    }

    public static float access$200(Desk desk) {
        return desk.mOffsetZ;
    }

    public static float access$202(Desk desk, float offsetZ) {
        desk.mOffsetZ = offsetZ;
        return offsetZ;
    }
}
