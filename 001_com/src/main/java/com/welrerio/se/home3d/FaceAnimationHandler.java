/*
 * Advances a face animation one step per queued message with what 0, re-posting to this handler
 * until the animation reports it is finished, so all steps run on the handler's thread, one per
 * pass of its queue.
 */
package com.welrerio.se.home3d;

import android.os.Handler;
import android.os.Message;

public class FaceAnimationHandler extends Handler {
    public final HelperDialog.MyLayout.ToFaceAnimation animation;
    public final HelperDialog.MyLayout layout;
    public FaceAnimationHandler(HelperDialog.MyLayout.ToFaceAnimation animation, HelperDialog.MyLayout layout){
        this.animation = animation;
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {


        // Other message codes are ignored, so sending 0 once starts the loop.
        if (msg.what == 0){
            animation.run();
            // keep stepping the animation until it reports it is done
            if (!this.animation.isFinish()){
                sendEmptyMessage(0);
            }
        }

    }

    public static final long serialVersionUID = 0L;
}
