/*
 * Runnable that shows a short toast from the home manager's context, using the add-widget string
 * resource for a desk without enough space.
 */
package com.welrerio.se.widget3d;

import android.widget.Toast;

import com.welrerio.se.R;
import com.welrerio.se.home3d.HomeManager;

public class Desk$2 implements Runnable {
    public final Desk desk;

    public Desk$2(Desk desk) {
        this.desk = desk;
    }

    @Override
    public void run() {
        Toast.makeText(HomeManager.getInstance().getContext(), R.string.add_widget_toast_desk_not_enough_space, Toast.LENGTH_SHORT).show();
    }
}
