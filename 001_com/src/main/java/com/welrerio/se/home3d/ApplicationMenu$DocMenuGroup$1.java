/*
 * Touch listener for the document menu group that does no engine-side work and posts
 * ApplicationMenu$DocMenuGroup$1$1 to the UI thread, where the search pane view is replaced.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SESceneManager;

public class ApplicationMenu$DocMenuGroup$1
  implements SEObject.OnTouchListener
{
  public final ApplicationMenu.DocMenuGroup this$1;
  
  public ApplicationMenu$DocMenuGroup$1(ApplicationMenu.DocMenuGroup docMenuGroup)
  {
    this.this$1 = docMenuGroup;
  }
  
  @Override
  public void run(SEObject obj)
  {
    SESceneManager.getInstance().runInUIThread(new ApplicationMenu$DocMenuGroup$1$1(this));
  }
}
