/*
 * Shows one product type, read from the EXTRA_TYPE intent extra, as two pages of the same type:
 * one in the "new" order and one in the "popular" order.
 */
package com.welrerio.market;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welrerio.se.R;

/** The products of one type (EXTRA_TYPE), the newest and the most popular in two tabs. */
public class ProductTabActivity extends BasicActivity {
    public static final String EXTRA_TYPE = "type";
    int mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        // Titles and pages are given in the same order, newest first, and a TabPageChangeListener
        // is made with this activity.
        setPages(new String[] {getString(R.string.market_newest), getString(R.string.market_popular)},
                new Fragment[] {ProductListFragment.newInstance(type, "new"), ProductListFragment.newInstance(type, "popular")},
                new TabPageChangeListener(this));
    }
}
