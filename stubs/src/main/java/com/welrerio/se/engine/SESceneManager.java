// Stand-in for the 3D engine (com.welrerio.se.engine): holds the GL activity and the current
// scene. With no renderer there is no GL thread: commands, animation frames and scene messages
// all run on the main looper, in the order they were queued.
package com.welrerio.se.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class SESceneManager {
    private static SESceneManager sInstance;
    private final Handler mCommandHandler = new Handler(Looper.getMainLooper());
    private final Handler mMessageHandler = new Handler(Looper.getMainLooper(), this::dispatchMessage);
    private Activity mGLActivity;
    private Context mContext;
    private SEScene mCurrentScene;

    public static synchronized SESceneManager getInstance() {
        if (sInstance == null) {
            sInstance = new SESceneManager();
        }
        return sInstance;
    }

    /** Set by the activity that shows the scene; also gives the application context. */
    public void setGLActivity(Activity activity) {
        mGLActivity = activity;
        mContext = activity == null ? null : activity.getApplicationContext();
    }

    public Activity getGLActivity() {
        return mGLActivity;
    }

    /** The activity's application context, or else the current scene's context. */
    public Context getContext() {
        return mContext != null || mCurrentScene == null ? mContext : mCurrentScene.getContext();
    }

    public void setCurrentScene(SEScene scene) {
        mCurrentScene = scene;
    }

    public SEScene getCurrentScene() {
        return mCurrentScene;
    }

    /** Sizes the current scene and its camera, then starts it (SEScene.onSceneStart). */
    public void start3DScene(int width, int height) {
        if (mCurrentScene != null) {
            mCurrentScene.setSceneSize(width, height);
            mCurrentScene.onSceneStart();
        }
    }

    public void runInUIThread(Runnable r) {
        mCommandHandler.post(r);
    }

    /** Queues a command: its executeRun runs on the main looper after delay milliseconds. */
    void addCommand(SECommand command, long delay) {
        mCommandHandler.postAtTime(command::executeRun, command, SystemClock.uptimeMillis() + delay);
    }

    /** Takes the command's pending runs out of the queue. */
    void removeCommand(SECommand command) {
        mCommandHandler.removeCallbacksAndMessages(command);
    }

    /** Sends (what, obj) to the current scene's handleMessage, later on the main looper. */
    public void handleMessage(int what, Object obj) {
        mMessageHandler.sendMessage(mMessageHandler.obtainMessage(what, obj));
    }

    /** Drops the messages with this id that have not been handled yet. */
    public void removeMessage(int what) {
        mMessageHandler.removeMessages(what);
    }

    private boolean dispatchMessage(Message msg) {
        if (mCurrentScene != null) {
            mCurrentScene.handleMessage(msg.what, msg.obj);
        }
        return true;
    }
}
