/*
 * Runnable that pops up a short toast with the no_room_here string resource when it runs.
 */
package com.welrerio.se.widget3d;

import android.widget.Toast;

import com.welrerio.se.home3d.HomeManager;

public class GroundLayer$5 implements Runnable {
    public final GroundLayer this$0;

    public GroundLayer$5(GroundLayer groundLayer) {
        this.this$0 = groundLayer;
    }

    /**
     * Toast creation needs a thread that has a Looper.
     */
    public void run() {
        // The text comes from the home manager's context.
        Toast.makeText(HomeManager.getInstance().getContext(), R.string.no_room_here, Toast.LENGTH_SHORT).show();
    }
}
