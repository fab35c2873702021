/*
 * Runnable that shows a short toast from the home manager's context, using the delete-desk string
 * resource for the last remaining desk.
 */
package com.welrerio.se.widget3d;

import android.widget.Toast;

import com.welrerio.se.R;
import com.welrerio.se.home3d.HomeManager;

public class Desk$3 implements Runnable {
    public final Desk desk;

    public Desk$3(Desk desk) {
        this.desk = desk;
    }

    @Override
    public void run() {
        Toast.makeText(HomeManager.getInstance().getContext(), R.string.delete_desk_toast_cant_delete_last_desk, Toast.LENGTH_SHORT).show();
    }
}
