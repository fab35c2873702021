/*
 * Answers media-store queries from two static lists that a test fills, so the launcher sees only
 * the photo and video files the test put there.
 */
package com.welrerio.se.widget3d;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The device's media store as a test fills it: the files of its photos and videos. */
public class MediaRows extends ContentProvider {
    /**
     * Static and read afresh at every query, so paths a test adds after the launcher has started
     * show up on the next query.
     */
    public static final List<String> PHOTOS = new ArrayList<>();
    public static final List<String> VIDEOS = new ArrayList<>();

    /** Puts the media store in place, empty. */
    public static void install() {
        PHOTOS.clear();
        VIDEOS.clear();
        // Registers this class under the media store's authority, so resolver queries for
        // MediaStore URIs reach the query method below.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
        // Any URI whose path contains "video" gets the video list and every other URI gets the
        // photos. The projection, selection, arguments and order are ignored, and each row holds
        // only the DATA column.
        for (String path : uri.getPath().contains("video") ? VIDEOS : PHOTOS) {
            c.addRow(new Object[] {path});
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
