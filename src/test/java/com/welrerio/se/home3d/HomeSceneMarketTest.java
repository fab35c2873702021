/*
 * Drives the launcher's market menu entry end to end against a local MarketServer, whose base URL
 * is given to the app before the launcher starts. openMarket boots the launcher, picks the third
 * options item and returns the products dialog. tapRow and touch dispatch real MotionEvents
 * through views, so list clicks and the drag layer get what a finger would send. Each test stops
 * the server in finally, so a failed assertion does not leave it running.
 */
package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrerio.market.MarketHomeActivity;
import com.welrerio.market.MarketTesting;
import com.welrerio.market.ProductTabActivity;
import com.welrerio.se.Loopers;
import com.welrerio.se.R;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.widget3d.NormalObject;
import com.welrerio.se.widget3d.WallFrame2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import standin.market.MarketServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSceneMarketTest {
    private HomeActivity activity;
    private HomeScene scene;

    /** Starts the launcher and picks "Market" in its options menu: the market's objects show. */
    private AlertDialog openMarket() throws Exception {
        // Starts a new launcher, so it is called once per test and only after the base URL is set.
        Loopers.reset();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        scene = HomeManager.getInstance().getHomeScene();
        Loopers.settle(scene::hasLoadCompleted);
        RoboMenu options = new RoboMenu(activity);
        activity.onCreateOptionsMenu(options);
        // The market is item 2; the title check fails fast if the menu order changes.
        assertEquals("Market", options.getItem(2).getTitle().toString());
        activity.onOptionsItemSelected(options.getItem(2));
        Loopers.idleAll();
        // Read from the scene's products dialog holder, so this is that dialog even if others
        // exist.
        return (AlertDialog) scene.mMarketProductsDialog.getDialog();
    }

    /** Taps the row of the list, as a finger does; gives the screen point tapped. */
    private static int[] tapRow(AlertDialog dialog, int index) {
        // getChildAt counts laid-out rows only, so callers first wait for MarketTesting.loaded.
        View row = ((ListView) dialog.findViewById(R.id.market_list)).getChildAt(index);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        // Tap at the row's centre: a row at (0, 200) that is 480 by 100 gives (240, 250).
        at[0] += row.getWidth() / 2;
        at[1] += row.getHeight() / 2;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        // Sent to the decor view so hit-testing finds the row as it would for a finger; the up
        // event, through touch, also idles the loopers.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        touch(window, MotionEvent.ACTION_UP, at);
        return at;
    }

    private static void touch(View view, int action, int[] at) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0));
        // Idled after dispatch so handlers posted by the touch have run before the caller asserts.
        Loopers.idleAll();
    }

    @Test
    public void theOptionsMenuOpensTheMarketsObjects() throws Exception {
        MarketServer server = MarketServer.start();
        try {
            MarketTesting.setBaseUrl(RuntimeEnvironment.getApplication(), server.getBaseUrl());
            AlertDialog dialog = openMarket();
            assertTrue(dialog.isShowing());
            // The four products from the server, in order, as "name: price".
            assertEquals(List.of("Pot plant: free", "Globe: 0.99", "Desk lamp: free", "Album frame: free"),
                    MarketTesting.loaded(dialog.findViewById(R.id.market_list).getRootView()));

            // The positive button opens the full list: a ProductTabActivity with type "object".
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Loopers.idleAll();
            Intent more = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProductTabActivity.class.getName(), more.getComponent().getClassName());
            assertEquals("object", more.getStringExtra(ProductTabActivity.EXTRA_TYPE));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aTapOnAModelsProductAddsItsObjectUnderTheFingerToBeDropped() throws Exception {
        MarketServer server = MarketServer.start();
        try {
            MarketTesting.setBaseUrl(RuntimeEnvironment.getApplication(), server.getBaseUrl());
            AlertDialog dialog = openMarket();
            MarketTesting.loaded(dialog.findViewById(R.id.market_list).getRootView());
            // Tapping the priced Globe leaves the dialog open.
            tapRow(dialog, 1);
            assertTrue(dialog.isShowing());

            // The free Album frame closes the dialog and adds a WallFrame2 in move mode, held at
            // the tapped x.
            int[] at = tapRow(dialog, 3);
            assertFalse(dialog.isShowing());
            NormalObject album = null;
            // album stays null unless a WallFrame2 is a direct child of the content object; the
            // last one found wins.
            for (SEObject child : scene.getContentObject().getChildObjects()) {
                album = child instanceof WallFrame2 ? (NormalObject) child : album;
            }
            assertTrue(album.isOnMove());
            assertEquals(at[0], album.getTouchX());

            // The work space is the first child of the content view; a move and then an up at the
            // same point drops the object there.
            View workSpace = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            touch(workSpace, MotionEvent.ACTION_MOVE, at);
            touch(workSpace, MotionEvent.ACTION_UP, at);
            // After the drop the album is under the house, out of move mode, and has exactly one
            // Vessel row keyed by its object id.
            assertSame(scene.getHouse(), album.getParent());
            assertFalse(album.isOnMove());
            Cursor c = activity.getContentResolver().query(ProviderUtils.VesselColumns.CONTENT_URI, null,
                    "objectID=?", new String[] {String.valueOf(album.getObjectInfo().mID)}, null);
            assertEquals(1, c.getCount());
            c.close();
        } finally {
            server.stop();
        }
    }
}
