/*
 * Animation-finish callback that hides the menu panel when one exists, then clears the menu's busy
 * flag.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEAnimFinishListener;

public class ApplicationMenu$11 implements SEAnimFinishListener {
    public final ApplicationMenu applicationMenu;

    public ApplicationMenu$11(ApplicationMenu applicationMenu) {
        this.applicationMenu = applicationMenu;
    }

    @Override
    public void onAnimationfinish() {
        if (ApplicationMenu.getMenuPanel(applicationMenu) != null)
            ApplicationMenu.getMenuPanel(applicationMenu).hide();
        // The busy flag is cleared even when there is no panel to hide.
        ApplicationMenu.setBusy(applicationMenu, false);
    }
}
