/*
 * Plays the device's photos in a frame and keeps the list current. initStatus registers one
 * MediaReceiver for the album-changed broadcast and for media mount, eject, removal and scan
 * events. It then reads the photo paths, queues the border and default-photo loads, and puts a
 * single mPlayCycle on the LauncherModel queue. refreshUI replaces mAllPhotos as a whole,
 * mPlayList is guarded by its own lock and its first entry is the photo drawn, and
 * mPlayCycleNumber marks where the next batch starts. The static access methods expose sizes,
 * image names, the border choice and both lists to other classes.
 */
package com.welrerio.se.widget3d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.welrerio.se.R;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.home3d.HomeScene;
import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.shortcut.LauncherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The album frame: it shows the device's photos one after the other (a default photo when there
 * are none) in the border that the user chose with a tap, and follows changes of the media.
 */
public class WallFrame2 extends NormalObject {
    private static final int PHOTO_WIDTH = 256;
    private static final int PHOTO_HEIGHT = 256;
    private static final long PLAY_INTERVAL = 10000;
    private static final String ASSET_DIR = "assets/base/wallframe2";
    public final Runnable mPlayCycle = new WallFrame2$3(this);
    /** The photo that the play cycle shows next. */
    public volatile int mPlayCycleNumber;
    /**
     * refreshUI assigns a fresh list rather than filling this one, so a reader holding the
     * reference keeps one complete query result.
     */
    private volatile List<String> mAllPhotos = new ArrayList<String>();
    /**
     * Locked on itself wherever it is read or filled here; empty means the default photo is shown.
     */
    private final List<String> mPlayList = new ArrayList<String>();
    private MediaReceiver mMediaReceiver;

