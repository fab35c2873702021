/*
 * Gathers static helpers for the home screen: decoding large pictures at reduced size, scaling and
 * saving them, drawing an icon cell's face, and database and preference updates for models,
 * wallpaper and the house name. Decoding works in two passes, first reading only the size and then
 * decoding with a power-of-two sample chosen from it. The database helpers go through the content
 * resolver and the ProviderUtils tables.
 */
package com.welrerio.se.home3d;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.widget3d.House;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Helpers and switches of the home screen: pictures, and database clean-ups. */
public class HomeUtils {
    /** Debug mode; switched through HomeManager.debug(boolean). */
    public static boolean DEBUG = false;
    /** The app's package: the prefix of its own broadcasts. */
    public static final String PKG_CURRENT_NAME = "com.welrerio.se";

    /** Told when a picture chosen for an image of the house is saved, or reset. */
    public interface OnCropImageFinishedListener {
        void onChangeImage(String imageName, String imageKey);

        void onResetImage(String imageName);
    }

    /** A request to change a picture: its crop aspect, saved size, image name and file. */
    public static class CropImageInfo {
        public int mAspectX;
        public int mAspectY;
        public int mSaveImageSizeX;
        public int mSaveImageSizeY;
        public String mImageName;
        public File mTempCropImageFile;
        public String mSaveImagePath;
        public OnCropImageFinishedListener mOnCropImageFinishedListener;
    }

    /** Where a picked or photographed picture is put before it is scaled and saved. */
    public static String getTmpImageFilePath() {
        return new File(SESceneManager.getInstance().getContext().getCacheDir(), "crop_tmp.jpg").getPath();
    }

    public static Bitmap decodeSampledBitmapFromResource(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills in only the width and height; no bitmap is made.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeSampledBitmapFromResource(Context context, Uri uri, int maxWidth, int maxHeight) {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // The stream is opened twice because the first decode uses it up; try-with-resources
            // closes both.
            try (InputStream in = resolver.openInputStream(uri)) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static int sampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int sample = 1;
        // Doubles the sample while the halved image would still reach the maximum on both sides,
        // so a larger source never decodes below the maximum. For example, 4000x3000 with max
        // 1000x750: 2 passes (2000x1500), 4 passes (1000x750), 8 fails (500x375), so the sample is
        // 4. A failed bounds read leaves the sizes negative and the sample at 1.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** The bitmap scaled to fit within maxWidth x maxHeight, keeping its proportions. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The scale is capped at 1, so a small bitmap is never enlarged. For example, 800x400 into
        // 200x200 gives min(0.25, 0.5) = 0.25, which makes 200x100. Each side is kept at least 1
        // pixel.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        // Creates any missing folders of the path first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        } catch (IOException e) {
            // A failed write deletes the partly written file.
            file.delete();
        }
    }

    /**
     * The face of an icon in a cell of the house: the background, the icon over it (filling the
     * cell when fill, else in its upper part) and the label at the bottom; each may be null.
     */
    public static Bitmap getAppIconBitmap(House house, Bitmap background, Bitmap icon, String label, boolean fill) {
        int w = (int) house.mCellWidth;
        int h = (int) house.mCellHeight;
        Bitmap face = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(face);
        if (background != null) {
            canvas.drawBitmap(background, null, new Rect(0, 0, w, h), null);
        }
        if (icon != null) {
            // For example, a 100x120 cell gives a 60-pixel icon at (20, 12) when not filling, or a
            // 100-pixel icon at (0, 10) when filling.
            int size = fill ? Math.min(w, h) : Math.min(w, h) * 3 / 5;
            int left = (w - size) / 2;
            int top = fill ? (h - size) / 2 : h / 10;
            canvas.drawBitmap(icon, null, new Rect(left, top, left + size, top + size), null);
        }
        if (label != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // The text is an eighth of the cell height, centred, with its baseline a twelfth of
            // the height above the bottom; for example, h 120 gives size 15 at y 110.
            paint.setTextSize(h / 8f);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setShadowLayer(2, 1, 1, Color.BLACK);
            canvas.drawText(label, w / 2f, h - h / 12f, paint);
        }
        return face;
    }

    /** Opens the app's page in the market, where the ads can be removed. */
    public static void gotoAdRemovalActivity() {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
        HomeManager.getInstance().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + PKG_CURRENT_NAME)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Puts the bitmap as the shortcut icon of an object's row. */
    public static void writeBitmap(ContentValues values, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        values.put("shortcutIcon", out.toByteArray());
    }

    /**
     * Deletes the model and every object made of it; gives the model's resource id, or null
     * when there is no such model.
     */
    public static String deleteModelAndObjectDBByName(Context context, String modelName) {
        ContentResolver resolver = context.getContentResolver();
        String[] name = {modelName};
        String resourceID = null;
        // The resource id is read before any row is deleted, since the model row goes below.
        Cursor c = resolver.query(ProviderUtils.ModelColumns.CONTENT_URI, new String[] {"resourceID"},
                "name=?", name, null);
        if (c != null) {
            if (c.moveToFirst()) {
                resourceID = c.getString(0);
            }
            c.close();
        }
        // Vessel rows are deleted first because their subquery finds the objects by name in
        // Objects_Config, which the next delete clears.
        resolver.delete(ProviderUtils.VesselColumns.CONTENT_URI,
                "objectID IN (SELECT _id FROM Objects_Config WHERE name=?)", name);
        resolver.delete(ProviderUtils.ObjectInfoColumns.CONTENT_URI, "name=?", name);
        // Image info and then the model row go last. A name that matches nothing changes no row,
        // and null is returned.
        resolver.delete(ProviderUtils.ModelColumns.IMAGE_INFO_URI, "modelName=?", name);
        resolver.delete(ProviderUtils.ModelColumns.CONTENT_URI, "name=?", name);
        return resourceID;
    }

    /** Remembers the wallpaper pack now on the house. */
    public static void markPaperAsApply(Context context, String paperId) {
        // apply() writes to disk in the background, but getAppliedPaper sees the new value at
        // once.
        context.getSharedPreferences("home3d", Context.MODE_PRIVATE).edit().putString("applied_paper", paperId).apply();
    }

    public static String getAppliedPaper(Context context) {
        // Gives null when no pack has been recorded.
        return context.getSharedPreferences("home3d", Context.MODE_PRIVATE).getString("applied_paper", null);
    }

    /** Names the house of the theme's scene after the theme. */
    public static void updateHouseName(Context context, ThemeInfo theme) {
        ContentValues values = new ContentValues();
        values.put("display_name", theme.mName);
        // Every House row of that scene is renamed.
        context.getContentResolver().update(ProviderUtils.ObjectInfoColumns.CONTENT_URI, values,
                "type=? AND sceneName=?", new String[] {"House", theme.mSceneName});
    }
}
