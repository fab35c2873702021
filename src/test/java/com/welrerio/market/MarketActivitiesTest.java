/*
 * The market screens are driven against a local MarketServer set up by MarketTesting. Pages are
 * taken from each activity's pager adapter, and the test expects MarketTesting.loaded to return
 * their rows as "name: price" text. The checks cover the link between pager and action-bar tabs,
 * the close button, closing the market when the launcher comes home, purchases shown for the
 * device's account, and the message shown for each kind of failed load.
 */
package com.welrerio.market;

import static com.welrerio.market.MarketTesting.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welrerio.se.Loopers;
import com.welrerio.se.R;
import com.welrerio.se.home3d.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.market.MarketServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketActivitiesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private MarketServer server;

    @Before
    public void startServer() throws Exception {
        server = MarketTesting.startServer(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static View page(BasicActivity activity, int index) {
        // The page is the view of the adapter's item at index.
        return ((BasicActivity.PagesAdapter) activity.mPager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void marketHomePagerAndTabsFollowEachOther() throws Exception {
        MarketHomeActivity home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        ActionBar bar = home.getActionBar();
        assertEquals(List.of("Pot plant: free", "Globe: 0.99", "Desk lamp: free", "Album frame: free"), loaded(page(home, 0)));

        // Changing the page must select the matching tab, and selecting a tab must change the
        // page.
        home.mPager.setCurrentItem(2, false);
        assertEquals(2, bar.getSelectedNavigationIndex());
        bar.selectTab(bar.getTabAt(1));
        assertEquals(1, home.mPager.getCurrentItem());
        assertEquals("Themes", bar.getTabAt(1).getText());
        assertEquals(List.of("Wooden house: 1.99"), loaded(page(home, 1)));
    }

    @Test
    public void productTabsFollowThePager() throws Exception {
        Intent intent = new Intent(app, ProductTabActivity.class).putExtra(ProductTabActivity.EXTRA_TYPE, "object");
        ProductTabActivity products = Robolectric.buildActivity(ProductTabActivity.class, intent).setup().get();
        ActionBar bar = products.getActionBar();

        products.mPager.setCurrentItem(1, false);
        assertEquals(1, bar.getSelectedNavigationIndex());
        assertEquals(1, products.mCurrentTab);
        // The same products appear here in a different order from the home page's first tab.
        assertEquals(List.of("Desk lamp: free", "Globe: 0.99", "Pot plant: free", "Album frame: free"), loaded(page(products, 1)));
        bar.selectTab(bar.getTabAt(0));
        assertEquals(0, products.mPager.getCurrentItem());
        assertEquals(0, products.mCurrentTab);
    }

    @Test
    public void theCloseButtonClosesTheScreen() {
        MarketHomeActivity home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        home.findViewById(R.id.market_close).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void goingBackToTheSceneClosesEveryMarketScreen() {
        // Loopers.reset and Loopers.idleAll wrap this test's use of loopers.
        Loopers.reset();
        org.robolectric.android.controller.ActivityController<HomeActivity> launcher =
                Robolectric.buildActivity(HomeActivity.class).setup();
        MarketHomeActivity home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        Intent intent = new Intent(app, ProductTabActivity.class).putExtra(ProductTabActivity.EXTRA_TYPE, "theme");
        ProductTabActivity products = Robolectric.buildActivity(ProductTabActivity.class, intent).setup().get();
        assertFalse(home.isFinishing());

        // A new HOME intent reaching the launcher must finish both market screens once the loopers
        // have run.
        launcher.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        Loopers.idleAll();
        assertTrue(home.isFinishing());
        assertTrue(products.isFinishing());
    }

    @Test
    public void theDevicesGoogleAccountSeesWhatItBought() throws Exception {
        // The server marks the globe as bought by one account, and only a device account with that
        // name sees it as bought.
        server.setPaid("ann@example.com", "globe");
        MarketHomeActivity signedOut = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        assertEquals("Globe: 0.99", loaded(page(signedOut, 0)).get(1));

        shadowOf(AccountManager.get(app)).addAccount(new Account("ann@example.com", "com.google"));
        MarketHomeActivity signedIn = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        assertEquals("Globe: bought", loaded(page(signedIn, 0)).get(1));
    }

    @Test
    public void theScreenSaysWhyTheProductsDidNotCome() throws Exception {
        // The path "nothing/" makes the server answer 404.
        MarketTesting.setBaseUrl(app, server.getBaseUrl() + "nothing/");
        MarketHomeActivity home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        assertEquals(List.of("status: The market server answered with an error (404)."), loaded(page(home, 0)));

        // With the server stopped, the same base URL can no longer be reached.
        server.stop();
        MarketTesting.setBaseUrl(app, server.getBaseUrl());
        home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        assertEquals(List.of("status: The market server cannot be reached."), loaded(page(home, 0)));

        // Without an active network, a different message is expected, and it is read through
        // MarketTesting.shown.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        assertEquals(List.of("status: No network connection."), MarketTesting.shown(page(home, 0)));
    }
}
