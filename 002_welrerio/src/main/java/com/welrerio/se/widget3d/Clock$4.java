/*
 * Animation-finish listener that, once its animation ends, calls Clock.access$402 with false on
 * the stored clock.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class Clock$4
  implements SEAnimFinishListener
{
  public final Clock clock;

  public Clock$4(Clock clock)
  {
    this.clock = clock;
  }

  public void onAnimationfinish()
  {
    Clock.access$402(this.clock, false);
  }
}
