/*
 * A scene command that registers loaded image data under the image item's new path. It then
 * applies that path to the item's image name.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class House$14$1
  extends SECommand
{
  public final House$14 this$1;
  public final int val$imageData;

  public House$14$1(House$14 loader, SEScene scene, int imageData)
  {
    super(scene);
    this.this$1 = loader;
    this.val$imageData = imageData;
  }
  
  public void run()
  {
    SEObject.addImageData_JNI(this.this$1.val$imageItem.mNewPath, this.val$imageData);
    // The data is added first, so the new path already has data registered when it is applied.
    SEObject.applyImage_JNI(this.this$1.val$imageItem.mImageName, this.this$1.val$imageItem.mNewPath);
  }
}
