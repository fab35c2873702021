package com.welrerio.se.home3d;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.view.ViewGroup;

import com.welrerio.borqsweather.weather.IWeatherService;
import com.welrerio.borqsweather.weather.WeatherService;
import com.welrerio.se.shortcut.HomeWidgetHost;

/**
 * The home screen's app-wide state: the activity and its work space, the models, the applied
 * theme and the current scene.
 */
public class HomeManager {
    private static HomeManager sInstance;
    public boolean debug;
    private Context mContext;
    private Activity mActivity;
    private ViewGroup mWorkSpace;
    private ModelObjectsManager mModelManager;
    private ThemeInfo mCurrentThemeInfo;
    private HomeScene mHomeScene;
    private IWeatherService mWeatherService;
    private ServiceConnection mWeatherConnection;
    private AppSearchPane mAppSearchPane;
    private AppWidgetHost mAppWidgetHost;

    public static synchronized HomeManager getInstance() {
        if (sInstance == null) {
            sInstance = new HomeManager();
        }
        return sInstance;
    }

    /** Takes the activity and its work space, and reads the models and the applied theme. */
    public void init(Activity activity, ViewGroup workSpace) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mWorkSpace = workSpace;
        mModelManager = new ModelObjectsManager(mContext);
        Cursor c = mContext.getContentResolver().query(ProviderUtils.ThemeColumns.CONTENT_URI, null,
                "isApplied=1", null, null);
        if (c != null) {
            if (c.moveToFirst()) {
                mCurrentThemeInfo = ThemeInfo.CreateFromDB(c);
            }
            c.close();
        }
    }

    /** Switches debug mode on or off. */
    public void debug(boolean on) {
        debug = on;
        HomeUtils.DEBUG = on;
    }

    public Context getContext() {
        return mContext;
    }

    public ViewGroup getWorkSpace() {
        return mWorkSpace;
    }

    public AppWidgetManager getAppWidgetManager() {
        return AppWidgetManager.getInstance(mContext);
    }

    /** The host of the app widgets shown by the widget objects; it listens from its first use. */
    public AppWidgetHost getAppWidgetHost() {
        if (mAppWidgetHost == null) {
            mAppWidgetHost = new HomeWidgetHost(mContext, HomeWidgetHost.HOST_ID);
            mAppWidgetHost.startListening();
        }
        return mAppWidgetHost;
    }

    /** Whether the ads are off: only the purchase of the ad removal turns them off. */
    public boolean withoutAD() {
        return mContext.getSharedPreferences("home3d", Context.MODE_PRIVATE).getBoolean("ad_removed", false);
    }

    public ModelObjectsManager getModelManager() {
        return mModelManager;
    }

    public ThemeInfo getCurrentThemeInfo() {
        return mCurrentThemeInfo;
    }

    /** Makes the theme the applied one, in the theme table too (no other row stays applied). */
    public void setCurrentThemeInfo(ThemeInfo theme) {
        mCurrentThemeInfo = theme;
        theme.mIsApplied = true;
        UpdateDBThread.getInstance().process(() -> {
            ContentValues values = new ContentValues();
            values.put("isApplied", 0);
            mContext.getContentResolver().update(ProviderUtils.ThemeColumns.CONTENT_URI, values, null, null);
            values.put("isApplied", 1);
            mContext.getContentResolver().update(ProviderUtils.ThemeColumns.CONTENT_URI, values, "_id=?",
                    new String[] {String.valueOf(theme.mID)});
        });
    }

    public void setCurrentScene(HomeScene scene) {
        mHomeScene = scene;
    }

    public HomeScene getHomeScene() {
        return mHomeScene;
    }

    /** The app drawer's search pane, while it is open. */
    public void setAppSearchPane(AppSearchPane pane) {
        mAppSearchPane = pane;
    }

    public void startActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mActivity.startActivityForResult(intent, requestCode);
    }

    /** The weather service, or null until bindWeatherService has connected it. */
    public IWeatherService getWeatherService() {
        return mWeatherService;
    }

    public void bindWeatherService() {
        if (mWeatherConnection == null) {
            mWeatherConnection = WeatherService.bind(mContext, service -> mWeatherService = service);
        }
    }
}
