/*
 * A pager page that lists one product type in one order. newInstance packs the type and order into
 * the fragment's arguments, and each time the page's view is made, a ProductsLoader fills it from
 * the market server.
 */
package com.welrerio.market;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrerio.se.R;

/** A page of the market's screens: the products of a type, in an order. */
public class ProductListFragment extends Fragment {
    public static ProductListFragment newInstance(String type, String order) {
        // The keys are ProductsDialog's, so the dialog and the pages read type and order the same
        // way. Because they are kept as arguments, they come back when the system recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString(ProductsDialog.ARG_TYPE, type);
        args.putString(ProductsDialog.ARG_ORDER, order);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.market_products, container, false);
        // Each new view starts a new request, so a page that is rebuilt loads its list again.
        new ProductsLoader(getActivity(), view, getArguments().getString(ProductsDialog.ARG_TYPE),
                getArguments().getString(ProductsDialog.ARG_ORDER)).load();
        return view;
    }
}
