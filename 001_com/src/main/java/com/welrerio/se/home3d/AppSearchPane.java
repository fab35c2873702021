/*
 * Stacks a single-line text field over a list of matching apps. The constructor loads the label
 * and icon of every LauncherModel app whose mItemType is 0, once, into mAllApps. Each text change
 * cancels the queued mSearch runnable and posts it again. Matching itself is done by search over
 * mApps, which the static access methods let outside code read, run and replace. A touch listener
 * keeps where the last press on the list began, and a long press stamps that point on the pressed
 * Item before passing it to the registered listener.
 */
package com.welrerio.se.home3d;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.shortcut.LauncherModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The drawer's search: a text field and the apps whose name holds the text. */
public class AppSearchPane extends LinearLayout implements TextWatcher {

    /** Told of a long press on a result. */
    public interface OnItemLongClickListener {
        void onItemLongClick(Item item);
    }

    /** A result: the app, its name and icon, and where the finger was when it was pressed. */
    public static class Item {
        public final ItemInfo mInfo;
        public final String mLabel;
        public final Drawable mIcon;
        /**
         * Raw screen coordinates, written only by the long-press handler; until then both are 0.
         */
        public int mTouchX, mTouchY;

        /**
         * Label and icon are loaded once here, so scrolling and searching never go back to the
         * PackageManager.
         */
        Item(ItemInfo info, PackageManager pm) {
            mInfo = info;
            mLabel = info.getResolveInfo().loadLabel(pm).toString();
            mIcon = info.getResolveInfo().loadIcon(pm);
        }
    }

    /** The results as a list of names with their icons. */
    public class AppsAdapter extends BaseAdapter {
        private List<Item> mList = new ArrayList<Item>();

        public void setAppList(List<Item> list) {
            // The list is kept as given, not copied, and the view redraws from it.
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Item getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change with every new result list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused only when it is a TextView; the icon sits left of the label
            // at its own size.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            Item item = getItem(position);
            view.setText(item.mLabel);
            view.setCompoundDrawablesWithIntrinsicBounds(item.mIcon, null, null, null);
            return view;
        }
    }

    private final EditText mEditText;
    private final ListView mListView;
    /** Every app, and the apps a search looks through. */
    private final List<Item> mAllApps = new ArrayList<Item>();
    /**
     * Null until access$702 sets it; search loops over it, so it must be set before any search
     * runs.
     */
    private List<Item> mApps;
    private final Runnable mSearch = new AppSearchPane$1(this);
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Where the last ACTION_DOWN on the list happened, in screen coordinates.
     */
    private int mTouchX, mTouchY;

    public AppSearchPane(Context context) {
        super(context);
        setOrientation(VERTICAL);
        PackageManager pm = context.getPackageManager();
        for (ItemInfo info : LauncherModel.getInstance().getAllApps()) {
            // Only items whose mItemType is 0 become results.
            if (info.mItemType == 0) {
                mAllApps.add(new Item(info, pm));
            }
        }
        mEditText = new EditText(context);
        mEditText.setSingleLine();
        mEditText.addTextChangedListener(this);
        mListView = new ListView(context);
        mListView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mTouchX = (int) event.getRawX();
                mTouchY = (int) event.getRawY();
            }
            // Returning false leaves the touch to the ListView, so scrolling, clicks and long
            // presses still work.
            return false;
        });
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            Item item = (Item) parent.getItemAtPosition(position);
            // The press point is copied onto the Item, and the listener receives it that way.
            item.mTouchX = mTouchX;
            item.mTouchY = mTouchY;
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(item);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // MATCH_PARENT height under the field gives the list the space the field leaves.
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        mItemLongClickListener = l;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Searches again once the text has changed. */
    @Override
    public void afterTextChanged(Editable s) {
        // Removing before posting keeps at most one search queued, so a burst of edits within one
        // pass of the message loop gives one search, run later on the UI thread.
        removeCallbacks(mSearch);
        post(mSearch);
    }

    /** The apps whose name holds the query, whatever the case. */
    private List<Item> search(String query) {
        // Locale.ROOT keeps the lower-casing the same whatever the device locale. An empty query
        // matches every app, and results keep mApps' order.
        String q = query.toLowerCase(Locale.ROOT);
        List<Item> found = new ArrayList<Item>();
        for (Item item : mApps) {
            if (item.mLabel.toLowerCase(Locale.ROOT).contains(q)) {
                found.add(item);
            }
        }
        return found;
    }

    public static EditText access$200(AppSearchPane pane) {
        return pane.mEditText;
    }

    public static ListView access$500(AppSearchPane pane) {
        return pane.mListView;
    }

    public static List<Item> access$600(AppSearchPane pane, String query) {
        return pane.search(query);
    }

    public static List<Item> access$702(AppSearchPane pane, List<Item> apps) {
        return pane.mApps = apps;
    }

    public static List<Item> access$800(AppSearchPane pane) {
        return pane.mAllApps;
    }
}
