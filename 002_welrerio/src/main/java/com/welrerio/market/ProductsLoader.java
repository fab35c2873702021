/*
 * Asks the market server for one product type's list and shows it. load checks the connection,
 * sets the status line and sends a GET with type, order and the account name through
 * AsyncWutongRunner, with itself as the listener. The answer arrives on a worker thread, where
 * onComplete parses it; only the view changes and the id list move to the UI thread. The status
 * line covers no network, loading, server errors, an unreachable server and an empty list.
 */
package com.welrerio.market;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerio.market.account.AccountLoaderFactory;
import com.welrerio.market.net.AsyncWutongRunner;
import com.welrerio.market.net.RequestListener;
import com.welrerio.market.net.WutongException;
import com.welrerio.market.net.WutongParameters;
import com.welrerio.market.utils.DataConnectionUtils;
import com.welrerio.market.utils.MarketUtils;
import com.welrerio.market.utils.ViewUtils;
import com.welrerio.se.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills a product list (layout market_products) with the market server's products of a type,
 * for the device's account; its status line tells what went wrong.
 */
public class ProductsLoader implements RequestListener {
    private final Activity mActivity;
    private final ListView mList;
    private final TextView mStatus;
    private final String mType;
    private final String mOrder;
    /**
     * Holds the ids in row order and is read by getProductId. It is replaced only on the UI
     * thread, in the same step as the adapter.
     */
    private List<String> mIds = new ArrayList<String>();

    public ProductsLoader(Activity activity, View root, String type, String order) {
        mActivity = activity;
        mList = root.findViewById(R.id.market_list);
        mStatus = root.findViewById(R.id.market_status);
        mType = type;
        mOrder = order;
    }

    public void load() {
        // Without a connection no request is sent, and the list keeps whatever it shows.
        if (!DataConnectionUtils.testValidConnection(mActivity)) {
            mStatus.setText(R.string.market_no_network);
            return;
        }
        mStatus.setText(R.string.market_loading);
        WutongParameters params = new WutongParameters();
        params.add("type", mType);
        params.add("order", mOrder);
        params.add("account", AccountLoaderFactory.createAccountLoader(mActivity).loadAccountName());
        AsyncWutongRunner.request(MarketUtils.getBaseUrl(mActivity) + "products", params, "GET", this);
    }

    @Override
    public void onComplete(String response) {
        // Both lists are built in full before anything is shown, so a bad entry halfway through
        // leaves the old list and ids untouched.
        List<String> rows = new ArrayList<String>();
        List<String> ids = new ArrayList<String>();
        try {
            JSONArray products = new JSONArray(response);
            for (int i = 0; i < products.length(); i++) {
                JSONObject p = products.getJSONObject(i);
                ids.add(p.getString("id"));
                String name = p.getString("name");
                int price = p.getInt("price");
                // A bought product shows as bought whatever its price, and a missing "paid" counts
                // as false. Otherwise price is in hundredths: 0 shows as free, and 199 is shown as
                // 1.99.
                rows.add(p.optBoolean("paid") ? mActivity.getString(R.string.market_bought, name)
                        : price == 0 ? mActivity.getString(R.string.market_free, name)
                        : mActivity.getString(R.string.market_price, name, price / 100.0));
            }
        } catch (JSONException e) {
            // A JSON error is reported as a WutongException and takes the same status-line path as
            // a server error.
            onWutongException(new WutongException(e));
            return;
        }
        mActivity.runOnUiThread(() -> {
            mIds = ids;
            mList.setAdapter(new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, rows));
            // The empty text is set every time; setGone gets true when there are rows, so that
            // text is left as the status line only for an empty list.
            mStatus.setText(R.string.market_empty);
            ViewUtils.setGone(mStatus, !rows.isEmpty());
        });
    }

    /** The id of the product shown in the row. */
    public String getProductId(int position) {
        // Before the first answer the list is empty, so any position throws
        // IndexOutOfBoundsException.
        return mIds.get(position);
    }

    @Override
    public void onWutongException(WutongException e) {
        // The status line shows the exception's status code inside the market_server_error text.
        mActivity.runOnUiThread(() -> mStatus.setText(mActivity.getString(R.string.market_server_error, e.getStatusCode())));
    }

    @Override
    public void onIOException(IOException e) {
        mActivity.runOnUiThread(() -> mStatus.setText(R.string.market_unreachable));
    }
}
