/*
 * Maps one theme row to fields and writes camera and wall changes back. Each update sets the
 * fields first and then queues the write on UpdateDBThread. The object therefore holds the new
 * value while the write is pending, and writes run in call order.
 */
package com.welrerio.se.home3d;

import android.content.Context;
import android.database.Cursor;

import com.welrerio.se.engine.SEVector.SEVector3f;

/** A row of the theme table: the scene it shows, its camera and the wall last looked at. */
public class ThemeInfo {
    public int mID;
    public String mName;
    public String mSceneName;
    public boolean mIsApplied;
    public SEVector3f mCurrentCameraLocation;
    public float mCurrentCameraFov;
    public int mCurrentWallIndex;

    public static ThemeInfo CreateFromDB(Cursor c) {
        ThemeInfo info = new ThemeInfo();
        info.mID = c.getInt(c.getColumnIndexOrThrow("_id"));
        info.mName = c.getString(c.getColumnIndexOrThrow("name"));
        info.mSceneName = c.getString(c.getColumnIndexOrThrow("sceneName"));
        // Any nonzero value counts as applied.
        info.mIsApplied = c.getInt(c.getColumnIndexOrThrow("isApplied")) != 0;
        // The camera location is stored as text and turned into a vector by SEVector3f.parse.
        info.mCurrentCameraLocation = SEVector3f.parse(c.getString(c.getColumnIndexOrThrow("camera_location")));
        info.mCurrentCameraFov = c.getFloat(c.getColumnIndexOrThrow("camera_fov"));
        info.mCurrentWallIndex = c.getInt(c.getColumnIndexOrThrow("wall_index"));
        return info;
    }

    public void updateWallIndex(Context context, int wallIndex) {
        // Set before queuing, so ThemeInfo$1 writes the new index.
        mCurrentWallIndex = wallIndex;
        UpdateDBThread.getInstance().process(new ThemeInfo$1(this, context));
    }

    public void updateCameraDataToDB(Context context, SEVector3f location, float fov) {
        mCurrentCameraLocation = location.clone();
        mCurrentCameraFov = fov;
        UpdateDBThread.getInstance().process(new ThemeInfo$2(this, context));
    }
}
