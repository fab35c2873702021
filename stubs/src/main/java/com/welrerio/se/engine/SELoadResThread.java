// Stand-in for the 3D engine (com.welrerio.se.engine): the background thread that loads images.
package com.welrerio.se.engine;

import android.os.Handler;
import android.os.HandlerThread;

public class SELoadResThread extends HandlerThread {
    private static SELoadResThread sInstance;
    private final Handler mHandler;

    private SELoadResThread() {
        super("SELoadResThread");
        start();
        mHandler = new Handler(getLooper());
    }

    public static synchronized SELoadResThread getInstance() {
        if (sInstance == null || !sInstance.isAlive()) {
            sInstance = new SELoadResThread();
        }
        return sInstance;
    }

    /** Runs r on this thread, after the jobs queued before it. */
    public void process(Runnable r) {
        mHandler.post(r);
    }
}
