/*
 * Shows one product type's list in an alert dialog, filled by a ProductsLoader, and ties taps on
 * it to the 3D home. Type and order come from the ARG_TYPE and ARG_ORDER arguments, as
 * MarketUtils.showProductsDialog sets them. A row whose product id names a known model closes the
 * dialog and adds that model at the touched point. The positive button opens ProductTabActivity
 * for the same type, and the neutral one opens MarketHomeActivity.
 */
package com.welrerio.market;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.welrerio.se.R;
import com.welrerio.se.home3d.HomeManager;

/** The market's products of one type, with ways on to the product tabs and the market home. */
public class ProductsDialog extends DialogFragment {
    public static final String ARG_TYPE = "type";
    public static final String ARG_ORDER = "order";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String type = getArguments().getString(ARG_TYPE);
        // No parent is passed because the AlertDialog, not a container, takes the view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.market_products, null);
        ProductsLoader loader = new ProductsLoader(getActivity(), view, type, getArguments().getString(ARG_ORDER));
        loader.load();
        // A tap on a product that is one of the app's models adds an object of it at the tap's
        // screen point, in move mode; the other products are only listed.
        float[] tap = new float[2];
        ListView list = view.findViewById(R.id.market_list);
        // The touch listener runs before the list's own click handling, so when a row is clicked,
        // tap holds the raw screen point of the touch that made it. Returning false leaves the
        // touch to the list.
        list.setOnTouchListener((v, event) -> {
            tap[0] = event.getRawX();
            tap[1] = event.getRawY();
            return false;
        });
        list.setOnItemClickListener((parent, row, position, id) -> {
            // Positions map to ids through the loader, whose id list is swapped in together with
            // the rows, so a row's position matches its id.
            String productId = loader.getProductId(position);
            if (HomeManager.getInstance().getModelManager().findModelInfoByID(productId) != null) {
                dismiss();
                HomeManager.getInstance().getHomeScene().addModelObject(productId, tap[0], tap[1]);
            }
        });
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.market_title)
                .setView(view)
                .setPositiveButton(R.string.market_more, (dialog, which) -> startActivity(
                        new Intent(getActivity(), ProductTabActivity.class).putExtra(ProductTabActivity.EXTRA_TYPE, type)))
                .setNeutralButton(R.string.market_home, (dialog, which) -> startActivity(
                        new Intent(getActivity(), MarketHomeActivity.class)))
                .create();
    }
}
