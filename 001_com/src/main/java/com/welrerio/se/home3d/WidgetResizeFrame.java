/*
 * Builds a named object whose image key is its name plus its index, binds that key at once and
 * queues a task to make the picture at the current size. The task reads the size, the picture
 * sources and the key through the static accessors, and can store a bitmap back through
 * access$102. reSize updates the size and queues another build.
 */
package com.welrerio.se.home3d;

import android.graphics.Bitmap;

import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

/**
 * The frame drawn around an object being resized. Its picture (a nine-patch drawable, stretched
 * to the frame's size) is made off the scene's thread (WidgetResizeFrame$1) and shown under the
 * frame's image key (WidgetResizeFrame$1$1); it is made again at each new size.
 */
public class WidgetResizeFrame extends SEObject {
    /** The picture's sources, the first one set is used: a file, a bitmap, a drawable. */
    private String mImagePath;
    private Bitmap mBitmap;
    private final int mImageResId;
    /**
     * reSize sets these before it queues a new picture.
     */
    private float mWidth, mHeight;
    private final String mImageKey;

    public WidgetResizeFrame(SEScene scene, String name, int index, int imageResId, float width, float height) {
        super(scene, name, index);
        mImageResId = imageResId;
        mWidth = width;
        mHeight = height;
        // Name and index together make the key per instance; for example, name frame and index 2
        // give frame_2.
        mImageKey = name + "_" + index;
        // The object's name is bound to the key before any picture exists.
        SEObject.applyImage_JNI(name, mImageKey);
        loadImage();
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    /** The frame takes a new size: its picture is made again at that size. */
    public void reSize(float width, float height) {
        mWidth = width;
        mHeight = height;
        loadImage();
    }

    private void loadImage() {
        SELoadResThread.getInstance().process(new WidgetResizeFrame$1(this));
    }

    public static String access$000(WidgetResizeFrame frame) {
        return frame.mImagePath;
    }

    public static Bitmap access$100(WidgetResizeFrame frame) {
        return frame.mBitmap;
    }

    /**
     * Stores the bitmap and returns it, so the assignment can be used as an expression.
     */
    public static Bitmap access$102(WidgetResizeFrame frame, Bitmap bitmap) {
        frame.mBitmap = bitmap;
        return bitmap;
    }

    public static int access$200(WidgetResizeFrame frame) {
        return frame.mImageResId;
    }

    public static float access$300(WidgetResizeFrame frame) {
        return frame.mWidth;
    }

    public static float access$400(WidgetResizeFrame frame) {
        return frame.mHeight;
    }

    public static String access$500(WidgetResizeFrame frame) {
        return frame.mImageKey;
    }
}
