/*
 * Ties an app widget id to a 3D object. create fills an unsaved ObjectInfo from the widget's
 * provider. bind sets the widget's size and attaches the host view on the UI thread, and a
 * HomeWidgetHostView, once set, names this object as its texture holder. The view draws into the
 * picture from adjustSize, which changeTextureImage hands to the engine. Taps on the object become
 * down and up events on the host view, and removal or a new scene detaches the view, again on the
 * UI thread.
 */
package com.welrerio.se.widget3d;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SEUtils;
import com.welrerio.se.engine.SEVector.SEVector3f;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.ProviderUtils;
import com.welrerio.se.shortcut.HomeWidgetHostView;

/**
 * A 3D object that shows a live Android app widget: the widget's view lives off screen in the
 * work space, is drawn into the object's texture, and gets the taps made on the object.
 */
public class WidgetObject extends NormalObject {
    private static final int MAX_IMAGE_SIZE = 512;
    public WidgetHostView mHostView;
    public HomeManager mParentApp = HomeManager.getInstance();
    public float mScaleXYofCurrentScreen = 1;
    /** The widget's size in pixels (its provider's minimum size). */
    public int mWidgetWidth;
    public int mWidgetHeight;
    private Bitmap mTextureImage;
    /**
     * Engine handle of the picture loaded last; 0 means none has been loaded yet.
     */
    private int mImageData;

