/*
 * This posts an engine command that adds the given apps to the menu and then marks the menu ready,
 * which lets the layout runnable go ahead.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;

import java.util.List;

public class ApplicationMenu$21 implements Runnable {
  public static final long serialVersionUID = 0L;
  public final ApplicationMenu menu;
  public final List myApps;

  public ApplicationMenu$21(ApplicationMenu menu, List myApps) {
    this.menu = menu;
    this.myApps = myApps;
  }

  public void run() {
    new SECommand(this.menu.getScene()) {
      public void run() {
        ApplicationMenu$21.this.menu.addAppsToMenu(ApplicationMenu$21.this.myApps);
        ApplicationMenu$21.this.menu.mMenuReady = true;
      }
    }
    .execute();
  }
}
