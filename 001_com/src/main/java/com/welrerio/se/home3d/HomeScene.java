/*
 * Runs the 3D home screen scene. On start it records the drawn size, sets the camera from the
 * theme, builds the hidden root object from the database and starts its loading, then adds the app
 * drawer. Swipes, scene messages and dialog requests arrive here and become house turns, drawer
 * pages, move mode or dialogs posted to the UI thread. Camera moves share two animated values: the
 * camera's distance and fov, and the sight tilt kept in mSightValue. A new sight animation always
 * stops the one before it. State such as the model to delete and the crop request is stored by
 * handleMessage and read back through the static access methods.
 */
package com.welrerio.se.home3d;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;

import com.welrerio.market.ProductsDialog;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SECamera;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.shortcut.LauncherModel;
import com.welrerio.se.widget3d.Desk;
import com.welrerio.se.widget3d.Folder;
import com.welrerio.se.widget3d.House;
import com.welrerio.se.widget3d.NormalObject;
import com.welrerio.se.widget3d.ObjectInfo;
import com.welrerio.se.widget3d.VesselObject;

import java.util.ArrayList;

/**
 * The 3D home screen. On start it takes its theme's camera, loads its objects from the database
 * under the scene's root object (the row of the scene that stands in no vessel), and refreshes
 * the app objects once the app list has loaded.
 */
public class HomeScene extends SEScene {
    /**
     * Dialog ids for showDialog, removeDialog and dismissDialog. They are switched on apart from
     * the MSG_ ids, so DIALOG_DELETE_MODEL and MSG_DELETE_MODEL both being 3 does not clash.
     */
    public static final int DIALOG_DELETE_MODEL = 3;
    public static final int DIALOG_CHANGE_ICON = 5;
    public static final int DIALOG_CHANGE_LABEL = 6;
    public static final int DIALOG_CHANGE_PICTURE = 8;
    /** The long-click menu of the selected object, the camera adjust dialog and the help. */
    public static final int DIALOG_LONG_CLICK_OBJECT = 20;
    public static final int DIALOG_CAMERA_ADJUST = 21;
    public static final int DIALOG_HELPER = 22;
    /**
     * Scene message 0: an object from its long-click menu's "select", which the scene takes as
     * its selected object and puts into move mode. (Message 14, from the menu's Close, implies no meaning:
     * the scene leaves it.)
     */
    public static final int MSG_OBJECT = 0;
    /** Scene messages: delete a model (its name), change a picture (a CropImageInfo). */
    public static final int MSG_DELETE_MODEL = 3;
    public static final int MSG_CHANGE_GROUND_PICTURE = 4;
    public static final int MSG_CHANGE_WALL_PICTURE = 5;
    /** A tap on a desk (the desk): its menu; a tap on an opened folder's dialog (the folder): its name. */
    public static final int MSG_DESK_MENU = 6;
    public static final int MSG_EDIT_FOLDER_NAME = 11;
    /** The most apps a folder takes. */
    private static final int CHILD_MAX_NUM_IN_FOLDER = 12;
    /** Frames of the camera and sight animations. */
    private static final int ANIMATION_TIMES = 10;
    /** The camera looks this far up at the sky sight (1) and down at the ground sight (-1). */
    private static final float SIGHT_ANGLE = 60;

    /**
     * Created in onSceneStart and dismissed on the UI thread when loading ends or the scene is
     * left. It is null before the scene starts.
     */
    public CircularProgressBar mCircularProgressBar;
    private HomeSceneInfo mHomeSceneInfo;
    /**
     * The scene's root object, read from the row that stands in no vessel. It is null until
     * onSceneStart, which is why getDesk and getHouse check it.
     */
    private NormalObject mRoot;
    /**
     * Set through access$202 and cleared by access$700. onSwipeEvent ignores swipes while it is
     * false.
     */
    private boolean mLoadCompleted;
    /** The market's product list, while it is open (HomeScene$3). */
    public ProductsDialog mMarketProductsDialog;
    private final DragLayer mDragLayer = new DragLayer();
    /**
     * Stored by MSG_DELETE_MODEL just before the delete dialog is shown, and read back through
     * access$500.
     */
    private String mDeleteModelName;
    /**
     * Stored by the picture messages and read back through access$600 after the camera has turned
     * back to the wall.
     */
    private HomeUtils.CropImageInfo mCropImageInfo;
    private NormalObject mSelectedObject;
    /**
     * The current tilt, from -1 (ground) through 0 (wall) to 1 (sky). A new sight animation starts
     * from this value, so an interrupted move goes on from where it stopped.
     */
    private float mSightValue;
    /**
     * The running sight animation, if any. moveToSight stops it before replacing it, so two sight
     * animations started there never run at once.
     */
    private SEEmptyAnimation mSightAnimation;
    private ApplicationMenu mApplicationMenu;
    /** Where the touch of a swipe went down. */
    private float mDownX;
    private float mDownY;