    public WallFrame2(HomeScene scene, String name, int index) {
        super(scene, name, index);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        if (mMediaReceiver == null) {
            mMediaReceiver = new MediaReceiver(this);
            Context context = getContext();
            // This filter is kept apart from the media filter, because a filter with the file
            // scheme matches only intents that carry a file URI.
            context.registerReceiver(mMediaReceiver, new IntentFilter(HomeUtils.PKG_CURRENT_NAME + ".ALBUMCHANGED"),
                    Context.RECEIVER_EXPORTED);
            IntentFilter media = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_FINISHED);
            media.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            media.addAction(Intent.ACTION_MEDIA_EJECT);
            media.addAction(Intent.ACTION_MEDIA_REMOVED);
            media.addAction(Intent.ACTION_MEDIA_MOUNTED);
            media.addDataScheme("file");
            context.registerReceiver(mMediaReceiver, media, Context.RECEIVER_EXPORTED);
        }
        refreshUI();
        refreshUI_3D();
        // Removing before queueing leaves one play cycle even when initStatus runs again.
        LauncherModel.getInstance().removeTask(mPlayCycle);
        LauncherModel.getInstance().process(mPlayCycle);
    }

    /** Reads the device's photos anew. */
    public void refreshUI() {
        List<String> photos = new ArrayList<String>();
        // Sorted by DATE_ADDED with no direction, which is oldest first; only the DATA column, the
        // file path, is read.
        Cursor c = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED);
        // A null cursor leaves the list empty, which refreshUI_3D treats as having no photo to
        // play.
        if (c != null) {
            while (c.moveToNext()) {
                photos.add(c.getString(0));
            }
            c.close();
        }
        mAllPhotos = photos;
    }

    /** Shows the border, and the default photo while there is none to play. */
    public void refreshUI_3D() {
        SELoadResThread.getInstance().process(new WallFrame2$2(this));
        // When photos exist, the play list is left as it is and only the border is reloaded here.
        if (mAllPhotos.isEmpty()) {
            synchronized (mPlayList) {
                mPlayList.clear();
            }
            SELoadResThread.getInstance().process(new WallFrame2$1(this));
        }
    }

    /** Lets the user choose the border. */
    @Override
    public void handOnClick() {
        new AlertDialog.Builder(SESceneManager.getInstance().getGLActivity()).setTitle(R.string.wallframe2_choose_border)
                .setItems(R.array.wallframe2_borders, (d, which) -> {
                    // The chosen row's index is stored per frame under border_<index>; access$700
                    // falls back to 0.
                    getPreferences().edit().putInt(getBorderKey(), which).apply();
                    SELoadResThread.getInstance().process(new WallFrame2$2(this));
                }).show();
    }

    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("wallframe2", Context.MODE_PRIVATE);
    }

    private String getBorderKey() {
        return "border_" + mIndex;
    }

    public static int access$000(WallFrame2 frame) {
        return PHOTO_WIDTH;
    }

    public static int access$100(WallFrame2 frame) {
        return PHOTO_HEIGHT;
    }

    /** The photo to show, width x height; a blank picture when the default photo is shown. */
    public static Bitmap access$200(WallFrame2 frame, int width, int height) {
        String path;
        synchronized (frame.mPlayList) {
            path = frame.mPlayList.isEmpty() ? null : frame.mPlayList.get(0);
        }
        // An empty play list gives a blank picture of the requested size, and a file that cannot
        // be decoded gives null. A decoded photo is stretched to exactly width by height, so a
        // 1024 by 768 photo becomes 256 by 256 without keeping its shape.
        if (path == null) {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Bitmap photo = HomeUtils.decodeSampledBitmapFromResource(path, width, height);
        return photo == null ? null : Bitmap.createScaledBitmap(photo, width, height, true);
    }

    /** Whether the default photo is shown: there is no photo to play. */
    public static boolean access$300(WallFrame2 frame) {
        synchronized (frame.mPlayList) {
            return frame.mPlayList.isEmpty();
        }
    }

    public static String access$400(WallFrame2 frame) {
        return ASSET_DIR;
    }

    /** The image of the photo and the key prefix of its pictures. */
    public static String access$500(WallFrame2 frame) {
        return frame.getObjectInfo().mName + "_photo";
    }

    public static String access$600(WallFrame2 frame) {
        return frame.getObjectInfo().mName + "_photo_key";
    }

    /** The border: 0 black, 1 white, 2 wood, 3 metal. */
    public static int access$700(WallFrame2 frame) {
        return frame.getPreferences().getInt(frame.getBorderKey(), 0);
    }

    public static String access$800(WallFrame2 frame) {
        return frame.getObjectInfo().mName + "_border";
    }

    public static String access$900(WallFrame2 frame) {
        return frame.getObjectInfo().mName + "_border_key";
    }

    public static List<String> access$1000(WallFrame2 frame) {
        return frame.mPlayList;
    }

    public static List<String> access$1100(WallFrame2 frame) {
        return frame.mAllPhotos;
    }

    /** Back to the first photo after the last one. */
    public static void access$1200(WallFrame2 frame) {
        // Wraps once the index reaches the end; with no photos it is set back to 0.
        if (frame.mPlayCycleNumber >= frame.mAllPhotos.size()) {
            frame.mPlayCycleNumber = 0;
        }
    }

    /** Puts the next count photos in list and shows the first of them; gives how many were put. */
    public static int access$1300(WallFrame2 frame, int count, List<String> list) {
        // Read once, so a refresh during the loop does not change the list being walked.
        List<String> photos = frame.mAllPhotos;
        int n = Math.min(count, photos.size());
        synchronized (frame.mPlayList) {
            for (int i = 0; i < n; i++) {
                // With 5 photos, mPlayCycleNumber 4 and count 2, photos 4 and 0 are added and the
                // number becomes 6, which access$1200 later brings back to 0. With no photos n is
                // 0, so the loop and its modulus never run.
                list.add(photos.get((frame.mPlayCycleNumber + i) % photos.size()));
            }
        }
        frame.mPlayCycleNumber += n;
        // The show is queued even when nothing was added.
        SELoadResThread.getInstance().process(new WallFrame2$1(frame));
        return n;
    }

    public static long access$1400(WallFrame2 frame) {
        return PLAY_INTERVAL;
    }

    public static int access$1500(WallFrame2 frame) {
        return frame.mPlayCycleNumber;
    }
}
