/*
 * Animation-finish callback that, once the animation ends, calls handleSlotSuccess on the
 * bookshelf layer passed to its constructor.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class BookshelfLayer$1
  implements SEAnimFinishListener
{
  public final BookshelfLayer layer;

  public BookshelfLayer$1(BookshelfLayer layer)
  {
    this.layer = layer;
  }

  @Override
  public void onAnimationfinish()
  {
    layer.handleSlotSuccess();
  }
}
