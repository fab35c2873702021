/*
 * Drives a repeating update for a SettingAbout: a message with what 1 runs an outer update with
 * two outer values, then re-sends itself after 3800 ms.
 */
package com.welrerio.se.home3d;

import android.os.Handler;
import android.os.Message;

public class SettingAbout$2 extends Handler {
    public final SettingAbout this$0;

    public SettingAbout$2(SettingAbout this$0) {
        this.this$0 = this$0;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Run the update and schedule the next one
                SettingAbout.access$300(this.this$0, SettingAbout.access$100(this.this$0),
                        SettingAbout.access$200(this.this$0));
                sendEmptyMessageDelayed(1, 3800);
                return;
            // Any other what value is ignored and schedules nothing.
            default:
                return;
        }
    }
}
