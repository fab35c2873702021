/*
 * Test helpers that pump the main looper and the app's worker HandlerThreads (UpdateDBThread,
 * SELoadResThread and LauncherModel's thread), so that work these threads post to one another
 * completes. They also clear singletons between tests. settle loops until a condition holds, while
 * idleAll runs a fixed number of rounds and moves the clock forward.
 */
package com.welrerio.se;

import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.home3d.HomeManager;
import com.welrerio.se.home3d.UpdateDBThread;
import com.welrerio.se.shortcut.LauncherModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app's threads under Robolectric, and gives each test fresh singletons. */
public final class Loopers {
    private Loopers() {
    }

    /**
     * Runs the main looper (without moving its clock) and the worker threads until done holds
     * (or gives up).
     */
    public static void settle(BooleanSupplier done) {
        // Each round idles the main looper and then the workers, because work on one side often
        // posts to the other; after 500 rounds the loop gives up silently.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            idleWorkers();
        }
    }

    /** Runs what is queued on the worker threads. */
    public static void idleWorkers() {
        idle(UpdateDBThread.getInstance());
        idle(SELoadResThread.getInstance());
        // LauncherModel.access$300() gives the model's worker thread, which may not be running
        // yet; idle skips it in that case.
        idle((HandlerThread) LauncherModel.access$300());
    }

    /**
     * Runs what is queued on the main looper (moving its clock on by half a second, for the
     * animation frames) and on the worker threads, a few rounds.
     */
    public static void idleAll() {
        for (int i = 0; i < 5; i++) {
            // Each round moves the clock 500 ms so delayed posts and animation frames run; five
            // rounds cover 2.5 s of simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            idleWorkers();
        }
    }

    private static void idle(HandlerThread thread) {
        // A thread with no looper yet is skipped instead of failing.
        if (thread != null && thread.getLooper() != null) {
            shadowOf(thread.getLooper()).idle();
        }
    }

    /** Forgets the app-wide singletons, so that a test starts like a new process. */
    public static void reset() {
        for (Class<?> c : new Class<?>[] {HomeManager.class, SESceneManager.class, LauncherModel.class}) {
            try {
                Field f = c.getDeclaredField("sInstance");
                f.setAccessible(true);
                // Setting the static sInstance field to null makes the next getInstance call build
                // a new object.
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // getInstance is called right after the field is cleared, so the next test gets a new
        // LauncherModel before any activity is built.
        LauncherModel.getInstance();
    }
}
