/*
 * Runnable that shows a short toast from the home manager's context, using the string resource for
 * a failed license check when adding a desk.
 */
package com.welrerio.se.widget3d;

import android.widget.Toast;

import com.welrerio.se.R;
import com.welrerio.se.home3d.HomeManager;

public class Desk$4 implements Runnable {
    public final Desk desk;

    public Desk$4(Desk desk) {
        this.desk = desk;
    }

    @Override
    public void run() {
        Toast.makeText(HomeManager.getInstance().getContext(), R.string.add_desk_to_the_right_toast_cant_license_fail, Toast.LENGTH_SHORT).show();
    }
}
