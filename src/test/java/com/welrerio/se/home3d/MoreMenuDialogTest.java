/*
 * Checks that MoreMenuDialog, built from an adapter through its Builder, shows a list only when
 * the adapter has rows. Each test builds the dialog on the Robolectric application, shows it, and
 * then reads the list view from the dialog's own layout.
 */
package com.welrerio.se.home3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDialogWithAnAdapterShowsItsList() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(app, android.R.layout.simple_list_item_1,
                Arrays.asList("Settings", "Sort"));
        // The adapter has to be set on the Builder before create(), because show() is what lays
        // out the dialog and fills the list.
        MoreMenuDialog dialog = new MoreMenuDialog.Builder(app).setAdapter(adapter).create();
        dialog.show();
        ListView list = (ListView) dialog.findViewById(R.id.more_menu_dialog_listView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // assertSame proves the list holds the very adapter that was passed in, not a copy or a
        // wrapper around it.
        assertSame(adapter, list.getAdapter());
    }

    @Test
    public void anEmptyAdapterHidesTheList() {
        // An adapter with zero rows is the edge case: the dialog still shows, but its list must be
        // GONE rather than an empty visible area.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(app, android.R.layout.simple_list_item_1,
                Collections.<String>emptyList());
        MoreMenuDialog dialog = new MoreMenuDialog.Builder(app).setAdapter(adapter).create();
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.more_menu_dialog_listView).getVisibility());
    }
}
