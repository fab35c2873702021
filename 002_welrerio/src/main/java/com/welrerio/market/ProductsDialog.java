package com.welrerio.market;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.welrerio.se.R;

/** The market's products of one type, with ways on to the product tabs and the market home. */
public class ProductsDialog extends DialogFragment {
    public static final String ARG_TYPE = "type";
    public static final String ARG_ORDER = "order";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String type = getArguments().getString(ARG_TYPE);
        View view = getActivity().getLayoutInflater().inflate(R.layout.market_products, null);
        new ProductsLoader(getActivity(), view, type, getArguments().getString(ARG_ORDER)).load();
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
