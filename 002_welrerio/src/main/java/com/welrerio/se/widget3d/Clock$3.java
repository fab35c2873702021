/*
 * SECommand tied to the given scene whose run just runs the wrapped Runnable, so any Runnable can
 * be passed where an SECommand is expected.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class Clock$3 extends SECommand
{
  public final Clock clock;
  public final Runnable task;

  public Clock$3(Clock clock, SEScene scene, Runnable task)
  {
    super(scene);
    this.clock = clock;
    this.task = task;
  }

  public void run()
  {
    this.task.run();
  }
}