    public HomeScene(Context context, String sceneName) {
        super(context, sceneName);
    }

    public void setHomeSceneInfo(HomeSceneInfo homeSceneInfo) {
        mHomeSceneInfo = homeSceneInfo;
    }

    public HomeSceneInfo getHomeSceneInfo() {
        return mHomeSceneInfo;
    }

    /** Whether every object of the scene has loaded. */
    public boolean hasLoadCompleted() {
        return mLoadCompleted;
    }

    @Override
    protected void onSceneStart() {
        // Copies the drawn size into the shared scene info, where it is read back through its
        // getters.
        mHomeSceneInfo.setSceneSize(getSceneWidth(), getSceneHeight());
        ThemeInfo theme = mHomeSceneInfo.getThemeInfo();
        // The camera starts at the theme's stored location and fov; setCamera applies the changed
        // current data.
        getCamera().getCurrentData().mLocation.set(theme.mCurrentCameraLocation);
        getCamera().getCurrentData().mFov = theme.mCurrentCameraFov;
        getCamera().setCamera();
        // The app-list listener is registered before the objects start loading.
        LauncherModel.getInstance().setLoadAppFinishedListener(new HomeScene$1(this));
        // The progress sign is created before HomeScene$5 is posted and before access$100 or
        // access$700 can dismiss it.
        mCircularProgressBar = new CircularProgressBar(getContext());
        SESceneManager.getInstance().runInUIThread(new HomeScene$5(this));
        // createRoot throws when the scene has no root row. The root stays hidden until access$100
        // shows it after loading.
        mRoot = createRoot();
        mRoot.setVisible(false);
        getContentObject().addChild(mRoot, true);
        // HomeScene$2 is run directly here with the root rather than posted to another thread.
        new HomeScene$2(this, mRoot).run();
        // The drawer is added after the root and registered with LauncherModel for app changes.
        mApplicationMenu = new ApplicationMenu(this);
        getContentObject().addChild(mApplicationMenu, true);
        LauncherModel.getInstance().addAppCallBack(mApplicationMenu);
    }

