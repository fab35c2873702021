/*
 * Robolectric tests for the market utility helpers. They cover network checks through a shadowed
 * ConnectivityManager and dialog builders read back through their shadows. They also cover view
 * visibility toggles, bitmap checks against real PNG and text files written to the cache dir, and
 * plug-in removal on disk. Every test uses the shared application from RuntimeEnvironment and
 * needs no activity.
 */
package com.welrerio.market.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welrerio.se.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void connectionIsValidOnlyWithAnActiveNetwork() {
        // Robolectric starts with an active network, so the check passes before the shadow's
        // network info is cleared.
        assertTrue(DataConnectionUtils.testValidConnection(app));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, testValidConnection must report false rather than throw.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(DataConnectionUtils.testValidConnection(app));
    }

    @Test
    public void createDialogHasTitleMessageAndBothButtons() {
        // Even with null as the last argument, the dialog still gets both buttons, as the asserts
        // below check.
        AlertDialog dialog = DialogUtils.createDialog(app, R.string.found_new, R.string.net_work_error, null);
        // An AlertDialog's buttons exist only after it has been shown, so without this call
        // getButton would give null.
        dialog.show();
        assertEquals(app.getString(R.string.found_new), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.net_work_error), shadowOf(dialog).getMessage().toString());
        assertEquals(app.getString(android.R.string.ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(android.R.string.cancel), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void progressDialogShowsItsTitleOnlyWhenGiven() {
        Dialog titled = DialogUtils.showProgressDialog(app, R.string.found_new, R.string.current, false);
        assertTrue(titled.isShowing());
        // showProgressDialog shows the dialog itself, so it is the latest dialog Robolectric
        // recorded.
        assertSame(titled, ShadowDialog.getLatestDialog());
        assertEquals(app.getString(R.string.found_new), shadowOf(titled).getTitle().toString());
        assertFalse(shadowOf(titled).isCancelable());

        // A title id of 0 gives a dialog with an empty title, and true as the last argument makes
        // it cancelable.
        Dialog plain = DialogUtils.showProgressDialog(app, 0, R.string.current, true);
        assertTrue(TextUtils.isEmpty(shadowOf(plain).getTitle()));
        assertTrue(shadowOf(plain).isCancelable());
    }

    @Test
    public void setGoneAndSetInvisibleToggleVisibility() {
        View view = new TextView(app);
        assertEquals(View.GONE, ViewUtils.setGone(view, true).getVisibility());
        assertEquals(View.VISIBLE, ViewUtils.setGone(view, false).getVisibility());
        assertEquals(View.INVISIBLE, ViewUtils.setInvisible(view, true).getVisibility());
        assertEquals(View.VISIBLE, ViewUtils.setInvisible(view, false).getVisibility());
        // A null view is handed back as null instead of throwing.
        assertEquals(null, ViewUtils.setGone(null, true));
    }

    @Test
    public void verifyBitmapTellsAnImageFromOtherFiles() throws Exception {
        File png = new File(app.getCacheDir(), "real.png");
        // A small 4x3 bitmap compressed as PNG at quality 100 gives a file that decodes as an
        // image.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(BitmapHelper.verifyBitmap(png.getPath()));

        File text = new File(app.getCacheDir(), "notes.txt");
        try (FileWriter out = new FileWriter(text)) {
            out.write("no image here");
        }
        assertFalse(BitmapHelper.verifyBitmap(text.getPath()));
        // A path that does not exist must also give false, not an exception.
        assertFalse(BitmapHelper.verifyBitmap(new File(app.getCacheDir(), "missing.png").getPath()));
    }

    @Test
    public void deletePlugInRemovesWhatTheMarketInstalledForIt() throws Exception {
        // Two plug-in dirs, one with a nested images folder, show that deletion is recursive and
        // touches only the named plug-in.
        File lamp = MarketUtils.getPlugInDir(app, "lamp");
        File globe = MarketUtils.getPlugInDir(app, "globe");
        for (File dir : new File[] {new File(lamp, "images"), globe}) {
            dir.mkdirs();
            try (FileWriter out = new FileWriter(new File(dir, "model.txt"))) {
                out.write("model");
            }
        }
        MarketUtils.deletePlugIn(app, "lamp");
        assertFalse(lamp.exists());
        assertTrue(new File(globe, "model.txt").exists());
    }
}
