/*
 * A folder vessel whose child list is filtered to its apps (HeldObjects), so sorting, counting and
 * the cover see only apps. Opening moves the apps into a FakeFolder in front of the camera, with a
 * FolderExpandDialog panel for the name. Closing runs Folder$5, and removeChild waits for it when
 * the app belongs to the open folder. mIsInExpandAnimation, mChangingToAppIcon and mTidyCommand
 * keep removals during these moves from releasing the row or starting more than one tidy. Cover
 * drawing and other updates run as commands on the scene.
 */
package com.welrerio.se.widget3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEImageView;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.ChangeLabelDialog;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.ProviderUtils;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A folder of apps on a wall: its cover shows the first apps and its name. A tap opens it: its
 * apps are laid out in a dialog in front of the camera, where the name can be edited; a tap
 * beside them closes it. A folder left with one app becomes that app; an empty one goes.
 */
public class Folder extends VesselObject {
    private static final int ANIMATION_TIMES = 10;
    private static final int DIALOG_COLUMNS = 4;
    /** The opened folder stands this far in front of the camera. */
    private static final float DIALOG_DISTANCE = 600;
    public SEImageView mIconObject;
    public House mHouse;
    public boolean mFolderNameDisplay = true;
    /** While set the folder stays hidden (it is being opened). */
    public boolean mForceHide;
    /** While the folder is open (and closing), its apps are in the dialog. */
    public boolean mIsInExpandAnimation;
    /** The apps shown in the opened folder. */
    public List<SEObject> mFakeFolderItems;
    /** The opened folder in front of the camera, with the name being edited. */
    public FakeFolder mFakeFolder;
    private FolderExpandDialog mDialog;
    private boolean mChangingToAppIcon;
    /**
     * The tidy command now running, kept so that several leaving apps start only one.
     */
    private Folder$8 mTidyCommand;

    public Folder(HomeScene scene, String name, int index) {
        super(scene, name, index);
        mHouse = scene.getHouse();
    }

    /** The opened folder: it holds the dialog and the apps while the folder is open. */
    public static class FakeFolder extends NormalObject {
        public String mDisplayName;
        public Folder mFolder;

        public FakeFolder(HomeScene scene, String name, int index) {
            super(scene, name, index);
        }
    }

    /** The opened folder's panel, showing its name: a tap on it edits the name. */
    public static class FolderExpandDialog extends SEObject {
        public final String mImageName;
        private final Folder mFolder;

        FolderExpandDialog(Folder folder) {
            super(folder.getScene(), "folder_dialog_" + folder.mIndex, folder.mIndex);
            mFolder = folder;
            mImageName = mName;
            setOnClickListener(new Folder$FolderExpandDialog$1(this));
        }

        public Folder getFolder() {
            return mFolder;
        }
    }

    /** Orders the apps by their place in the folder. */
    public class SortByPosition implements Comparator<SEObject> {
        @Override
        public int compare(SEObject a, SEObject b) {
            return Integer.compare(((NormalObject) a).getObjectSlot().mSlotIndex,
                    ((NormalObject) b).getObjectSlot().mSlotIndex);
        }
    }

    /** The apps held in the folder, as a live list: its parts (the icon) are not among them. */
    private static final class HeldObjects extends AbstractList<SEObject> {
        private final List<SEObject> mAll;

        HeldObjects(List<SEObject> all) {
            mAll = all;
        }

        /**
         * Maps an app index to its place among all children by counting apps: with [icon, A, B],
         * index 0 gives 1 and index 1 gives 2. An index past the last app throws
         * IndexOutOfBoundsException.
         */
        private int position(int index) {
            for (int k = 0, i = index; k < mAll.size(); k++) {
                if (mAll.get(k) instanceof NormalObject && i-- == 0) {
                    return k;
                }
            }
            throw new IndexOutOfBoundsException("" + index);
        }

        @Override
        public SEObject get(int index) {
            return mAll.get(position(index));
        }

        @Override
        public SEObject set(int index, SEObject obj) {
            // Writes go to the underlying list, so Collections.sort on this view reorders the apps
            // in place while the other children keep their places. add and remove are not
            // supported and throw UnsupportedOperationException.
            return mAll.set(position(index), obj);
        }

        @Override
        public int size() {
            // Counted again on each call, so the view follows changes to the children.
            int n = 0;
            for (SEObject obj : mAll) {
                if (obj instanceof NormalObject) {
                    n++;
                }
            }
            return n;
        }
    }

