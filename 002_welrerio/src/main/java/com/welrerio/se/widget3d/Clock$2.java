/*
 * Runnable that applies three angles, fixed at construction, as user rotations on three objects
 * taken from the clock. Running it later still applies the values captured when it was built, not
 * freshly computed ones.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEVector;

public class Clock$2
  implements Runnable
{
  public final Clock clock;
  public final float hourDegree;
  public final float minuteDegree;
  public final float secondDegree;

  public Clock$2(Clock clock, float hourDegree, float minuteDegree, float secondDegree)
  {
    this.clock = clock;
    this.hourDegree = hourDegree;
    this.minuteDegree = minuteDegree;
    this.secondDegree = secondDegree;
  }

  public void run()
  {
    // Each SERotate gets its stored degree first and then 0, 1, 0 for all three objects, so they
    // differ only in angle.
    Clock.access$100(this.clock).setUserRotate(new SEVector.SERotate(this.hourDegree, 0.0F, 1.0F, 0.0F));
    Clock.access$200(this.clock).setUserRotate(new SEVector.SERotate(this.minuteDegree, 0.0F, 1.0F, 0.0F));
    Clock.access$300(this.clock).setUserRotate(new SEVector.SERotate(this.secondDegree, 0.0F, 1.0F, 0.0F));
  }
}
