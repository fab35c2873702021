// Stand-in for the 3D engine (com.welrerio.se.engine): a scene-graph node with its transforms and
// listeners, plus the engine's image registry (the *_JNI calls, done in memory). Nothing is drawn.
package com.welrerio.se.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welrerio.se.engine.SEVector.SERay;
import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.engine.SEVector.SEVector3f;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SEObject {

    /** Click, long-click and drag-start listeners of an object. */
    public interface OnTouchListener {
        void run(SEObject obj);
    }

    /** How a pressed object shows that it is pressed. */
    public enum PRESS_TYPE { NONE, ALPHA, COLOR }

    public String mName;
    public int mIndex;
    private SEScene mScene;
    private SEObject mParent;
    private final List<SEObject> mChildObjects = new ArrayList<>();
    private boolean mHasBeenAdded, mReleased;
    private boolean mVisible = true;
    private boolean mPressed;
    private PRESS_TYPE mPressType = PRESS_TYPE.NONE;
    private float mAlpha = 1;
    private float[] mUserColor;
    private SETransParas mUserTransParas = new SETransParas();
    private final SETransParas mLocalTransParas = new SETransParas();
    private SETexture mTexture;
    private int mTouchX, mTouchY;
    private OnTouchListener mTouchListener, mClickListener, mLongClickListener;
    final List<SEAnimation> mAnimations = new ArrayList<>();

    public SEObject(SEScene scene, String name) {
        this(scene, name, 0);
    }

    public SEObject(SEScene scene, String name, int index) {
        mScene = scene;
        mName = name;
        mIndex = index;
    }

    public String getName() {
        return mName;
    }

    public SEScene getScene() {
        return mScene;
    }

    public void setScene(SEScene scene) {
        mScene = scene;
    }

    public Context getContext() {
        return mScene != null ? mScene.getContext() : SESceneManager.getInstance().getContext();
    }

    public SECamera getCamera() {
        return mScene.getCamera();
    }

    // ---- tree ----

    public SEObject getParent() {
        return mParent;
    }

    /** The live list of children (callers may sort it). */
    public List<SEObject> getChildObjects() {
        return mChildObjects;
    }

    /**
     * Adds child under this object. If this object is in the engine, the child (with its subtree)
     * joins it at once with createNow, otherwise on the next turn of the command queue.
     */
    public void addChild(SEObject child, boolean createNow) {
        if (child.mParent != null) {
            child.mParent.mChildObjects.remove(child);
        }
        child.mParent = this;
        if (!mChildObjects.contains(child)) {
            mChildObjects.add(child);
        }
        if (createNow) {
            createChild(child);
        } else {
            SESceneManager.getInstance().runInUIThread(() -> createChild(child));
        }
    }

    private void createChild(SEObject child) {
        if (child.mParent == this && mHasBeenAdded) {
            child.setHasBeenAddedToEngine(true);
        }
    }

    /** Takes child out of this object; with release it (and its subtree) leaves the engine. */
    public void removeChild(SEObject child, boolean release) {
        if (mChildObjects.remove(child)) {
            child.mParent = null;
            if (release) {
                child.release();
            }
        }
    }

    void removeAllChildren() {
        for (SEObject child : new ArrayList<>(mChildObjects)) {
            removeChild(child, true);
        }
    }

    /** Moves this object under newParent, keeping its engine state. */
    public void changeParent(SEObject newParent) {
        if (mParent != null) {
            mParent.removeChild(this, false);
        }
        if (newParent != null) {
            newParent.addChild(this, true);
        }
    }

    /** The child with this name, searched depth-first below this object, or null. */
    public SEObject findChild(String name) {
        for (SEObject child : mChildObjects) {
            SEObject found = name.equals(child.mName) ? child : child.findChild(name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Takes the object and its subtree out of the engine for good. */
    void release() {
        stopAllAnimation(null);
        mHasBeenAdded = false;
        mReleased = true;
        for (SEObject child : mChildObjects) {
            child.release();
        }
    }

    public boolean hasBeenReleased() {
        return mReleased;
    }

    public boolean hasBeenAddedToEngine() {
        return mHasBeenAdded;
    }

    void setHasBeenAddedToEngine(boolean added) {
        mHasBeenAdded = added;
        for (SEObject child : mChildObjects) {
            child.setHasBeenAddedToEngine(added);
        }
    }

    /** Told of a new theme configuration or a new scene; passed on to the children. */
    public void onSceneChanged(SEScene.SCENE_CHANGED_TYPE type) {
        for (SEObject child : new ArrayList<>(mChildObjects)) {
            child.onSceneChanged(type);
        }
    }

    // ---- look ----

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setUseUserColor(float r, float g, float b) {
        mUserColor = new float[] {r, g, b};
    }

    /** The colour set by setUseUserColor (r, g, b), or null. */
    public float[] getUserColor() {
        return mUserColor;
    }

    public void setTexture(SETexture texture) {
        mTexture = texture;
    }

    public SETexture getTexture() {
        return mTexture;
    }

    public void setPressType(PRESS_TYPE type) {
        mPressType = type;
    }

    public PRESS_TYPE getPressType() {
        return mPressType;
    }

    public void setPressed(boolean pressed) {
        mPressed = pressed;
    }

    public boolean isPressed() {
        return mPressed;
    }

    // ---- transforms ----

    /** The live user transform; call {@link #setUserTransParas()} after changing it. */
    public SETransParas getUserTransParas() {
        return mUserTransParas;
    }

    /** Applies changes made to getUserTransParas() (transforms are read live, so it has no work). */
    public void setUserTransParas() {
    }

    public void setUserTranslate(SEVector3f translate) {
        mUserTransParas.mTranslate = translate.clone();
    }

    public SEVector3f getUserTranslate() {
        return mUserTransParas.mTranslate;
    }

    public void setUserRotate(SERotate rotate) {
        mUserTransParas.mRotate = rotate.clone();
    }

    public SERotate getUserRotate() {
        return mUserTransParas.mRotate;
    }

    public void setUserScale(SEVector3f scale) {
        mUserTransParas.mScale = scale.clone();
    }

    public SEVector3f getUserScale() {
        return mUserTransParas.mScale;
    }

    /** A second transform applied inside the user one (temporary offsets such as a nudge). */
    public void setLocalTranslate(SEVector3f translate) {
        mLocalTransParas.mTranslate = translate.clone();
    }

    public void setLocalScale(SEVector3f scale) {
        mLocalTransParas.mScale = scale.clone();
    }

    /** parent's absolute matrix * user (T R S) * local (T R S). */
    float[] getAbsoluteMatrix() {
        float[] m = SETransParas.multiply(mUserTransParas.toMatrix(), mLocalTransParas.toMatrix());
        return mParent == null ? m : SETransParas.multiply(mParent.getAbsoluteMatrix(), m);
    }

    public SEVector3f getAbsoluteTranslate() {
        return SETransParas.transform(getAbsoluteMatrix(), new SEVector3f(), 1);
    }

    /**
     * Where the camera ray through the screen point (x, y) meets this object's plane (its local
     * y = 0 plane), in the object's own coordinates; null when the ray misses that plane.
     */
    public SEVector3f getSelectPoint(int x, int y) {
        float[] inv = SETransParas.invert(getAbsoluteMatrix());
        if (inv == null) {
            return null;
        }
        SERay ray = getCamera().screenCoordinateToRay(x, y);
        SEVector3f o = SETransParas.transform(inv, ray.getLocation(), 1);
        SEVector3f d = SETransParas.transform(inv, ray.getDirection(), 0);
        if (d.getY() == 0 || -o.getY() / d.getY() < 0) {
            return null;
        }
        return o.add(d.mul(-o.getY() / d.getY()));
    }

    // ---- touch ----

    public void setTouch(int x, int y) {
        mTouchX = x;
        mTouchY = y;
    }

    public int getTouchX() {
        return mTouchX;
    }

    public int getTouchY() {
        return mTouchY;
    }

    public void setOnTouchListener(OnTouchListener l) {
        mTouchListener = l;
    }

    public void setOnClickListener(OnTouchListener l) {
        mClickListener = l;
    }

    public void setOnLongClickListener(OnTouchListener l) {
        mLongClickListener = l;
    }

    /** Records the touch point and runs the touch listener, as a touch down on the object. */
    public boolean performTouch(int x, int y) {
        setTouch(x, y);
        return call(mTouchListener);
    }

    /** Runs the click listener, as a tap on the object; false if there is none. */
    /**
     * A tap on this object: it is the scene's down-hit object; while the scene has a touch
     * delegate, a tap outside the delegate goes to the delegate.
     */
    public boolean performClick() {
        if (mScene != null) {
            mScene.setDownHitObject(this);
            SEObject delegate = mScene.getTouchDelegate();
            SEObject inside = this;
            while (inside != null && inside != delegate) {
                inside = inside.mParent;
            }
            if (delegate != null && inside == null) {
                return delegate.call(delegate.mClickListener);
            }
        }
        return call(mClickListener);
    }

    public boolean performLongClick() {
        return call(mLongClickListener);
    }

    private boolean call(OnTouchListener l) {
        if (l != null) {
            l.run(this);
        }
        return l != null;
    }

    /** Stops the animations that move or scale this object, then tells l (if given). */
    public void stopAllAnimation(SEAnimFinishListener l) {
        for (SEAnimation a : new ArrayList<>(mAnimations)) {
            a.stop();
        }
        if (l != null) {
            l.onAnimationfinish();
        }
    }

    // ---- image registry (the engine's native image store, kept in memory) ----

    private static final Map<Integer, Bitmap> sImageData = new HashMap<>();
    private static final Map<Integer, String> sImagePath = new HashMap<>();
    private static final Map<String, Integer> sImageKeys = new HashMap<>();
    private static final Map<String, String> sImageNames = new HashMap<>();
    private static int sNextImage = 1;

    private static synchronized int register(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return 0;
        }
        int handle = sNextImage++;
        sImageData.put(handle, bitmap);
        if (path != null) {
            sImagePath.put(handle, path);
        }
        return handle;
    }

    /** Decodes a file, or an APK asset for "assets/..." paths; 0 when nothing could be read. */
    public static int loadImageData_JNI(String path) {
        if (path == null) {
            return 0;
        }
        Bitmap bitmap = null;
        if (path.startsWith("assets/")) {
            Context context = SESceneManager.getInstance().getContext();
            if (context != null) {
                try (InputStream in = context.getAssets().open(path.substring(7))) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    bitmap = null;
                }
            }
        } else if (new File(path).isFile()) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        return register(bitmap, path);
    }

    /** Copies the bitmap (the caller may recycle it right after); 0 for a null or recycled one. */
    public static int loadImageData_JNI(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        return register(bitmap.copy(Bitmap.Config.ARGB_8888, false), null);
    }

    /** Stores a loaded image under a key (an image name is bound to keys by applyImage_JNI). */
    public static synchronized void addImageData_JNI(String imageKey, int imageData) {
        if (sImageData.containsKey(imageData)) {
            sImageKeys.put(imageKey, imageData);
        }
    }

    /** Makes the image name show the image stored under imageKey. */
    public static synchronized void applyImage_JNI(String imageName, String imageKey) {
        sImageNames.put(imageName, imageKey);
    }

    public static synchronized boolean isImageExist_JNI(String imageKey) {
        return sImageKeys.containsKey(imageKey);
    }

    /** Stores the image again under the path it was loaded from, replacing the older one. */
    public static synchronized void modifyImageData_JNI(int imageData) {
        String path = sImagePath.get(imageData);
        if (path != null) {
            addImageData_JNI(path, imageData);
        }
    }

    /** Frees a loaded image that was not (or is no longer) wanted. */
    public static synchronized void releaseImageData_JNI(int imageData) {
        sImageData.remove(imageData);
        sImagePath.remove(imageData);
        sImageKeys.values().removeIf(v -> v == imageData);
    }

    /** The image's ARGB pixels scaled to width x height (the flag is unused); null if unknown. */
    public static int[] getImageData_JNI(int imageData, int width, int height, int flag) {
        Bitmap bitmap;
        synchronized (SEObject.class) {
            bitmap = sImageData.get(imageData);
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    /** The image an image name shows now (through its key), or null. */
    public static synchronized Bitmap getAppliedImage(String imageName) {
        String key = sImageNames.get(imageName);
        Integer handle = key == null ? null : sImageKeys.get(key);
        return handle == null ? null : sImageData.get(handle);
    }
}
