/*
 * Supplies the More menu's entries as plain TextViews and maps a tapped position to its command.
 * LABELS and COMMANDS are parallel arrays: one position indexes both, so they must keep the same
 * length and order.
 */
package com.welrerio.se.home3d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The drawer's More menu: its buttons and the command each one stands for. */
public class MoreMenuAdapter extends BaseAdapter {
    public static final int COMMAND_SORT = 0;
    public static final int COMMAND_SETTINGS = 1;
    public static final int COMMAND_THEMES = 2;
    private static final int[] LABELS = {R.string.app_menu_sort, R.string.app_menu_settings, R.string.app_menu_themes};
    private static final int[] COMMANDS = {COMMAND_SORT, COMMAND_SETTINGS, COMMAND_THEMES};
    private final Context mContext;

    public MoreMenuAdapter(Context context) {
        mContext = context;
    }

    public int buttonToCommand(int position) {
        // position must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        return COMMANDS[position];
    }

    @Override
    public int getCount() {
        return LABELS.length;
    }

    @Override
    public String getItem(int position) {
        return mContext.getString(LABELS[position]);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; any other view is replaced with a new TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        view.setText(getItem(position));
        return view;
    }
}
