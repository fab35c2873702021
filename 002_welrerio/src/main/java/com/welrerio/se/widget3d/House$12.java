/*
 * A scene command that applies an image under a new name, using data stored under an old key. It
 * binds the name at once if that data is already present. Otherwise it queues House$12$1 on the
 * shared resource thread to load the data first.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SELoadResThread;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class House$12
  extends SECommand
{
  public final House this$0;
  public final String val$imageOldKey;
  public final String val$imageName;

  public House$12(House house, SEScene scene, String imageOldKey, String imageName)
  {
    super(scene);
    this.this$0 = house;
    this.val$imageOldKey = imageOldKey;
    this.val$imageName = imageName;
  }
  
  public void run()
  {
    if (SEObject.isImageExist_JNI(this.val$imageOldKey))
    {
      // The data already exists under the old key, so the name is bound directly and no load is
      // queued.
      SEObject.applyImage_JNI(this.val$imageName, this.val$imageOldKey);
      return;
    }
    // Image not cached yet: load it in the background first
    SELoadResThread.getInstance().process(new House$12$1(this));
  }
}
