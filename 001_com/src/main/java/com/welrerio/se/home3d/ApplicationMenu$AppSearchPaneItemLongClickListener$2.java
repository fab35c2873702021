/*
 * Engine command that moves an app object picked in the search pane into the scene for dragging:
 * it attaches the object, resets it, seeds the touch point and start transform, and sets it
 * moving.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.widget3d.AppObject;

public class ApplicationMenu$AppSearchPaneItemLongClickListener$2
  extends SECommand
{
  public final ApplicationMenu.AppSearchPaneItemLongClickListener this$1;
  public final AppObject val$itemObject;
  public final AppSearchPane.Item val$holder;
  public final SETransParas val$startTranspara;
  
  public ApplicationMenu$AppSearchPaneItemLongClickListener$2(ApplicationMenu.AppSearchPaneItemLongClickListener listener, SEScene scene, AppObject itemObject, AppSearchPane.Item holder, SETransParas startTranspara)
  {
    super(scene);
    this.this$1 = listener;
    this.val$itemObject = itemObject;
    this.val$holder = holder;
    this.val$startTranspara = startTranspara;
  }
  
  public void run()
  {
    // The object goes into the scene before any state is set on it, and every step below acts on
    // that same attached instance.
    this.this$1.this$0.getScene().getContentObject().addChild(this.val$itemObject, true);
    this.val$itemObject.initStatus();
    // The drag starts from the touch point recorded on the pane item.
    this.val$itemObject.setTouch(this.val$holder.mTouchX, this.val$holder.mTouchY);
    this.val$itemObject.setStartTranspara(this.val$startTranspara);
    this.val$itemObject.setOnMove(true);
    // This is queued only after setup, so the UI-thread task finds the object already in the scene
    // and in move mode.
    SESceneManager.getInstance().runInUIThread(new ApplicationMenu$AppSearchPaneItemLongClickListener$2$1(this));
  }
}
