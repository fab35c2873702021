// Stand-in for the 3D engine (com.welrerio.se.engine): a flat picture object of a given size.
package com.welrerio.se.engine;

import android.graphics.Bitmap;

public class SEImageView extends SEObject {
    private float mWidth, mHeight;
    private int mImageData;

    public SEImageView(SEScene scene, String name) {
        super(scene, name);
    }

    public void setSize(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    /** Loads the bitmap into the image registry and shows it under this object's name. */
    public void setBackgroundBitmap(Bitmap bitmap) {
        if (mImageData != 0) {
            releaseImageData_JNI(mImageData);
        }
        mImageData = loadImageData_JNI(bitmap);
        if (mImageData != 0) {
            addImageData_JNI(mName, mImageData);
            applyImage_JNI(mName, mName);
        }
    }
}
