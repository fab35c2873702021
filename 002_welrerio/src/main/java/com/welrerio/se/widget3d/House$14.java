/*
 * Loads image data from an image item's new path. It then executes a House$14$1 command on the
 * house's home scene to register and apply that data.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.ModelInfo;

public class House$14
  implements Runnable
{
  public final House this$0;
  public final ModelInfo.ImageItem val$imageItem;

  public House$14(House house, ModelInfo.ImageItem imageItem)
  {
    this.this$0 = house;
    this.val$imageItem = imageItem;
  }
  
  public void run()
  {
    int imageData = SEObject.loadImageData_JNI(this.val$imageItem.mNewPath);
    // A zero handle is treated as a failed load, and no command is executed.
    if (imageData != 0) {
      new House$14$1(this, this.this$0.getHomeScene(), imageData)
      .execute();
    }
  }
}
