/*
 * Gathers the market's entry points: the server base URL from the "market" shared preferences, and
 * opening the products dialog with its arguments. It also gives each model a plug-in folder under
 * the app's files directory and removes that folder recursively.
 */
package com.welrerio.market.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welrerio.market.ProductsDialog;

import java.io.File;

/** The launcher's ways into the market. */
public class MarketUtils {
    /** The market's settings: the server's base URL under KEY_BASE_URL. */
    public static final String PREFS = "market";
    public static final String KEY_BASE_URL = "base_url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8086/";

    public static String getBaseUrl(Context context) {
        // A base URL stored in the preferences wins over DEFAULT_BASE_URL. Request paths such as
        // "products" are appended directly, so a stored value needs its trailing slash.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    /** Shows the market's products of a type, in the order given ("new" when null). */
    public static ProductsDialog showProductsDialog(FragmentManager fragmentManager, String type, String order) {
        Bundle args = new Bundle();
        args.putString(ProductsDialog.ARG_TYPE, type);
        // A null order becomes "new", so the dialog always has an order to send.
        args.putString(ProductsDialog.ARG_ORDER, order == null ? "new" : order);
        ProductsDialog dialog = new ProductsDialog();
        dialog.setArguments(args);
        // The fragment tag is "market_products", and the dialog is returned so the caller keeps a
        // handle on it.
        dialog.show(fragmentManager, "market_products");
        return dialog;
    }

    /** Where the market installs the files of a downloaded plug-in (a model). */
    public static File getPlugInDir(Context context, String modelId) {
        // For example, modelId "lamp" maps to market/plugins/lamp inside the app's files
        // directory.
        return new File(context.getFilesDir(), "market/plugins/" + modelId);
    }

    /** Removes what the market installed for the plug-in. */
    public static void deletePlugIn(Context context, String modelId) {
        delete(getPlugInDir(context, modelId));
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        // Children go first because a folder is only deleted once empty, and failed deletions are
        // not reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
