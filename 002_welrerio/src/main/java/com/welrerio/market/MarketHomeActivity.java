/*
 * Builds the market's home screen with one product list page per entry of the market_types array,
 * each listing that type's products in the "new" order. The titles come from the separate
 * market_type_titles array, and MarketHomeActivity$1 is passed to setPages as the page listener.
 */
package com.welrerio.market;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welrerio.se.R;

/** The market's home: a tab for each product type. */
public class MarketHomeActivity extends BasicActivity {
    private int mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] types = getResources().getStringArray(R.array.market_types);
        Fragment[] pages = new Fragment[types.length];
        for (int i = 0; i < types.length; i++) {
            pages[i] = ProductListFragment.newInstance(types[i], "new");
        }
        setPages(getResources().getStringArray(R.array.market_type_titles), pages, new MarketHomeActivity$1(this));
    }

    /**
     * Stores the tab number in the given activity's mCurrentTab and returns the same value.
     */
    public static int access$002(MarketHomeActivity activity, int currentTab) {
        activity.mCurrentTab = currentTab;
        return currentTab;
    }
}
