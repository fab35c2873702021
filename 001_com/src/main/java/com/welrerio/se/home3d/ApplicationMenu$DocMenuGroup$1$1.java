/*
 * Runnable, posted to the UI thread by the document menu's touch listener, that swaps the
 * workspace's search pane for a new AppSearchPane.
 */
package com.welrerio.se.home3d;

import android.view.View;

public class ApplicationMenu$DocMenuGroup$1$1
  implements Runnable
{
  public final ApplicationMenu$DocMenuGroup$1 this$2;
  
  public ApplicationMenu$DocMenuGroup$1$1(ApplicationMenu$DocMenuGroup$1 touchListener)
  {
    this.this$2 = touchListener;
  }
  
  // Replaces any existing search pane in the workspace with a new one.
  @Override
  public void run()
  {
    // An existing pane is first removed from the workspace and cleared with access$4602, so the
    // old view is not left beside the new one.
    if (ApplicationMenu.access$4600(this.this$2.this$1.this$0) != null)
    {
      HomeManager.getInstance().getWorkSpace().removeView(ApplicationMenu.access$4600(this.this$2.this$1.this$0));
      ApplicationMenu.access$4602(this.this$2.this$1.this$0, null);
    }
    ApplicationMenu.access$4602(this.this$2.this$1.this$0, new AppSearchPane(HomeManager.getInstance().getContext()));
    if (ApplicationMenu.access$4600(this.this$2.this$1.this$0) != null)
    {
      HomeManager.getInstance().getWorkSpace().addView(ApplicationMenu.access$4600(this.this$2.this$1.this$0));
      // The same pane instance is also registered with HomeManager.
      HomeManager.getInstance().setAppSearchPane(ApplicationMenu.access$4600(this.this$2.this$1.this$0));
      
      // The pane is made visible and redrawn straight away.
      ApplicationMenu.access$4600(this.this$2.this$1.this$0).setVisibility(View.VISIBLE);
      ApplicationMenu.access$4600(this.this$2.this$1.this$0).invalidate();
      // Long-clicks on pane items go to a new AppSearchPaneItemLongClickListener of the owning
      // ApplicationMenu.
      ApplicationMenu.access$4600(this.this$2.this$1.this$0).setItemLongClickListener(this.this$2.this$1.this$0.new AppSearchPaneItemLongClickListener());
    }
  }
}
