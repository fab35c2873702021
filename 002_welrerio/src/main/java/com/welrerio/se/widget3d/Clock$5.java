/*
 * Animation-finish listener that resets the clock after an animation: it calls access$600, makes
 * the clock visible, passes false to access$402 and access$702, then clears status 32 and removes
 * the touch delegate on the home scene.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class Clock$5
  implements SEAnimFinishListener
{
  public final Clock clock;
  public final SEAnimFinishListener listener;

  public Clock$5(Clock clock, SEAnimFinishListener listener)
  {
    this.clock = clock;
    this.listener = listener;
  }

  public void onAnimationfinish()
  {
    Clock.access$600(this.clock);
    this.clock.setVisible(true);
    Clock.access$402(this.clock, false);
    Clock.access$702(this.clock, false);
    this.clock.getHomeScene().setStatus(32, false);
    this.clock.getHomeScene().removeTouchDelegate();
    // The wrapped listener may be null; when present it runs last, after every reset step on the
    // clock.
    if (this.listener != null)
      this.listener.onAnimationfinish();
  }
}
