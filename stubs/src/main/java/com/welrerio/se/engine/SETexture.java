// Stand-in for the 3D engine (com.welrerio.se.engine): a texture made from ARGB pixels.
package com.welrerio.se.engine;

public class SETexture {
    private final String mName;
    private final int[] mPixels;
    private final int mWidth, mHeight;

    SETexture(String name, int[] pixels, int width, int height) {
        mName = name;
        mPixels = pixels;
        mWidth = width;
        mHeight = height;
    }

    public String getName() {
        return mName;
    }

    public int[] getPixels() {
        return mPixels;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
