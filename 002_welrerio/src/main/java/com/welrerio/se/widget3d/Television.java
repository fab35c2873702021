/*
 * Shows video thumbnails on the television's screen. mPlayCycle (Television$1) is queued on
 * LauncherModel. playNext queries the device's videos, grabs the first frame of the next one,
 * scales it and shows it through a PlayVideoThumbnails animation, whose finish listener carries
 * the cycle on. mVideoIndex is the shared position in the list and only grows.
 */
package com.welrerio.se.widget3d;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.shortcut.LauncherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The television: while it faces the user (its slot index is the wall in front), its screen
 * shows a frame of each of the device's videos in turn, one every eight seconds.
 */
public class Television extends NormalObject {
    /**
     * Every frame is scaled to 256 by 128, whatever its own shape.
     */
    private static final int SCREEN_WIDTH = 256;
    private static final int SCREEN_HEIGHT = 128;
    /** Frames that one picture stays on (the pause to the next one is PlayVideoThumbnails$1's). */
    private static final int SHOW_TIMES = 10;
    /**
     * A single shared Runnable, so removeTask can find a cycle that is already queued.
     */
    public final Runnable mPlayCycle = new Television$1(this);
    private int mVideoIndex;

    public Television(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    /** Shows one picture on the screen, then lets the cycle go on. */
    public static class PlayVideoThumbnails extends SEEmptyAnimation {
        public final Television this$0;
        private final int mImageData;

        PlayVideoThumbnails(Television tv, SEScene scene, int imageData) {
            // The animation runs from 0 to 1 over ten frames purely as a timer; the value itself
            // is not used.
            super(scene, 0, 1, SHOW_TIMES);
            this$0 = tv;
            mImageData = imageData;
            setAnimFinishListener(new Television$PlayVideoThumbnails$1(this, tv));
        }

        @Override
        public void onBegin() {
            // The new data goes under the same key each time, and then the screen image is pointed
            // at it.
            SEObject.addImageData_JNI(this$0.getScreenKey(), mImageData);
            SEObject.applyImage_JNI(this$0.getScreenImageName(), this$0.getScreenKey());
        }
    }

    @Override
    public void initStatus() {
        super.initStatus();
        startPlayCycle();
    }

    /** Starts the slideshow (it plays only while the television faces the user). */
    public void startPlayCycle() {
        // Removing first drops a cycle already waiting, so calling this again restarts the cycle
        // instead of adding a second one.
        LauncherModel.getInstance().removeTask(mPlayCycle);
        LauncherModel.getInstance().process(mPlayCycle);
    }

    /** The image of the screen: the model's "<name>_screen". */
    String getScreenImageName() {
        return getObjectInfo().mName + "_screen";
    }

    private String getScreenKey() {
        // For example, model "tv" at index 0 gives "tv_screen_0_thumbnail".
        return getScreenImageName() + "_" + mIndex + "_thumbnail";
    }

    /** The paths of the device's videos. */
    private List<String> queryVideos() {
        List<String> paths = new ArrayList<String>();
        Cursor c = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED);
        if (c != null) {
            while (c.moveToNext()) {
                paths.add(c.getString(0));
            }
            c.close();
        }
        return paths;
    }

    /** Takes a frame of the next video (on the worker thread) and shows it. */
    private void playNext() {
        List<String> videos = queryVideos();
        // With no videos, nothing here reschedules mPlayCycle.
        if (videos.isEmpty()) {
            return;
        }
        // For example, with 3 videos and mVideoIndex at 7, the video at index 1 is taken and the
        // index becomes 8.
        String path = videos.get(mVideoIndex++ % videos.size());
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Takes the frame at time 0; an unreadable file throws a RuntimeException, which is
            // treated as no frame.
            frame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            frame = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing more to free
            }
        }
        int imageData = 0;
        if (frame != null) {
            Bitmap scaled = Bitmap.createScaledBitmap(frame, SCREEN_WIDTH, SCREEN_HEIGHT, true);
            imageData = SEObject.loadImageData_JNI(scaled);
            scaled.recycle();
        }
        // With no frame, or a load that returned 0, nothing is shown and the cycle is queued again
        // after 8000 ms.
        if (imageData == 0) {
            LauncherModel.getInstance().process(mPlayCycle, 8000L);
            return;
        }
        new PlayVideoThumbnails(this, getScene(), imageData).execute();
    }

    /** The wall in front of the user. */
    public static int access$500(Television tv) {
        House house = tv.getHomeScene().getHouse();
        // Without a house the result is -1.
        return house == null ? -1 : house.getWallNearestIndex();
    }

    public static void access$600(Television tv) {
        tv.playNext();
    }
}
