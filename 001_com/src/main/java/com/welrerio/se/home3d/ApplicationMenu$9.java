/*
 * Cleans up the menu when an animation finishes. It first executes the object returned by
 * access$2600, then hides the object from access$1400 if one exists. Each of three optional scene
 * objects, read through access$2700, access$2800 and access$2900, is detached from its parent and
 * then cleared on the menu through the matching access$…02 setter.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SEAnimFinishListener;

public class ApplicationMenu$9 implements SEAnimFinishListener {

   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final ApplicationMenu this$0;


   public ApplicationMenu$9(ApplicationMenu menu) {
      this.this$0 = menu;
   }

   /**
    * When the static $change hook is set, the call goes to it and none of the cleanup below runs.
    */
   public void onAnimationfinish() {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onAnimationfinish.()V", new Object[]{this});
      } else {
         ApplicationMenu.access$2600(this.this$0).execute();
         if(ApplicationMenu.access$1400(this.this$0) != null) {
            ApplicationMenu.access$1400(this.this$0).hide();
         }

         if(ApplicationMenu.access$2700(this.this$0) != null) {
            // The node is removed through its own parent, with true passed to removeChild. The
            // field is nulled right after, so a repeated finish skips this block and never removes
            // the same node twice.
            ApplicationMenu.access$2700(this.this$0).getParent().removeChild(ApplicationMenu.access$2700(this.this$0), true);
            ApplicationMenu.access$2702(this.this$0, null);
         }

         if(ApplicationMenu.access$2800(this.this$0) != null) {
            ApplicationMenu.access$2800(this.this$0).getParent().removeChild(ApplicationMenu.access$2800(this.this$0), true);
            ApplicationMenu.access$2802(this.this$0, null);
         }

         if(ApplicationMenu.access$2900(this.this$0) != null) {
            ApplicationMenu.access$2900(this.this$0).getParent().removeChild(ApplicationMenu.access$2900(this.this$0), true);
            ApplicationMenu.access$2902(this.this$0, null);
         }
      }

   }
}
