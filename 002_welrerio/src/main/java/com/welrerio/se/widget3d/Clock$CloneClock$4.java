/*
 * SECommand on the given scene whose run simply invokes the wrapped Runnable, so a CloneClock task
 * can be passed wherever an SECommand is expected.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;

public class Clock$CloneClock$4 extends SECommand
{
  public final Clock.CloneClock cloneClock;
  public final Runnable task;

  public Clock$CloneClock$4(Clock.CloneClock cloneClock, SEScene scene, Runnable task)
  {
    super(scene);
    this.cloneClock = cloneClock;
    this.task = task;
  }

  public void run()
  {
    this.task.run();
  }
}
