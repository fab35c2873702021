/*
 * Touch listener that hands every touch to Clock.access$000 on the stored clock; the touched
 * object itself is ignored.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

public class Clock$1
  implements SEObject.OnTouchListener
{
  public final Clock clock;

  public Clock$1(Clock clock)
  {
    this.clock = clock;
  }

  public void run(SEObject obj)
  {
    Clock.access$000(this.clock);
  }
}
