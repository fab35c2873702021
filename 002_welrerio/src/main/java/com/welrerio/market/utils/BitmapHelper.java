/*
 * Checks whether a file or stream holds a decodable image by reading only its header through
 * BitmapFactory bounds decoding. The path overload opens a FileInputStream and hands it to the
 * stream overload, which buffers it if needed, decodes bounds, closes it, and reports true only
 * for positive width and height.
 */
package com.welrerio.market.utils;

import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapHelper {
    public static boolean verifyBitmap(final String sourcePath) {
        boolean isVerifyTrue = false;

        try {
            final InputStream inputStream = new FileInputStream(sourcePath);
            isVerifyTrue = verifyBitmap(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return isVerifyTrue;
    }

    public static boolean verifyBitmap(final InputStream inputStream) {
        boolean isVerifyTrue = false;
        if (inputStream == null) {
            return false;
        }
        int height = 0;
        int width = 0;
        // Decode only the bounds so the image size is known without loading pixels
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = inputStream;
        if (!(in instanceof BufferedInputStream)) {
            in = new BufferedInputStream(in);
        }

        BitmapFactory.decodeStream(in, null, options);
        try {
            // The caller's stream is closed here even when it was passed in.
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        height = options.outHeight;
        width = options.outWidth;
        // Unreadable data leaves non-positive sizes, so it counts as invalid.
        if (height <= 0 || width <= 0) {
            isVerifyTrue = false;
        } else {
            isVerifyTrue = true;
        }

        return isVerifyTrue;
    }
}
