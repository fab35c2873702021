/*
 * Names the home database's tables and builds each table's content URI from one authority, so
 * every caller addresses the provider the same way. It also finds the highest object index for a
 * name within the current scene. A result of -1 plus one gives 0 for a first object.
 */
package com.welrerio.se.home3d;

import android.database.Cursor;
import android.net.Uri;

import com.welrerio.se.engine.SEScene;

/**
 * The tables of the home screen's database and their addresses in {@link HomeProvider}: a
 * table's content URI is the authority followed by the table's name.
 */
public class ProviderUtils {
    public static final String AUTHORITY = "com.welrerio.se.home3d.provider";

    public static Uri tableUri(String table) {
        // The content scheme, the authority and the table name are joined by slashes.
        return Uri.parse("content://" + AUTHORITY + "/" + table);
    }

    /** The objects of every scene: one row an object, its slot in the vessel table. */
    public static final class ObjectInfoColumns {
        public static final String TABLE = "Objects_Config";
        /**
         * Built once when the class loads; every CONTENT_URI here comes from tableUri.
         */
        public static final Uri CONTENT_URI = tableUri(TABLE);
        /** The objects with their vessel rows (read only). */
        public static final String JOIN_ALL = "Objects_Left_Join_All";
        public static final Uri OBJECT_LEFT_JOIN_ALL = tableUri(JOIN_ALL);
    }

    /** Where each object stands: its vessel (the object holding it) and its slot there. */
    public static final class VesselColumns {
        public static final String TABLE = "Vessel";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    /** The models objects are made of, and the images of each model. */
    public static final class ModelColumns {
        public static final String TABLE = "Model";
        public static final Uri CONTENT_URI = tableUri(TABLE);
        public static final String IMAGE_TABLE = "Image_Info";
        public static final Uri IMAGE_INFO_URI = tableUri(IMAGE_TABLE);
    }

    /** The themes: each names its scene and keeps its camera and the wall last looked at. */
    public static final class ThemeColumns {
        public static final String TABLE = "Theme";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    /** How often each app was launched from the app drawer. */
    public static final class AppsDrawerColumns {
        public static final String TABLE = "Apps_Drawer";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    /** The highest objectIndex of the objects named name in the scene, -1 when there is none. */
    public static int searchMaxIndex(SEScene scene, String table, String name) {
        // The table is a parameter, so this works on any table with name, sceneName and
        // objectIndex columns. The values are bound as arguments, not pasted into the SQL.
        Cursor c = scene.getContext().getContentResolver().query(tableUri(table),
                new String[] {"max(objectIndex)"}, "name=? and sceneName=?",
                new String[] {name, scene.getSceneName()}, null);
        // -1 covers a null cursor, no row and a NULL max. For example, objects indexed 0, 1 and 4
        // give 4.
        int max = -1;
        if (c != null) {
            // SQL max over no matching rows still yields one row holding NULL, hence the isNull
            // check.
            if (c.moveToFirst() && !c.isNull(0)) {
                max = c.getInt(0);
            }
            c.close();
        }
        return max;
    }
}
