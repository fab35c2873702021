/*
 * Animation-finish callback bound to one conflict object: when the animation ends it calls
 * updateSlotDB on the object info of that conflict's mConflictObject.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class BookshelfLayer$ConflictObject$1
  implements SEAnimFinishListener
{
  public final BookshelfLayer.ConflictObject conflict;

  public BookshelfLayer$ConflictObject$1(BookshelfLayer.ConflictObject conflict)
  {
    this.conflict = conflict;
  }

  @Override
  public void onAnimationfinish()
  {
    conflict.mConflictObject.getObjectInfo().updateSlotDB();
  }
}
