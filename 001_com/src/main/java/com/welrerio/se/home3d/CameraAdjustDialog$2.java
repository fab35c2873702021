/*
 * Drives press-and-hold changes to the dialog's horizontal and vertical values: each message moves
 * one value by the dialog's shared speed, clamps it, queues itself again while still in range, and
 * redraws with both values. Nothing here lowers speed, so a run carries over whatever speed the
 * dialog last held. Reaching a limit is the only thing here that ends a chain; otherwise the
 * queued message must be removed to stop it.
 */
package com.welrerio.se.home3d;

import android.os.Handler;
import android.os.Message;

public class CameraAdjustDialog$2 extends Handler {
    public final CameraAdjustDialog this$0;

    public CameraAdjustDialog$2(CameraAdjustDialog dialog) {
        this.this$0 = dialog;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1/2 move the horizontal value up/down, 3/4 the vertical one; each step
        // speeds up (capped at 10) and repeats every 100 ms until the limit is hit
        switch (msg.what) {
            case 1:
                // The step uses the speed before it grows, so with speed 1.0 successive steps are
                // 1.0, 1.75, 2.5 and so on, reaching the cap of 10 after twelve increments.
                this$0.horizontalValue = this$0.horizontalValue + this$0.speed;
                this$0.speed = this$0.speed + 0.75F;
                if (this$0.speed > 10.0F) {
                    this$0.speed = 10.0F;
                }
                // An overshoot is clamped back to the maximum, and because no message is queued in
                // that branch, the repeat chain ends there.
                if (this$0.horizontalValue >= this$0.horizontalMax) {
                    this$0.horizontalValue = this$0.horizontalMax;
                } else {
                    sendEmptyMessageDelayed(1, 100L);
                }
                // This runs even on the clamped final step, so the view shows the limit value.
                this$0.updateView(this$0.verticalValue, this$0.horizontalValue);
                break;
            case 2:
                this$0.horizontalValue = this$0.horizontalValue - this$0.speed;
                this$0.speed = this$0.speed + 0.75F;
                if (this$0.speed > 10.0F) {
                    this$0.speed = 10.0F;
                }
                // Same clamp-and-stop rule as the upward case, against the minimum.
                if (this$0.horizontalValue <= this$0.horizontalMin) {
                    this$0.horizontalValue = this$0.horizontalMin;
                } else {
                    sendEmptyMessageDelayed(2, 100L);
                }
                this$0.updateView(this$0.verticalValue, this$0.horizontalValue);
                break;
            case 3:
                this$0.verticalValue = this$0.verticalValue + this$0.speed;
                this$0.speed = this$0.speed + 0.75F;
                if (this$0.speed > 10.0F) {
                    this$0.speed = 10.0F;
                }
                if (this$0.verticalValue >= this$0.verticalMax) {
                    this$0.verticalValue = this$0.verticalMax;
                } else {
                    sendEmptyMessageDelayed(3, 100L);
                }
                this$0.updateView(this$0.verticalValue, this$0.horizontalValue);
                break;
            case 4:
                this$0.verticalValue = this$0.verticalValue - this$0.speed;
                this$0.speed = this$0.speed + 0.75F;
                if (this$0.speed > 10.0F) {
                    this$0.speed = 10.0F;
                }
                if (this$0.verticalValue <= this$0.verticalMin) {
                    this$0.verticalValue = this$0.verticalMin;
                } else {
                    sendEmptyMessageDelayed(4, 100L);
                }
                this$0.updateView(this$0.verticalValue, this$0.horizontalValue);
                break;
            // Unknown codes change nothing and queue no follow-up message.
            default:
                break;
        }
    }
}
