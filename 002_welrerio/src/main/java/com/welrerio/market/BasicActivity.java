/*
 * Base screen for the market: onCreate sets up the pager, the close button and a local receiver,
 * and subclasses then call setPages to fill the pager and the tabs. Tab position and page index
 * are the same number, so onTabSelected moves the pager directly. The receiver registered in
 * onCreate is unregistered in onDestroy.
 */
package com.welrerio.market;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;

import com.welrerio.se.R;
import com.welrerio.se.home3d.HomeActivity;

/**
 * A market screen: pages in a pager with an action-bar tab for each, a close button, and it
 * closes when the launcher goes back to the scene.
 */
public class BasicActivity extends FragmentActivity implements ActionBar.TabListener {
    /**
     * Protected so subclasses can use the pager.
     */
    protected ViewPager mPager;
    /**
     * Built with this activity at construction, before onCreate registers it.
     */
    private final BackToSceneReceiver mBackToSceneReceiver = new BackToSceneReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.market_title);
        setContentView(R.layout.market_pager);
        mPager = findViewById(R.id.market_pager);
        findViewById(R.id.market_close).setOnClickListener(new BasicActivity$1(this));
        // Only broadcasts sent through LocalBroadcastManager in this process reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBackToSceneReceiver,
                new IntentFilter(HomeActivity.ACTION_BACK_TO_SCENE));
    }

    /** Shows the pages, with one tab each in the same order; listener follows the swipes. */
    protected void setPages(String[] titles, Fragment[] pages, ViewPager.OnPageChangeListener listener) {
        // titles and pages must match in length and order, since a tab's position is used as the
        // page index.
        mPager.setAdapter(new PagesAdapter(getSupportFragmentManager(), pages));
        // Nothing here moves the tab on a swipe; only this listener sees page changes.
        mPager.addOnPageChangeListener(listener);
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        for (String title : titles) {
            // The first tab added becomes selected, which calls onTabSelected and shows page 0.
            actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        mPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBackToSceneReceiver);
        super.onDestroy();
    }

    /** Closes its screen when the launcher goes back to the scene. */
    public static class BackToSceneReceiver extends BroadcastReceiver {
        /**
         * The activity this receiver was built for.
         */
        public final BasicActivity this$0;

        public BackToSceneReceiver(BasicActivity activity) {
            this$0 = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // runOnUiThread runs the work at once when already on the main thread, else posts it
            // there.
            this$0.runOnUiThread(new BasicActivity$BackToSceneReceiver$1(this));
        }
    }

    static class PagesAdapter extends FragmentPagerAdapter {
        private final Fragment[] mPages;

        PagesAdapter(FragmentManager fm, Fragment[] pages) {
            super(fm);
            mPages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            // Hands out the fragment instances given to setPages, not new ones.
            return mPages[position];
        }

        @Override
        public int getCount() {
            return mPages.length;
        }
    }
}
