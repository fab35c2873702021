package com.welrerio.se.home3d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.shortcut.LauncherModel;

import java.util.ArrayList;
import java.util.List;

/** Lets the user give an object the icon of one of the apps, or its default icon back. */
public class ChangeIconDialog extends AlertDialog {
    public interface OnDialogFinished {
        void onFinish(Bitmap bmp, boolean isOK);
    }

    public ChangeIconDialog(Context context, OnDialogFinished listener) {
        super(context);
        PackageManager pm = context.getPackageManager();
        List<ItemInfo> apps = LauncherModel.getInstance().getAllApps();
        List<CharSequence> labels = new ArrayList<CharSequence>();
        for (ItemInfo app : apps) {
            labels.add(app.getResolveInfo().loadLabel(pm));
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onFinish(toBitmap(apps.get(position).getResolveInfo().loadIcon(pm)), true);
            dismiss();
        });
        setView(list);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.default_icon),
                (DialogInterface d, int which) -> listener.onFinish(null, false));
    }

    private static Bitmap toBitmap(Drawable icon) {
        int w = Math.max(1, icon.getIntrinsicWidth());
        int h = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, w, h);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}