    /**
     * A touch of the work space with no drag under way: a horizontal swipe turns the house to
     * the next wall left or right, or the open drawer a page.
     */
    public boolean onSwipeEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            return true;
        }
        float dx = event.getX() - mDownX;
        // Only an up event counts, and only once loading is done, when the horizontal move is at
        // least an eighth of the scene width and larger than the vertical move. For example, with
        // width 800, dx -150 and dy 40 passes (150 ≥ 100 and 150 > 40) and turns to the right
        // face, while dx 90 fails.
        if (event.getActionMasked() != MotionEvent.ACTION_UP || !mLoadCompleted || Math.abs(dx) < getSceneWidth() / 8f
                || Math.abs(dx) < Math.abs(event.getY() - mDownY)) {
            return false;
        }
        // With the drawer open, a leftward swipe (dx < 0) turns to the next page and a rightward
        // one to the previous. Otherwise a rightward swipe turns the house to its left face.
        if (getStatus(1)) {
            mApplicationMenu.turnPage(dx < 0 ? 1 : -1);
        } else if (dx > 0) {
            getHouse().toLeftFace(null, 1);
        } else {
            getHouse().toRightFace(null, 1);
        }
        return true;
    }

    /** Opens the app drawer (status bit 1 while it is open). */
    public void showAllApps() {
        mApplicationMenu.show();
    }

    /** Closes the app drawer if it is open; false if it was not. */
    public boolean hideAllApps() {
        if (!getStatus(1)) {
            return false;
        }
        mApplicationMenu.hide(true, null);
        return true;
    }

    public ApplicationMenu getApplicationMenu() {
        return mApplicationMenu;
    }

    /** The desk sinks away while the app drawer is open, then l. */
    public void hideDesk(SEAnimFinishListener l) {
        Desk desk = getDesk();
        if (desk != null) {
            desk.hideDesk(l);
        } else if (l != null) {
            l.onAnimationfinish();
        }
    }

    public void showDesk(SEAnimFinishListener l) {
        Desk desk = getDesk();
        if (desk != null) {
            desk.showDesk(l);
        } else if (l != null) {
            l.onAnimationfinish();
        }
    }

    private Desk getDesk() {
        // Gives null both when the root has not loaded and when the child named "desk" is missing
        // or not a Desk.
        SEObject desk = mRoot == null ? null : mRoot.findChild("desk");
        return desk instanceof Desk ? (Desk) desk : null;
    }

    private NormalObject createRoot() {
        // Selects the scene's rows that stand in no vessel; only the first row is used as the
        // root.
        Cursor c = getContext().getContentResolver().query(ProviderUtils.ObjectInfoColumns.OBJECT_LEFT_JOIN_ALL,
                null, "sceneName=? AND vesselID IS NULL", new String[] {getSceneName()}, null);
        try {
            if (c == null || !c.moveToFirst()) {
                throw new IllegalStateException("scene " + getSceneName() + " has no root object");
            }
            // The finally block closes the cursor on both the return and the throw.
            return ObjectInfo.CreateFromDB(c).CreateNormalObject(this);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /** The app list has loaded: the app objects of every vessel take their apps' look. */
    private void onAppsLoaded() {
        // Only a root that is a vessel has app objects to rebind; any other root is left as it is.
        if (mRoot instanceof VesselObject) {
            ((VesselObject) mRoot).bindAllPackages();
        }
    }

    public static void access$000(HomeScene scene) {
        scene.onAppsLoaded();
    }

    /** The house, or null while it has not loaded. */
    public House getHouse() {
        return mRoot == null ? null : (House) mRoot.findChild("house");
    }

    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    /** The object that the long-click menu and the icon and label dialogs act on. */
    public void setSelectedObject(NormalObject object) {
        mSelectedObject = object;
    }

    public NormalObject getSelectedObject() {
        return mSelectedObject;
    }

    public static int getChildMaxNumInFolder() {
        return CHILD_MAX_NUM_IN_FOLDER;
    }

    @Override
    public void handleMessage(int what, Object obj) {
        switch (what) {
            case MSG_OBJECT:
                // The same object becomes the selection for the menu and dialogs and goes straight
                // into move mode.
                setSelectedObject((NormalObject) obj);
                startMove((NormalObject) obj);
                break;
            case MSG_DELETE_MODEL:
                // The name waits in mDeleteModelName for the delete dialog, which is shown later
                // on the UI thread.
                mDeleteModelName = (String) obj;
                showDialog(DIALOG_DELETE_MODEL);
                break;
            case MSG_DESK_MENU:
                // The desk menu and folder-name editing open Android UI, so they are posted to the
                // UI thread.
                SESceneManager.getInstance().runInUIThread(((Desk) obj)::showDeskMenu);
                break;
            case MSG_EDIT_FOLDER_NAME:
                SESceneManager.getInstance().runInUIThread(((Folder) obj)::editFolderName);
                break;
            case MSG_CHANGE_GROUND_PICTURE:
            case MSG_CHANGE_WALL_PICTURE:
                // Both picture kinds take one path: the request is stored, the camera turns back
                // to the wall, and HomeScene$4 runs after that.
                mCropImageInfo = (HomeUtils.CropImageInfo) obj;
                moveToWallSight(new HomeScene$4(this));
                break;
            // Any other id, including 14, is ignored.
            default:
                break;
        }
    }

    /**
     * The object goes into move mode as a new one does (HomeScene$13): from its touch point and
     * where it stands, the drag layer hands it the next touches.
     */
    private void startMove(NormalObject obj) {
        // The start transform carries only the object's absolute translation, so moving begins
        // from where the object stands in the world.
        SETransParas start = new SETransParas();
        start.mTranslate = obj.getAbsoluteTranslate();
        obj.setStartTranspara(start);
        obj.setOnMove(true);
    }

    public void showDialog(int id) {
        // Every dialog call goes through the UI thread, so the scene's code can call these
        // directly.
        SESceneManager.getInstance().runInUIThread(new HomeScene$17(this, id));
    }

    public void showDialog(int id, Bundle args) {
        SESceneManager.getInstance().runInUIThread(new HomeScene$18(this, id, args));
    }

    public void removeDialog(int id) {
        SESceneManager.getInstance().runInUIThread(new HomeScene$19(this, id));
    }

    public void dismissDialog(int id) {
        SESceneManager.getInstance().runInUIThread(new HomeScene$20(this, id));
    }

    /** Adds an object of the model at the screen centre, in move mode. */
    public void addModelObject(ModelInfo modelInfo) {
        new HomeScene$13(this, this, modelInfo).execute();
    }

    /** Adds an object of the model with this resource id at the touch point, in move mode. */
    public void addModelObject(String resourceID, float touchX, float touchY) {
        new HomeScene$24(this, this, resourceID, touchX, touchY).execute();
    }

    /** Removes every object of a model that was deleted. */
    public void onRemoveModelFromDB(ModelInfo modelInfo) {
        new HomeScene$14(this, this, modelInfo).execute();
    }

    /** Puts the app objects into the free slots of the house. */
    public void placeObjects(ArrayList<NormalObject> objects) {
        new HomeScene$16(this, this, objects, getHouse().getVesselLayer()).execute();
    }

    /** Makes a folder of the selected apps and puts it on the house. */
    public void createFolder(String folderName, ArrayList<ItemInfo> selected) {
        new HomeScene$23(this, this, folderName, selected).execute();
    }

    /**
     * Moves the camera to the applied theme's camera (its distance and fov, then its whole
     * location), then takes on the theme (or its scene).
     */
    public void changeTheme() {
        ThemeInfo theme = HomeManager.getInstance().getCurrentThemeInfo();
        HomeScene$15 takeTheme = new HomeScene$15(this);
        // The target distance is the negated Y of the theme's camera location; for example, Y -800
        // gives 800. Once that animation ends, the full location is set and then HomeScene$15
        // takes on the theme.
        playSetRadiusAndFovAnim(-theme.mCurrentCameraLocation.getY(), theme.mCurrentCameraFov, () -> {
            getCamera().getCurrentData().mLocation.set(theme.mCurrentCameraLocation);
            takeTheme.onAnimationfinish();
        });
    }

    /** Animates the camera's distance and field of view to radius and fov. */
    public void playSetRadiusAndFovAnim(float radius, float fov, SEAnimFinishListener l) {
        SECamera camera = getCamera();
        SEVector3f location = camera.getLocation();
        // The current distance is measured in the x–y plane only; for example, location (300,
        // -400, z) gives 500.
        float curRadius = (float) Math.hypot(location.getX(), location.getY());
        // HomeScene$21 runs from 0 to 1 over ANIMATION_TIMES frames and is given both end values
        // of distance and fov.
        SEEmptyAnimation animation = new HomeScene$21(this, this, 0, 1, ANIMATION_TIMES, radius, curRadius, fov,
                camera.getFov());
        animation.setAnimFinishListener(l);
        animation.execute();
    }

    /** Back to the theme's view: the wall sight, then its distance and field of view. */
    public void backToDefaultView() {
        moveToWallSight(new HomeScene$6(this));
    }

    public float getSightValue() {
        return mSightValue;
    }

    /** Tilts the camera: 0 looks at the wall, 1 up at the sky, -1 down at the ground. */
    public void changeSight(float value, boolean stopAnimation) {
        if (stopAnimation && mSightAnimation != null) {
            mSightAnimation.stop();
        }
        mSightValue = value;
        // The value is scaled by 60 degrees. For example, 0.5 gives 30 degrees and a direction of
        // (0, 0.866, 0.5); 1 gives (0, 0.5, 0.866); -1 gives (0, 0.5, -0.866), the same tilt
        // downward.
        double a = Math.toRadians(value * SIGHT_ANGLE);
        getCamera().getCurrentData().mTargetDirection.set(0, (float) Math.cos(a), (float) Math.sin(a));
        getCamera().setCamera();
    }

    public void moveToWallSight(SEAnimFinishListener l) {
        moveToSight(0, l);
    }

    public void moveToSkySight(SEAnimFinishListener l) {
        moveToSight(1, l);
    }

    private void moveToSight(float sight, SEAnimFinishListener l) {
        // The old animation is stopped so it cannot keep moving the camera after the new one
        // starts.
        if (mSightAnimation != null) {
            mSightAnimation.stop();
        }
        // The animation runs from the present sight value, so a move that is cut off goes on from
        // there.
        mSightAnimation = new HomeScene$22(this, this, mSightValue, sight, ANIMATION_TIMES);
        mSightAnimation.setAnimFinishListener(l);
        mSightAnimation.execute();
    }

    /** Everything has loaded: the scene shows its objects and the progress sign goes. */
    public static void access$100(HomeScene scene) {
        // Runs when loading ends: the root, hidden since onSceneStart, becomes visible and the
        // progress sign is dismissed on the UI thread.
        scene.mRoot.setVisible(true);
        SESceneManager.getInstance().runInUIThread(scene.mCircularProgressBar::dismiss);
    }

    public static boolean access$202(HomeScene scene, boolean loadCompleted) {
        // Returns the value it stored.
        scene.mLoadCompleted = loadCompleted;
        return loadCompleted;
    }

    public static String access$500(HomeScene scene) {
        return scene.mDeleteModelName;
    }

    public static HomeUtils.CropImageInfo access$600(HomeScene scene) {
        return scene.mCropImageInfo;
    }

    /** Before the scene is replaced by another one: it is no longer loaded or loading. */
    public static void access$700(HomeScene scene) {
        // Clearing the flag makes onSwipeEvent ignore swipes again. The house stops getting app
        // callbacks, and the progress sign is dismissed even if loading never finished.
        scene.mLoadCompleted = false;
        if (scene.getHouse() != null) {
            LauncherModel.getInstance().removeAppCallBack(scene.getHouse());
        }
        SESceneManager.getInstance().runInUIThread(scene.mCircularProgressBar::dismiss);
    }

    public static House access$800(HomeScene scene) {
        return scene.getHouse();
    }
}
