/*
 * Finish callback for the slide-in animation started by ApplicationMenu$5. It clears the menu's
 * animating flag, then builds a PreViewCylinder, attaches it under the menu's root node and scales
 * it to the menu's height and preview depth. It reaches the menu only through its parent
 * listener's applicationMenu field.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SEVector;

/**
 * after onAnimationfinish in open the docmenugroup
 */
public class ApplicationMenu$5$1 implements SEAnimFinishListener {
    public static transient volatile IncrementalChange $change;

    public final ApplicationMenu$5 parent;
    public static final long serialVersionUID = 0;

    public ApplicationMenu$5$1(ApplicationMenu$5 parent) {
        IncrementalChange incrementalChange = $change;
        // Instant Run hot-swap hook
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$5$1;Lcom/welrerio/se/home3d/ApplicationMenu$5;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, parent, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            this.parent = parent;
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$5$1;Lcom/welrerio/se/home3d/ApplicationMenu$5;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        this.parent = parent;
    }

    @Override // com.welrerio.se.engine.SEAnimFinishListener
    public void onAnimationfinish() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onAnimationfinish.()V", new Object[]{this});
            return;
        }
        // The flag is cleared first, so the animating state ends as soon as the slide completes
        // and before any of the setup below.
        ApplicationMenu.setAnimating(this.parent.applicationMenu, false);
        // The new cylinder is stored on the menu before the next two lines read it back through
        // getPreViewCylinder. If these steps were reversed, those reads would get whatever was
        // stored there earlier.
        ApplicationMenu.setPreViewCylinder(this.parent.applicationMenu, this.parent.applicationMenu.new PreViewCylinder(this.parent.applicationMenu.getScene(), "PreViewCylinder"));
        ApplicationMenu.getRootNode(this.parent.applicationMenu).addChild(ApplicationMenu.getPreViewCylinder(this.parent.applicationMenu), true);
        // The X and Y scales both use the menu height, which makes the cylinder's cross-section
        // square in those axes. The Z scale takes the preview depth.
        ApplicationMenu.getPreViewCylinder(this.parent.applicationMenu).setUserScale(new SEVector.SEVector3f(ApplicationMenu.getMenuHeight(this.parent.applicationMenu), ApplicationMenu.getMenuHeight(this.parent.applicationMenu), ApplicationMenu.getPreviewDepth(this.parent.applicationMenu)));
    }
}
