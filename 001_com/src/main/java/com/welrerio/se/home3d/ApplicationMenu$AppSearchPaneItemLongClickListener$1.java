/*
 * Builds a command bound to an SEScene whose run hides the ApplicationMenu that encloses the
 * long-click listener. It reaches the menu through the listener's this$0 reference.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class ApplicationMenu$AppSearchPaneItemLongClickListener$1 extends SECommand {

   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final ApplicationMenu.AppSearchPaneItemLongClickListener this$1;


   public ApplicationMenu$AppSearchPaneItemLongClickListener$1(ApplicationMenu.AppSearchPaneItemLongClickListener listener, SEScene scene) {
      super(scene);
      this.this$1 = listener;
   }

   public void run() {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("run.()V", new Object[]{this});
      } else {
         // this$1.this$0 walks from the listener out to its enclosing menu. Hide is called with
         // true and a null second argument.
         this.this$1.this$0.hide(true, null);
      }
   }
}
