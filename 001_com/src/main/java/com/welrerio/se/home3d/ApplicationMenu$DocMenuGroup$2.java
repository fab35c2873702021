/*
 * Touch listener for the document menu group that hides the owning ApplicationMenu, calling hide
 * with true and null.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;

public class ApplicationMenu$DocMenuGroup$2
  implements SEObject.OnTouchListener
{
  public final ApplicationMenu.DocMenuGroup this$1;
  
  public ApplicationMenu$DocMenuGroup$2(ApplicationMenu.DocMenuGroup docMenuGroup)
  {
    this.this$1 = docMenuGroup;
  }
  
  @Override
  public void run(SEObject object)
  {
    this.this$1.this$0.hide(true, null);
  }
}
