/*
 * Tests SettingsActivity's update check against a local UpgradeServer whose address is stored in
 * the default preferences before the activity starts. A tap shows a progress dialog and runs the
 * check on the worker thread mUpgradeTest. Its result comes back to the main looper as an info
 * dialog or a toast. The tests also cover cancelling the check, leaving settings when HomeActivity
 * gets a new main intent, and saving the banner text.
 */
package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.welrerio.se.Loopers;
import com.welrerio.se.upgrade.UpgradeTest;
import standin.upgrade.UpgradeServer;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server for each test instance; start(0) picks a free port and returns the base URL,
     * and stopServer ends it after every test.
     */
    private final UpgradeServer server = new UpgradeServer();
    private HomeActivity home;
    private ActivityController<SettingsActivity> settings;

    @Before
    public void openSettingsFromTheScene() throws Exception {
        Loopers.reset();
        // HomeActivity is built first, so that the goingBack test has a home activity to send the
        // intent to.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(UpgradeTest.KEY_SERVER_URL, server.start(0)).commit();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps "Check for updates" and lets the check finish. */
    private SettingsActivity checkForUpgrade() throws InterruptedException {
        SettingsActivity activity = settings.get();
        activity.findViewById(R.id.settings_check_upgrade).performClick();
        // Exactly one task is run, so the progress dialog can be checked while the worker thread
        // may still be running.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // The check has to be waited for on its own thread; idling the looper afterwards delivers
        // the posted result to the UI.
        activity.mUpgradeTest.join();
        shadowOf(Looper.getMainLooper()).idle();
        // the progress dialog is removed (Robolectric's removeDialog forgets it without closing it)
        assertNull(shadowOf(activity).getDialogById(1));
        return activity;
    }

    @Test
    public void theCheckShowsTheNewVersionAndDownloadOpensItsAddress() throws Exception {
        SettingsActivity activity = checkForUpgrade();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        String text = shadowOf(info).getMessage().toString();
        // The message must carry both version numbers, the size in MB and the release notes as the
        // server sent them.
        assertTrue(text, text.contains("4606") && text.contains("4710") && text.contains("6.02MB")
                && text.contains("Faster start. New wall frames."));

        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Download closes the info dialog and opens the server's APK address with ACTION_VIEW.
        assertEquals(server.baseUrl() + "/download/com.welrerio.se-2.1.0.apk", open.getDataString());
    }

    @Test
    public void theNewestVersionOrANetworkErrorEndsTheCheckWithAToast() throws Exception {
        // Setting the installed versionCode to 4710 makes the server's version no newer, so the
        // check ends with the "newest" toast and no dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 4710;
        checkForUpgrade();
        assertEquals(app.getString(R.string.current_version_is_newest), ShadowToast.getTextOfLatestToast());

        // With the server stopped the request fails, and the same check ends with the
        // network-error toast.
        server.stop();
        checkForUpgrade();
        assertEquals(app.getString(R.string.net_work_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadAddressNoActivityHandlesShowsAToast() throws Exception {
        // checkActivities(true) makes Robolectric fail any start that no activity resolves, so the
        // view intent for the download fails and the activity shows a toast.
        shadowOf(app).checkActivities(true);
        checkForUpgrade();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.activity_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheProgressDialogStopsTheCheck() throws Exception {
        // a server that takes the request and has not answered yet
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(UpgradeTest.KEY_SERVER_URL,
                    "http://" + slow.getInetAddress().getHostAddress() + ":" + slow.getLocalPort()).commit();
            SettingsActivity activity = settings.get();
            activity.findViewById(R.id.settings_check_upgrade).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Cancelling the progress dialog must end the worker thread within five seconds,
            // register no dialog with id 0 and show no toast.
            ShadowDialog.getLatestDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
            activity.mUpgradeTest.join(5000);
            assertFalse(activity.mUpgradeTest.isAlive());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(activity).getDialogById(0));
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void goingBackToTheSceneClosesSettings() {
        // A main intent to HomeActivity, as when Home is pressed, must finish the settings
        // activity.
        home.onNewIntent(new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.get().isFinishing());
    }

    @Test
    public void theBannerTextSetInSettingsIsTheFlyersText() {
        assertNull(SettingsActivity.getAdContent(app));
        ((EditText) settings.get().findViewById(R.id.settings_ad_content)).setText("Open house on Sunday");
        // The text is saved only when settings pause; getAdContent reads the saved value and
        // returns null before anything is saved.
        settings.pause();
        assertEquals("Open house on Sunday", SettingsActivity.getAdContent(app));
    }
}
