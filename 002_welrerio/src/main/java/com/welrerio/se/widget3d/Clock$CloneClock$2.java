/*
 * Touch listener for a CloneClock that decides its action from the object the home scene recorded
 * as hit on touch-down.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

public class Clock$CloneClock$2
  implements SEObject.OnTouchListener
{
  public final Clock.CloneClock cloneClock;

  public Clock$CloneClock$2(Clock.CloneClock cloneClock)
  {
    this.cloneClock = cloneClock;
  }

  public void run(SEObject obj)
  {
    // If the down-hit object equals this clone, the clock's handOnClick runs; any other object
    // leads to access$1200 with false and null.
    if (this.cloneClock.clock.getHomeScene().getDownHitObject().equals(this.cloneClock))
      this.cloneClock.clock.handOnClick();
    else
      Clock.access$1200(this.cloneClock.clock, false, null);
  }
}
