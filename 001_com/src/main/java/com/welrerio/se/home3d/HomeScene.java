package com.welrerio.se.home3d;

import android.content.Context;
import android.database.Cursor;

import com.welrerio.market.ProductsDialog;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.shortcut.LauncherModel;
import com.welrerio.se.widget3d.NormalObject;
import com.welrerio.se.widget3d.ObjectInfo;
import com.welrerio.se.widget3d.UpdateMatchedAppsCommand;
import com.welrerio.se.widget3d.VesselObject;

/**
 * The 3D home screen. On start it takes its theme's camera, loads its objects from the database
 * under the scene's root object (the row of the scene that stands in no vessel), and refreshes
 * the app objects once the app list has loaded.
 */
public class HomeScene extends SEScene {
    private HomeSceneInfo mHomeSceneInfo;
    private NormalObject mRoot;
    private boolean mLoadCompleted;
    /** The market's product list, while it is open (HomeScene$3). */
    public ProductsDialog mMarketProductsDialog;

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
        mHomeSceneInfo.setSceneSize(getSceneWidth(), getSceneHeight());
        ThemeInfo theme = mHomeSceneInfo.getThemeInfo();
        getCamera().getCurrentData().mLocation.set(theme.mCurrentCameraLoction);
        getCamera().getCurrentData().mFov = theme.mCurrentCameraFov;
        getCamera().setCamera();
        LauncherModel.getInstance().setLoadAppFinishedListener(new HomeScene$1(this));
        mRoot = createRoot();
        mRoot.setVisible(false);
        getContentObject().addChild(mRoot, true);
        new HomeScene$2(this, mRoot).run();
    }

    private NormalObject createRoot() {
        Cursor c = getContext().getContentResolver().query(ProviderUtils.ObjectInfoColumns.OBJECT_LEFT_JOIN_ALL,
                null, "sceneName=? AND vesselID IS NULL", new String[] {getSceneName()}, null);
        try {
            if (c == null || !c.moveToFirst()) {
                throw new IllegalStateException("scene " + getSceneName() + " has no root object");
            }
            return ObjectInfo.CreateFromDB(c).CreateNormalObject(this);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /** The app list has loaded: the app objects take their apps' look. */
    private void onAppsLoaded() {
        if (mRoot instanceof VesselObject) {
            new UpdateMatchedAppsCommand((VesselObject) mRoot, this, LauncherModel.getInstance().getAllApps()).execute();
        }
    }

    public static void access$000(HomeScene scene) {
        scene.onAppsLoaded();
    }

    /** Everything has loaded: the scene shows its objects. */
    public static void access$100(HomeScene scene) {
        scene.mRoot.setVisible(true);
    }

    public static boolean access$202(HomeScene scene, boolean loadCompleted) {
        scene.mLoadCompleted = loadCompleted;
        return loadCompleted;
    }
}