    /** A new folder with this name, not saved yet (placing it on the house saves it). */
    public static Folder create(HomeScene scene, String displayName) {
        ObjectInfo info = new ObjectInfo();
        info.mName = "folder";
        info.mType = "Folder";
        info.mClassName = Folder.class.getName();
        info.mSceneName = scene.getSceneName();
        // The index is one more than the highest saved index for "folder", so a new folder does
        // not clash with saved ones.
        info.mIndex = ProviderUtils.searchMaxIndex(scene, ProviderUtils.ObjectInfoColumns.TABLE, info.mName) + 1;
        info.mDisplayName = displayName;
        info.mObjectSlot.mSpanX = 1;
        info.mObjectSlot.mSpanY = 1;
        Folder folder = new Folder(scene, info.mName, info.mIndex);
        folder.setObjectInfo(info);
        return folder;
    }

    @Override
    public List<SEObject> getChildObjects() {
        // Each call wraps the current children; callers that change the children while looping
        // copy the list first.
        return new HeldObjects(super.getChildObjects());
    }

    @Override
    public void initStatus() {
        super.initStatus();
        setOnClickListener(new Folder$1(this));
        new Folder$2(this, getScene()).execute();
    }

    @Override
    public void onLoadFinished() {
        // Sorts by slot index through the view's set, so slot indexes 2, 0, 1 come out as 0, 1, 2.
        Collections.sort(getChildObjects(), new SortByPosition());
        new Folder$7(this, getScene()).execute();
    }

    /** An app joins the folder: the cover is drawn anew. */
    @Override
    public void addChild(SEObject child, boolean createNow) {
        super.addChild(child, createNow);
        // Only apps redraw the cover; other children, such as the icon, do not.
        if (child instanceof NormalObject) {
            new Folder$6(this, getScene()).execute();
        }
    }

