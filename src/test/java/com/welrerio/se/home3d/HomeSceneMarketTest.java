package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.welrerio.market.MarketHomeActivity;
import com.welrerio.market.MarketTesting;
import com.welrerio.market.ProductTabActivity;
import com.welrerio.se.Loopers;
import com.welrerio.se.R;
import com.welrerio.se.engine.SESceneManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.market.MarketServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSceneMarketTest {
    @Test
    public void theSceneOpensTheMarketsObjects() throws Exception {
        Loopers.reset();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeScene scene = HomeManager.getInstance().getHomeScene();
        Loopers.settle(scene::hasLoadCompleted);
        MarketServer server = MarketTesting.startServer(activity);
        try {
            SESceneManager.getInstance().runInUIThread(new HomeScene$3(scene));
            Loopers.idleAll();

            AlertDialog dialog = (AlertDialog) scene.mMarketProductsDialog.getDialog();
            assertTrue(dialog.isShowing());
            assertEquals(List.of("Pot plant: free", "Globe: 0.99", "Desk lamp: free"),
                    MarketTesting.loaded(dialog.findViewById(R.id.market_list).getRootView()));

            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Loopers.idleAll();
            Intent more = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProductTabActivity.class.getName(), more.getComponent().getClassName());
            assertEquals("object", more.getStringExtra(ProductTabActivity.EXTRA_TYPE));
        } finally {
            server.stop();
        }
    }
}
