/*
 * Builds a themed dialog that shows a list of menu items. The nested Builder stores an optional
 * adapter and item-click listener. Its create method inflates the dialog layout and then either
 * binds the list or hides it. The Dialog constructors only pass their arguments on to the platform
 * Dialog.
 */
package com.welrerio.se.home3d;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * make a MoreMenu dialog.
 *
 */
public class MoreMenuDialog extends Dialog {
    public MoreMenuDialog(Context context) {
        super(context);
    }

    public MoreMenuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public MoreMenuDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Setters return the same Builder so calls can be chained; values are read only inside create,
     * so set them first.
     */
    public static class Builder {
        private Context context;
        private AdapterView.OnItemClickListener listViewOnclickListener;
        private BaseAdapter adapter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOnClickListener(AdapterView.OnItemClickListener listener) {
            listViewOnclickListener = listener;
            return this;
        }

        public MoreMenuDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MoreMenuDialog dialog = new MoreMenuDialog(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.activity_home3dv_more_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // With a null adapter or one reporting zero items, the list is hidden and any listener
            // is ignored.
            if (adapter == null || adapter.getCount() <= 0) {
                layout.findViewById(R.id.more_menu_dialog_listView).setVisibility(View.GONE);
            } else {
                ListView list = (ListView) layout.findViewById(R.id.more_menu_dialog_listView);
                list.setAdapter(adapter);
                if (listViewOnclickListener != null) {
                    list.setOnItemClickListener(listViewOnclickListener);
                }

            }
            // getLayoutParams yields the wrap-content params attached by addContentView above,
            // because inflating with a null root gives the view none.
            dialog.setContentView(layout, layout.getLayoutParams());
            return dialog;
        }

    }
}