    /**
     * An app leaves the folder: the folder is tidied up (Folder$8), once for several leaving; the
     * row of a folder left empty goes.
     */
    @Override
    public void removeChild(SEObject child, boolean release) {
        // The close callback calls removeChild again, and that call takes the normal path once the
        // app's parent is no longer mFakeFolder.
        if (mFakeFolder != null && child.getParent() == mFakeFolder) {
            // An app of the opened folder: the folder closes, then lets it go.
            closeFolderDialog(() -> removeChild(child, release));
            return;
        }
        super.removeChild(child, release);
        // Non-apps, and apps moving while the folder is open or closing, neither release the row
        // nor start a tidy.
        if (!(child instanceof NormalObject) || mIsInExpandAnimation) {
            return;
        }
        // The row is released as soon as the last app leaves; this method does not remove the
        // folder object itself.
        if (getChildObjects().isEmpty()) {
            getObjectInfo().releaseDB();
        }
        // No tidy starts while changeToAppIcon moves the last app out, and no new one starts while
        // the previous one is running.
        if (!mChangingToAppIcon && (mTidyCommand == null || mTidyCommand.isFinish())) {
            mTidyCommand = new Folder$8(this, getScene());
            mTidyCommand.execute();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // mForceHide wins over any request to show.
        super.setVisible(visible && !mForceHide);
    }

    /** Draws the cover anew: the icons of the first four apps on the folder's background. */
    public void updateFolderCover() {
        new Folder$3(this, getScene()).execute();
    }

    public Bitmap getFolderCoverBitmap() {
        int size = 128;
        Bitmap cover = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        canvas.drawColor(Color.argb(160, 40, 40, 40));
        int i = 0;
        for (SEObject child : getChildObjects()) {
            Bitmap icon = child instanceof AppObject ? ((AppObject) child).getAppIcon() : null;
            // Only the first four apps with an icon are drawn; apps without an icon take no cell.
            if (icon == null || i >= 4) {
                continue;
            }
            int half = size / 2;
            // Each icon is scaled to 56 by 56 in a 2 by 2 grid with a 4 pixel margin; the fourth
            // icon (i = 3) goes to column 1, row 1, at (68, 68).
            canvas.drawBitmap(Bitmap.createScaledBitmap(icon, half - 8, half - 8, true),
                    (i % 2) * half + 4, (i / 2) * half + 4, null);
            i++;
        }
        return cover;
    }

    /** Sizes the icon to a cell of the house. */
    public void refreshIconObject() {
        mIconObject.setSize(mHouse.mCellWidth, mHouse.mCellHeight);
    }

    /** Sets the folder at its slot in the house. */
    public void changeTransParasInParent() {
        if (getParent() instanceof House) {
            ((House) getParent()).placeChild(this);
        }
    }

    /** Opens the folder: its apps move into the dialog in front of the camera. */
    public void openFolderDialog() {
        // Opening again while open, or opening an empty folder, does nothing.
        if (mIsInExpandAnimation || getChildObjects().isEmpty()) {
            return;
        }
        HomeScene scene = getHomeScene();
        // Set before the apps move, so removeChild, if reached while they leave, neither releases
        // the row nor tidies.
        mIsInExpandAnimation = true;
        setVisible(false);
        mForceHide = true;
        scene.setStatus(32, true);
        mFakeFolder = new FakeFolder(scene, "fake_" + mName, mIndex);
        mFakeFolder.mDisplayName = getObjectInfo().mDisplayName;
        mFakeFolder.mFolder = this;
        SEVector3f direction = scene.getCamera().getCurrentData().mTargetDirection.normalize();
        // The fake folder stands DIALOG_DISTANCE along the normalized view direction from the
        // camera.
        mFakeFolder.setUserTranslate(scene.getCamera().getLocation().add(direction.mul(DIALOG_DISTANCE)));
        // A tap on the fake folder closes it without a follow-up action.
        mFakeFolder.setOnClickListener(obj -> closeFolderDialog(null));
        scene.getContentObject().addChild(mFakeFolder, true);
        mDialog = new FolderExpandDialog(this);
        mFakeFolder.addChild(mDialog, true);
        SELoadResThread.getInstance().process(new Folder$FolderExpandDialog$7(mDialog));
        // Copied first because the view is live, and moving the items would change it during the
        // loop.
        mFakeFolderItems = new ArrayList<SEObject>(getChildObjects());
        int i = 0;
        for (SEObject obj : mFakeFolderItems) {
            NormalObject item = (NormalObject) obj;
            item.changeParent(mFakeFolder);
            item.setIsEntirety(true);
            // Rows of four are centred on the fake folder, with columns at -1.5, -0.5, 0.5 and 1.5
            // cell widths and each row a cell height lower; i = 5 goes to x = -0.5 cell, z = -1
            // cell.
            item.setUserTranslate(new SEVector3f((i % DIALOG_COLUMNS - (DIALOG_COLUMNS - 1) / 2f) * mHouse.mCellWidth,
                    0, -(i / DIALOG_COLUMNS) * mHouse.mCellHeight));
            item.setVisible(true);
            i++;
        }
        // Touches are delegated to the fake folder.
        scene.setTouchDelegate(mFakeFolder);
        SEEmptyAnimation open = new SEEmptyAnimation(scene, 0, 1, ANIMATION_TIMES);
        open.setAnimFinishListener(new Folder$4(this));
        open.execute();
    }

    /** Closes the opened folder (Folder$5 puts the apps back and keeps the edited name), then l runs. */
    public void closeFolderDialog(SEAnimFinishListener l) {
        // Closing a folder that is not open does nothing, and l is then never called.
        if (mFakeFolder == null || mFakeFolderItems == null) {
            return;
        }
        SEEmptyAnimation close = new SEEmptyAnimation(getScene(), 1, 0, ANIMATION_TIMES);
        close.setAnimFinishListener(new Folder$5(this, l));
        close.execute();
    }

    /** Lets the user edit the opened folder's name (on the UI thread). */
    public void editFolderName() {
        // The fake folder is captured now, and the name is set on it when the dialog is confirmed;
        // a cancel changes nothing.
        FakeFolder fake = mFakeFolder;
        if (fake == null) {
            return;
        }
        new ChangeLabelDialog(SESceneManager.getInstance().getGLActivity(), fake.mDisplayName, (name, ok) -> {
            if (ok) {
                fake.mDisplayName = name;
                SELoadResThread.getInstance().process(new Folder$FolderExpandDialog$7(mDialog));
            }
        }).show();
    }

    /**
     * The folder's last app takes the folder's place on the wall; the folder, now empty, is
     * hidden, loses its row, and leaves the house (unless its closing removes it first).
     */
    public NormalObject changeToAppIcon() {
        // Precondition: the folder holds at least one app, otherwise the view throws
        // IndexOutOfBoundsException.
        NormalObject item = (NormalObject) getChildObjects().get(0);
        ObjectInfo info = item.getObjectInfo();
        ObjectInfo.ObjectSlot slot = getObjectSlot();
        // The app takes over the folder's slot type, vessel and cell, and keeps its own spans.
        info.mSlotType = getObjectInfo().mSlotType;
        info.mObjectSlot.mVesselID = slot.mVesselID;
        info.mObjectSlot.mSlotIndex = slot.mSlotIndex;
        info.mObjectSlot.mStartX = slot.mStartX;
        info.mObjectSlot.mStartY = slot.mStartY;
        // The flag is set only around the move, so removeChild starts no tidy for it.
        mChangingToAppIcon = true;
        item.changeParent(getParent());
        mChangingToAppIcon = false;
        item.setIsEntirety(true);
        item.setVisible(true);
        if (item.getParent() instanceof House) {
            ((House) item.getParent()).placeChild(item);
        }
        setVisible(false);
        // Removal is posted to the UI thread and checked again there; it happens only if the
        // folder still has a parent and no apps.
        SESceneManager.getInstance().runInUIThread(() -> {
            if (getParent() != null && getChildObjects().isEmpty()) {
                getParent().removeChild(this, true);
            }
        });
        return item;
    }
}
