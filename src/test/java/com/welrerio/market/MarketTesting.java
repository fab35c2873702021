/*
 * Test helpers for the market screens. startServer launches a MarketServer and stores its base URL
 * in the market preferences, so the app's requests reach it. waitFor pumps the Robolectric main
 * looper while background request threads run. shown and loaded read the product list and its
 * status line into plain strings that tests can compare. loaded combines waitFor and shown, so
 * call it only after the screen has begun loading.
 */
package com.welrerio.market;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerio.market.utils.MarketUtils;
import com.welrerio.se.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.market.MarketServer;

/** Starts the market server stand-in for a test, and reads what a product list shows. */
public final class MarketTesting {
    private MarketTesting() {
    }

    /** Starts a market server and points the app's market setting at it. */
    public static MarketServer startServer(Context context) throws IOException {
        MarketServer server = MarketServer.start();
        // The URL is stored before the server is handed back, so any market request made
        // afterwards already reads this server's address.
        setBaseUrl(context, server.getBaseUrl());
        return server;
    }

    public static void setBaseUrl(Context context, String url) {
        // commit() writes synchronously, so the value is already stored when this method returns.
        context.getSharedPreferences(MarketUtils.PREFS, Context.MODE_PRIVATE).edit()
                .putString(MarketUtils.KEY_BASE_URL, url).commit();
    }

    /** Runs the main looper until done holds, while the request threads work (5 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of at least 10 ms give the 5 s limit; the loop returns without failing if
        // done never holds, so callers check the result themselves.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs whatever the threads posted during the final check or the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of the product list under root, or its status line when it shows no rows. */
    public static List<String> shown(View root) {
        List<String> rows = new ArrayList<>();
        ListView list = root.findViewById(R.id.market_list);
        // The adapter is checked on every pass, so a list that has no adapter yet gives no rows
        // instead of a NullPointerException.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        TextView status = root.findViewById(R.id.market_status);
        // The status line is added only while it is visible, after any rows; an empty list with a
        // visible status gives a single "status: …" entry.
        if (status.getVisibility() == View.VISIBLE) {
            rows.add("status: " + status.getText());
        }
        return rows;
    }

    /** Waits until the list under root has left "Loading…", and gives what it shows. */
    public static List<String> loaded(View root) throws InterruptedException {
        TextView status = root.findViewById(R.id.market_status);
        // The loading text is read from resources on every check, so the comparison uses the same
        // string the screen sets.
        waitFor(() -> !status.getText().toString().equals(root.getContext().getString(R.string.market_loading)));
        return shown(root);
    }
}
