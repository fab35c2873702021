// Stand-in for the 3D engine (com.welrerio.se.engine): a unit of work for the scene's command
// queue. With no renderer there is no GL thread; the queue is the main looper.
package com.welrerio.se.engine;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SECommand {
    private static final AtomicInteger sNextId = new AtomicInteger(1);
    private final int mId;
    private boolean mIsLazy;
    private volatile boolean mFinish;

    public SECommand(SEScene scene) {
        this(scene, sNextId.getAndIncrement());
    }

    /** All scenes share the one queue, so the scene only names where the command belongs. */
    public SECommand(SEScene scene, int id) {
        mId = id;
    }

    public abstract void run();

    /** Queues the command: {@link #executeRun()} runs later on the main looper, in order. */
    public void execute() {
        SESceneManager.getInstance().addCommand(this, 0);
    }

    /** Runs the command once from the queue, unless it was stopped meanwhile. */
    public void executeRun() {
        if (!mFinish) {
            mFinish = true;
            run();
        }
    }

    public int getID() {
        return mId;
    }

    /** Lazy commands are kept as a flag only: the stand-in runs them like any other. */
    public boolean isLazy() {
        return mIsLazy;
    }

    public void setIsLazy(boolean lazy) {
        mIsLazy = lazy;
    }

    public boolean isFinish() {
        return mFinish;
    }

    void setFinish(boolean finish) {
        mFinish = finish;
    }

    /** Takes the command out of the queue if it has not run yet. */
    public void stop() {
        mFinish = true;
        SESceneManager.getInstance().removeCommand(this);
    }
}
