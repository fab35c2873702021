// Stand-in for the 3D engine (com.welrerio.se.engine): a scene with its root object, camera,
// status bits, touch delegate and textures. Nothing is drawn.
package com.welrerio.se.engine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SEScene {
    public enum SCENE_CHANGED_TYPE { NEW_CONFIG, NEW_SCENE }

    private final Context mContext;
    private final String mSceneName;
    private final SECamera mCamera = new SECamera();
    private SEObject mContentObject;
    private SEObject mTouchDelegate;
    private SEObject mDownHitObject;
    private final Map<String, SETexture> mTextures = new HashMap<>();
    private int mStatus;
    private int mSceneWidth, mSceneHeight;

    public SEScene(Context context, String sceneName) {
        mContext = context;
        mSceneName = sceneName;
        mContentObject = new SEObject(this, sceneName + "_root");
        mContentObject.setHasBeenAddedToEngine(true);
    }

    public Context getContext() {
        return mContext;
    }

    public String getSceneName() {
        return mSceneName;
    }

    public SECamera getCamera() {
        return mCamera;
    }

    /** The root object that everything in the scene hangs from. */
    public SEObject getContentObject() {
        return mContentObject;
    }

    /** Called by SESceneManager.start3DScene once the scene has its size; loads the content. */
    protected void onSceneStart() {
    }

    /** A message sent through SESceneManager.handleMessage; subclasses act on it. */
    public void handleMessage(int what, Object obj) {
    }

    void setSceneSize(int width, int height) {
        mSceneWidth = width;
        mSceneHeight = height;
        mCamera.notifySurfaceChanged(width, height);
    }

    public int getSceneWidth() {
        return mSceneWidth;
    }

    public int getSceneHeight() {
        return mSceneHeight;
    }

    public boolean getStatus(int flag) {
        return (mStatus & flag) != 0;
    }

    public void setStatus(int flag, boolean on) {
        mStatus = on ? mStatus | flag : mStatus & ~flag;
    }

    /** The object that gets the scene's touches while set (an expanded or zoomed object). */
    public void setTouchDelegate(SEObject delegate) {
        mTouchDelegate = delegate;
    }

    public SEObject getTouchDelegate() {
        return mTouchDelegate;
    }

    /** The object that the last tap went down on. */
    public SEObject getDownHitObject() {
        return mDownHitObject;
    }

    void setDownHitObject(SEObject object) {
        mDownHitObject = object;
    }

    public void removeTouchDelegate() {
        mTouchDelegate = null;
    }

    /** Registers ARGB pixels as a texture under a name (replacing an older one). */
    public SETexture addTexture(String name, int[] pixels, int width, int height) {
        SETexture texture = new SETexture(name, pixels, width, height);
        mTextures.put(name, texture);
        return texture;
    }

    public SETexture getTexture(String name) {
        return mTextures.get(name);
    }

    /** Detaches the content and forgets the textures and the touch delegate. */
    public void release() {
        mContentObject.removeAllChildren();
        mTextures.clear();
        mTouchDelegate = null;
    }
}
