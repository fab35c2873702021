/*
 * Listener that runs when an animation finishes: it hides the owning menu's desk, makes the menu
 * visible and refreshes it, keeping only a reference to the menu it was built with.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SEAnimFinishListener;

/**
 * Callback when animation execute finish
 */
public class ApplicationMenu$3 implements SEAnimFinishListener {
    /**
     * When set, the constructor and the callback both hand their work to this object and return
     * without running the local body; while it is null the code below runs as written.
     */
    public static transient volatile IncrementalChange $change;

    public final ApplicationMenu applicationMenu;
    public static final long serialVersionUID = 0L;

    public ApplicationMenu$3(ApplicationMenu applicationMenu) {
        IncrementalChange incrementalChange = $change;
        // Instant Run hot-swap hook
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$3;Lcom/welrerio/se/home3d/ApplicationMenu;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, applicationMenu, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            this.applicationMenu = applicationMenu;
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$3;Lcom/welrerio/se/home3d/ApplicationMenu;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        this.applicationMenu = applicationMenu;
    }

    @Override // com.welrerio.se.engine.SEAnimFinishListener
    public void onAnimationfinish() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onAnimationfinish.()V", new Object[]{this});
            return;
        }
        // The steps run in a fixed order: the desk is hidden first, then the menu is shown, and
        // refreshMenu runs last on the now-visible menu. The null argument is passed straight to
        // hideDesk.
        ApplicationMenu.getDesk(this.applicationMenu).hideDesk(null);
        this.applicationMenu.setVisible(true);
        ApplicationMenu.refreshMenu(this.applicationMenu);
    }
}
