/*
 * The location-services prompt activity is checked. Each button, and cancelling, must close it,
 * and only the positive button starts the location settings screen. When no activity can handle
 * that settings intent, the prompt must show a toast and still close.
 */
package com.welrerio.borqsweather.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import com.welrerio.borqsweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckLocServiceDialogActivityTest {
    private CheckLocServiceDialogActivity prompt;

    private AlertDialog open() {
        // Each call builds a fresh prompt activity and stores it in prompt, so the three cases in
        // the first test do not share state.
        prompt = Robolectric.buildActivity(CheckLocServiceDialogActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(prompt.getString(R.string.loc_service_message), shadowOf(dialog).getMessage());
        return dialog;
    }

    @Test
    public void thePromptOpensTheLocationSettingsOrCloses() {
        open().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog clicks can post their work, so the main looper is idled before the results are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(prompt).getNextStartedActivity().getAction());
        assertTrue(prompt.isFinishing());

        open().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(prompt).getNextStartedActivity());
        assertTrue(prompt.isFinishing());

        // cancel stands for Back or a touch outside the dialog, and it must also close the prompt.
        open().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void withNoLocationSettingsItSaysSoAndCloses() {
        // With activity checking on, starting an intent that nothing resolves throws, and this is
        // how the test reaches the path that toasts activity_not_found.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        open().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(prompt.getString(R.string.activity_not_found), ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isFinishing());
    }
}
