/*
 * Loads the image data stored under the outer command's old key and passes the resulting handle to
 * a House$12$1$1 command, which is executed on the house's scene.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

public class House$12$1
  implements Runnable
{
  public final House$12 this$1;

  public House$12$1(House$12 command)
  {
    this.this$1 = command;
  }

  // Runs on the resource loading thread; the loaded data is handed back to the scene
  public void run()
  {
    int image = SEObject.loadImageData_JNI(this.this$1.val$imageOldKey);
    new House$12$1$1(this, this.this$1.this$0.getScene(), image).execute();
  }
}
