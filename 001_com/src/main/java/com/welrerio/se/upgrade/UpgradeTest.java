/*
 * Runs one upgrade check on its own thread: reads this app's versionCode, asks the server URL from
 * the default preferences, and compares the answer's version_code. The result goes to the handler
 * as a single message, which is dropped if stopUpgrade ran before the send. stopUpgrade may be
 * called from any thread and also disconnects a request in flight.
 */
package com.welrerio.se.upgrade;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the upgrade server for the newest release of this app and tells the handler: what=0 with
 * the release (cur_version, latest_version, size, url, release_note), 2 when this version is the
 * newest, 3 on a network error. Nothing is sent once stopUpgrade() has been called.
 */
public class UpgradeTest extends Thread {
    public static final int TEST_TYPE_SETTINGS = 1;
    /** The setting that holds the upgrade server's base URL. */
    public static final String KEY_SERVER_URL = "upgrade_server_url";
    /**
     * Used when the preference holds no URL.
     */
    public static final String DEFAULT_SERVER_URL = "http://localhost:8093";

    private final Context mContext;
    private final Handler mHandler;
    private final int mType;
    /**
     * Written by stopUpgrade on another thread and read by run, hence volatile.
     */
    private volatile boolean mStopped;
    /**
     * Holds the connection query opened, so stopUpgrade can disconnect it from another thread.
     */
    private volatile HttpURLConnection mConnection;

    public UpgradeTest(Context context, Handler handler, int type) {
        // The application context, so the thread does not hold on to an activity.
        mContext = context.getApplicationContext();
        mHandler = handler;
        mType = type;
    }

    @Override
    public void run() {
        Message msg;
        try {
            int current = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            JSONObject release = new JSONObject(query());
            int latest = release.getInt("version_code");
            // Strictly newer only: with current 12 and latest 12 the message is 2.
            if (latest > current) {
                Bundle data = new Bundle();
                data.putInt("cur_version", current);
                data.putInt("latest_version", latest);
                // Any missing field throws JSONException and turns the result into 3.
                data.putLong("size", release.getLong("size"));
                data.putString("url", release.getString("url"));
                data.putString("release_note", release.getString("release_note"));
                msg = mHandler.obtainMessage(0);
                msg.setData(data);
            } else {
                msg = mHandler.obtainMessage(2);
            }
        } catch (IOException | JSONException | PackageManager.NameNotFoundException e) {
            msg = mHandler.obtainMessage(3);
        }
        // Checked only after the whole attempt; a disconnect from stopUpgrade usually ends in an
        // IOException, and that 3 is dropped here.
        if (!mStopped) {
            mHandler.sendMessage(msg);
        }
    }

    private String query() throws IOException {
        String base = PreferenceManager.getDefaultSharedPreferences(mContext).getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
        URL url = new URL(base + "/upgrade?package=" + URLEncoder.encode(mContext.getPackageName(), "UTF-8") + "&type=" + mType);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Published before connecting so that stopUpgrade can cut the request.
        mConnection = conn;
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        // For an error status getInputStream throws IOException, which run turns into 3.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Stops at the end of the stream, where read returns -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    /** Stops the check: its answer, if any, is dropped. */
    public void stopUpgrade() {
        // The flag is set first, so whatever the cut connection makes run produce is not sent.
        mStopped = true;
        // Read once into a local; it is null if query has not opened a connection yet.
        HttpURLConnection conn = mConnection;
        if (conn != null) {
            conn.disconnect();
        }
    }
}
