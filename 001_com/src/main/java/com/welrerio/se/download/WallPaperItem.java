/*
 * Describes one picture of a pack and makes its fitted copy. processWallPaper decodes the
 * downloaded file at about the target size and cuts the largest centred part with the wanted
 * aspect. It then scales that part to the target size and writes it as JPEG to
 * mWallPaperImagePath.
 */
package com.welrerio.se.download;

import android.graphics.Bitmap;

import com.welrerio.se.home3d.HomeUtils;

/** One picture of a downloaded wallpaper pack: for a wall (by index) or for the ground. */
public class WallPaperItem {
    public enum WallPaperType { WALLPAPER, GROUNDPAPER }

    public WallPaperType mType;
    public int mIndex;
    /** The downloaded picture. */
    public String mSourceImagePath;
    /** Where the picture, fitted to the house, is saved. */
    public String mWallPaperImagePath;

    /**
     * The constructor leaves mWallPaperImagePath null; it has to be assigned before
     * processWallPaper, which saves to it.
     */
    public WallPaperItem(WallPaperType type, int index, String sourceImagePath) {
        mType = type;
        mIndex = index;
        mSourceImagePath = sourceImagePath;
    }

    /** Crops the picture to aspectX:aspectY, scales it to fit sizeX x sizeY and saves it. */
    public void processWallPaper(int aspectX, int aspectY, int sizeX, int sizeY) {
        Bitmap source = HomeUtils.decodeSampledBitmapFromResource(mSourceImagePath, sizeX, sizeY);
        // A picture that cannot be decoded leaves nothing saved.
        if (source == null) {
            return;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        // Compares w/h with aspectX/aspectY by cross-multiplying, so no fractions are needed; both
        // aspects must be positive. Example: 1000x600 at 4:3 gives 3000 > 2400, so w becomes 800
        // and the crop starts at x 100, y 0.
        if (w * aspectY > h * aspectX) {
            w = h * aspectX / aspectY;
        } else {
            h = w * aspectY / aspectX;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        HomeUtils.saveBitmap(HomeUtils.resizeBitmap(cropped, sizeX, sizeY), mWallPaperImagePath, Bitmap.CompressFormat.JPEG);
    }
}
