/*
 * Opens the market products dialog for the "object" kind on the GL activity and keeps the returned
 * dialog in the scene's mMarketProductsDialog field.
 */
package com.welrerio.se.home3d;

import android.support.v4.app.FragmentActivity;

import com.welrerio.market.utils.MarketUtils;
import com.welrerio.se.engine.SESceneManager;

public class HomeScene$3 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final HomeScene homeScene;

    public HomeScene$3(HomeScene homeScene) {
        this.homeScene = homeScene;
    }

    @Override
    public void run() {
        // The GL activity must be a FragmentActivity or the cast throws.
        FragmentActivity fa = (FragmentActivity) SESceneManager.getInstance().getGLActivity();
        homeScene.mMarketProductsDialog = MarketUtils.showProductsDialog(
                fa.getSupportFragmentManager(), "object", null);
    }
}
