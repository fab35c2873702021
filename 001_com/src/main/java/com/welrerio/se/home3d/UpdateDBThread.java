/*
 * getInstance makes the thread and its handler together under the class lock, and replaces the
 * thread once it has stopped. process just posts a task to the thread's looper, so tasks run one
 * at a time in posting order.
 */
package com.welrerio.se.home3d;

import android.os.Handler;
import android.os.HandlerThread;

/** The one worker thread on which the home screen reads and writes its database, in order. */
public class UpdateDBThread extends HandlerThread {
    private static UpdateDBThread sInstance;
    private final Handler mHandler;

    private UpdateDBThread() {
        super("UpdateDBThread");
        // start must come before getLooper, which waits until the looper exists.
        start();
        mHandler = new Handler(getLooper());
    }

    public static synchronized UpdateDBThread getInstance() {
        // A thread that has died is replaced so that later tasks still run.
        if (sInstance == null || !sInstance.isAlive()) {
            sInstance = new UpdateDBThread();
        }
        return sInstance;
    }

    public void process(Runnable task) {
        mHandler.post(task);
    }
}