    public WidgetObject(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** A new object of the bound app widget, not saved yet (placing it saves it). */
    public static WidgetObject create(HomeScene scene, int appWidgetId) {
        ObjectInfo info = new ObjectInfo();
        info.mName = "widget";
        info.mType = "Widget";
        info.mClassName = WidgetObject.class.getName();
        info.mSceneName = scene.getSceneName();
        // The new index is one above what searchMaxIndex returns for the name widget in this
        // scene.
        info.mIndex = ProviderUtils.searchMaxIndex(scene, ProviderUtils.ObjectInfoColumns.TABLE, info.mName) + 1;
        info.mAppWidgetId = appWidgetId;
        info.mSlotType = House.SLOT_TYPE_WALL;
        AppWidgetProviderInfo provider = HomeManager.getInstance().getAppWidgetManager().getAppWidgetInfo(appWidgetId);
        // Without provider info the component name stays null, so findAPP never lists this widget,
        // and both spans fall back to 1.
        info.mComponentName = provider == null ? null : provider.provider;
        House house = scene.getHouse();
        // Each span is the provider's minimum size over the house's cell size, rounded up with
        // Math.ceil and never below 1.
        info.mObjectSlot.mSpanX = provider == null ? 1 : Math.max(1, (int) Math.ceil(provider.minWidth / house.mCellWidth));
        info.mObjectSlot.mSpanY = provider == null ? 1 : Math.max(1, (int) Math.ceil(provider.minHeight / house.mCellHeight));
        WidgetObject widget = new WidgetObject(scene, info.mName, info.mIndex);
        widget.setObjectInfo(info);
        return widget;
    }

    /** Loads the object under parent, then runs finish. */
    public void loadMyself(SEObject parent, Runnable finish) {
        loadAll(parent, finish);
    }

    /**
     * A long press starts moving the object; a tap goes to the widget's view (which the house
     * binds once loaded, House$8, and the desk once added).
     */
    @Override
    public void initStatus() {
        super.initStatus();
        setOnLongClickListener(new MoveStartListener(this));
        // The current touch point is handed to tapAt, which ignores it when no point of the object
        // is hit or no view is bound.
        setOnTouchListener(obj -> tapAt(getTouchX(), getTouchY()));
    }

    /** Makes the widget's live view (anew) in the work space, at the provider's size. */
    public void bind() {
        AppWidgetProviderInfo info = mParentApp.getAppWidgetManager().getAppWidgetInfo(getObjectInfo().mAppWidgetId);
        ObjectInfo.ObjectSlot slot = getObjectSlot();
        House house = getHomeScene().getHouse();
        // Without provider info the size comes from the slot: spans of 2 by 1 give two cell widths
        // by one cell height, and a span below 1 counts as 1.
        mWidgetWidth = info != null ? info.minWidth : (int) (Math.max(1, slot.mSpanX) * house.mCellWidth);
        mWidgetHeight = info != null ? info.minHeight : (int) (Math.max(1, slot.mSpanY) * house.mCellHeight);
        // The view is attached on the UI thread, as Android views must be.
        SESceneManager.getInstance().runInUIThread(new HostViewAttachRunnable(this));
    }

    /** The widget is resized: its view takes the new size. */
    public void setWidgetSize(int width, int height) {
        mWidgetWidth = width;
        mWidgetHeight = height;
        SESceneManager.getInstance().runInUIThread(new WidgetObject$5(this));
    }

    /** Deletes the widget: its view and its app widget id go, and the object with its row. */
    public void delete() {
        SEObject parent = getParent();
        // A vessel parent releases the row, the model registration and onRemoved itself in
        // removeChild, so only other parents need it done here. With no parent, only this branch
        // runs.
        if (!(parent instanceof VesselObject)) {
            onRemoved();
            getObjectInfo().releaseDB();
        }
        if (parent != null) {
            parent.removeChild(this, true);
        }
    }

    /** Its view leaves the work space and its app widget id goes. */
    @Override
    public void onRemoved() {
        SESceneManager.getInstance().runInUIThread(new WidgetObject$6(this));
    }

    /** Another scene replaces this one: the view leaves the work space, the widget stays. */
    @Override
    public void onSceneChanged(SEScene.SCENE_CHANGED_TYPE type) {
        // Other kinds of scene change keep the view attached.
        if (type == SEScene.SCENE_CHANGED_TYPE.NEW_SCENE) {
            SESceneManager.getInstance().runInUIThread(new HostViewDetachRunnable(this));
        }
        super.onSceneChanged(type);
    }

    public void setWidgetHostView(WidgetHostView hostView) {
        mHostView = hostView;
        // Only a HomeWidgetHostView is told which object holds its texture, with mIndex as the
        // texture id.
        if (hostView instanceof HomeWidgetHostView) {
            ((HomeWidgetHostView) hostView).textureHolder = this;
            ((HomeWidgetHostView) hostView).textureId = mIndex;
        }
    }

    /** The texture picture's size for a widget of w x h: powers of two, at most 512. */
    public int[] adjustSize(int w, int h) {
        // Whatever higherPower2 returns, each side is held to 512.
        int width = Math.min(MAX_IMAGE_SIZE, SEUtils.higherPower2(w));
        int height = Math.min(MAX_IMAGE_SIZE, SEUtils.higherPower2(h));
        // The picture is reused while its size is unchanged; a new size replaces it with a fresh,
        // empty one.
        if (mTextureImage == null || mTextureImage.getWidth() != width || mTextureImage.getHeight() != height) {
            mTextureImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return new int[] {width, height};
    }

    /** The picture that the widget's view is drawn into. */
    public Bitmap getTextureImage(int textureId) {
        return mTextureImage;
    }

    /** Shows the texture picture, as it is now, on the object. */
    public void changeTextureImage(int textureId) {
        int old = mImageData;
        // The new picture is loaded and applied before the old handle is released, so the name has
        // new data before the old data goes. The first call has no old handle (0) to release.
        mImageData = SEObject.loadImageData_JNI(mTextureImage);
        SEObject.addImageData_JNI(getWidgetImageName(), mImageData);
        SEObject.applyImage_JNI(getWidgetImageName(), getWidgetImageName());
        if (old != 0) {
            SEObject.releaseImageData_JNI(old);
        }
    }

    /** The name under which the widget's picture is shown. */
    public String getWidgetImageName() {
        return mName + "_" + mIndex;
    }

    /** A tap at the screen point: a touch down and up at the same place of the widget's view. */
    private void tapAt(int x, int y) {
        SEVector3f p = getSelectPoint(x, y);
        if (p == null || mHostView == null) {
            return;
        }
        ObjectInfo.ObjectSlot slot = getObjectSlot();
        House house = getHomeScene().getHouse();
        float faceWidth = Math.max(1, slot.mSpanX) * house.mCellWidth;
        float faceHeight = Math.max(1, slot.mSpanY) * house.mCellHeight;
        // x from −faceWidth/2 to faceWidth/2 maps to 0 through the view width, and z runs upward,
        // so the view's y is flipped. With a face 200 wide and a view 400 wide, p.x = 50 gives
        // (0.25 + 0.5) × 400 = 300.
        float vx = (p.getX() / faceWidth + 0.5f) * mHostView.getWidth();
        float vy = (0.5f - p.getZ() / faceHeight) * mHostView.getHeight();
        long now = SystemClock.uptimeMillis();
        // Down and up share the same time and point, so the view sees an instant tap at one place;
        // each event is queued on the UI thread in that order.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            SESceneManager.getInstance().runInUIThread(
                    new TouchDispatchRunnable(this, MotionEvent.obtain(now, now, action, vx, vy, 0)));
        }
    }

    public static WidgetHostView getHostView(WidgetObject widget) {
        return widget.mHostView;
    }

    public static float getScale(WidgetObject widget) {
        return widget.mScaleXYofCurrentScreen;
    }

    public static int getWidgetWidth(WidgetObject widget) {
        return widget.mWidgetWidth;
    }

    public static int getWidgetHeight(WidgetObject widget) {
        return widget.mWidgetHeight;
    }

    public static int[] calculateImageSize(WidgetObject widget, int w, int h) {
        return widget.adjustSize(w, h);
    }

    public static HomeManager getLauncher(WidgetObject widget) {
        return widget.mParentApp;
    }
}
