package com.welrerio.se.home3d;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The home screen's database behind {@link ProviderUtils}' URIs. On first start it is filled
 * with the default scene of assets/base/default_scene.json.
 */
public class HomeProvider extends ContentProvider {
    static final String DEFAULT_SCENE = "base/default_scene.json";

    private static final String[] SCHEMA = {
        "CREATE TABLE Objects_Config (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, sceneName TEXT,"
                + " objectIndex INTEGER DEFAULT 0, type TEXT, className TEXT, slotType INTEGER DEFAULT 0,"
                + " isNativeObj INTEGER DEFAULT 0, display_name TEXT, componentName TEXT, shortcutUri TEXT,"
                + " shortcutIcon BLOB, faceColor INTEGER DEFAULT 0, widgetId INTEGER DEFAULT -1)",
        "CREATE TABLE Vessel (objectID INTEGER PRIMARY KEY, vesselID INTEGER, slotIndex INTEGER DEFAULT 0,"
                + " slot_StartX INTEGER DEFAULT 0, slot_StartY INTEGER DEFAULT 0,"
                + " slot_SpanX INTEGER DEFAULT 1, slot_SpanY INTEGER DEFAULT 1)",
        "CREATE TABLE Model (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, resourceID TEXT,"
                + " type TEXT, className TEXT, slotType INTEGER DEFAULT 0, isNativeObj INTEGER DEFAULT 0,"
                + " spanX INTEGER DEFAULT 1, spanY INTEGER DEFAULT 1, isDownloaded INTEGER DEFAULT 0)",
        "CREATE TABLE Image_Info (_id INTEGER PRIMARY KEY AUTOINCREMENT, modelName TEXT, imageName TEXT,"
                + " imagePath TEXT, imageNewPath TEXT)",
        "CREATE TABLE Theme (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, sceneName TEXT,"
                + " isApplied INTEGER DEFAULT 0, camera_location TEXT, camera_fov REAL, wall_index INTEGER DEFAULT 0)",
        "CREATE TABLE Apps_Drawer (_id INTEGER PRIMARY KEY AUTOINCREMENT, componentName TEXT,"
                + " launchercount INTEGER DEFAULT 0)",
    };

    private static final String JOIN =
            "Objects_Config LEFT JOIN Vessel ON Objects_Config._id = Vessel.objectID";

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new DatabaseHelper(getContext());
        return true;
    }

    private static String table(Uri uri) {
        String table = uri.getPathSegments().get(0);
        return ProviderUtils.ObjectInfoColumns.JOIN_ALL.equals(table) ? JOIN : table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return mHelper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mHelper.getWritableDatabase().insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mHelper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    static class DatabaseHelper extends SQLiteOpenHelper {
        private final Context mContext;

        DatabaseHelper(Context context) {
            super(context, "home3d.db", null, 1);
            mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String sql : SCHEMA) {
                db.execSQL(sql);
            }
            try {
                seed(db, readDefaultScene());
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("the default scene cannot be read", e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        private JSONObject readDefaultScene() throws IOException, JSONException {
            try (InputStream in = mContext.getAssets().open(DEFAULT_SCENE)) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }

        /**
         * Themes, models with their images, then the objects; an object's "vessel" names the
         * object holding it by "name" or "name:index", resolved to its row id.
         */
        private static void seed(SQLiteDatabase db, JSONObject scene) throws JSONException {
            insertAll(db, "Theme", scene.getJSONArray("themes"));
            JSONArray models = scene.getJSONArray("models");
            for (int i = 0; i < models.length(); i++) {
                JSONObject model = models.getJSONObject(i);
                JSONArray images = (JSONArray) model.remove("images");
                insert(db, "Model", model);
                for (int j = 0; images != null && j < images.length(); j++) {
                    JSONObject image = images.getJSONObject(j);
                    image.put("modelName", model.getString("name"));
                    image.put("imageNewPath", image.getString("imagePath"));
                    insert(db, "Image_Info", image);
                }
            }
            Map<String, Long> ids = new HashMap<>();
            JSONArray objects = scene.getJSONArray("objects");
            for (int i = 0; i < objects.length(); i++) {
                JSONObject object = objects.getJSONObject(i);
                JSONObject slot = (JSONObject) object.remove("slot");
                String vessel = (String) object.remove("vessel");
                long id = insert(db, "Objects_Config", object);
                ids.put(object.getString("name") + ":" + object.optInt("objectIndex"), id);
                if (vessel != null) {
                    Long vesselId = ids.get(vessel.contains(":") ? vessel : vessel + ":0");
                    if (vesselId == null) {
                        throw new JSONException("unknown vessel " + vessel);
                    }
                    JSONObject row = slot == null ? new JSONObject() : slot;
                    row.put("objectID", id);
                    row.put("vesselID", vesselId);
                    insert(db, "Vessel", row);
                }
            }
        }

        private static void insertAll(SQLiteDatabase db, String table, JSONArray rows) throws JSONException {
            for (int i = 0; i < rows.length(); i++) {
                insert(db, table, rows.getJSONObject(i));
            }
        }

        private static long insert(SQLiteDatabase db, String table, JSONObject row) throws JSONException {
            ContentValues values = new ContentValues();
            for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = row.get(key);
                if (value instanceof Number && !(value instanceof Integer || value instanceof Long)) {
                    values.put(key, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(key, ((Number) value).longValue());
                } else {
                    values.put(key, String.valueOf(value));
                }
            }
            return db.insertOrThrow(table, null, values);
        }
    }
}
