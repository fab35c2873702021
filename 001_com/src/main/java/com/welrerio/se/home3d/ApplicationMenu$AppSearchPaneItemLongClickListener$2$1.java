/*
 * Replays a touch-down into the home workspace. It builds an ACTION_DOWN MotionEvent at the
 * mTouchX and mTouchY coordinates stored on the outer listener's holder. It then dispatches that
 * event to the workspace that HomeManager returns.
 */
package com.welrerio.se.home3d;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.android.tools.fd.runtime.IncrementalChange;

public class ApplicationMenu$AppSearchPaneItemLongClickListener$2$1 implements Runnable {

   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final ApplicationMenu$AppSearchPaneItemLongClickListener$2 this$2;


   public ApplicationMenu$AppSearchPaneItemLongClickListener$2$1(ApplicationMenu$AppSearchPaneItemLongClickListener$2 outer) {
      this.this$2 = outer;
   }

   public void run() {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("run.()V", new Object[]{this});
      } else {
         // MotionEvent times are based on uptimeMillis. Using now as both the down time and the
         // event time marks this event as the start of a new gesture.
         long now = SystemClock.uptimeMillis();
         // simulate a touch-down at the long-pressed position on the workspace
         MotionEvent eventDown = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, this.this$2.val$holder.mTouchX, this.this$2.val$holder.mTouchY, 0);
         // The event enters through the workspace's normal dispatchTouchEvent path, so it is
         // handled as if the user had pressed at the stored coordinates. The meta state of 0 means
         // no modifier keys are held.
         HomeManager.getInstance().getWorkSpace().dispatchTouchEvent(eventDown);
      }
   }
}
