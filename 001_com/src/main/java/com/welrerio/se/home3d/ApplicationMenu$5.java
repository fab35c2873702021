/*
 * Finish callback that builds the DocMenuGroup and adds it to the menu. It places the group pushed
 * back along Z at a small scale, then starts a translate animation between that point and a point
 * in front of the camera. The animation is stored on the menu, and ApplicationMenu$5$1 is set as
 * its finish listener to continue the setup once it ends.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SEAnimFinishListener;
import com.welrerio.se.engine.SETranslateAnimation;
import com.welrerio.se.engine.SEVector.SEVector3f;

/**
 * Creates the DocMenuGroup and slides it into place in front of the camera
 */
public class ApplicationMenu$5 implements SEAnimFinishListener {
    public static transient volatile IncrementalChange $change;

    public final ApplicationMenu applicationMenu;
    public static final long serialVersionUID = 0;

    public ApplicationMenu$5(ApplicationMenu applicationMenu) {
        IncrementalChange incrementalChange = $change;
        // Instant Run hot-swap hook
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$5;Lcom/welrerio/se/home3d/ApplicationMenu;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, applicationMenu, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            this.applicationMenu = applicationMenu;
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$5;Lcom/welrerio/se/home3d/ApplicationMenu;[Ljava/lang/Object;)V", bodyArgs);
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
        // The depth is the negated docmenu_width pixel size scaled by 0.05. For a width of 400 px
        // it is -400 * 0.05 = -20, and toLocation adds this on Z.
        float depth = (-((float) this.applicationMenu.getContext().getResources().getDimensionPixelSize(R.dimen.docmenu_width))) * 0.05f;
        float scale = 0.05f;
        // The start point is the camera's screen location at 0.05. It is offset along the camera's
        // Y axis by half the difference between docmenu_width and the camera height, and that
        // offset is also scaled by 0.05. For a width of 400 and a height of 800, the offset is
        // (400 - 800) / 2 = -200, or -10 after scaling.
        SEVector3f fromLocation = this.applicationMenu.getCamera().getScreenLocation(0.05f).selfAdd(this.applicationMenu.getCamera().getAxisY().mul((this.applicationMenu.getContext().getResources().getDimensionPixelSize(R.dimen.docmenu_width) - this.applicationMenu.getCamera().getHeight()) / 2).selfMul(0.05f));
        SEVector3f toLocation = fromLocation.add(new SEVector3f(0.0f, 0.0f, depth));
        ApplicationMenu.setDocMenuGroup(this.applicationMenu, this.applicationMenu.new DocMenuGroup(this.applicationMenu.getScene(), "DocMenuGroup"));
        this.applicationMenu.addChild(ApplicationMenu.getDocMenuGroup(this.applicationMenu), true);
        // The group starts at toLocation, the point pushed back by depth, with a uniform scale of
        // 0.05. setUserTransParas then applies these parameters before the alpha is set and the
        // animation begins.
        ApplicationMenu.getDocMenuGroup(this.applicationMenu).getUserTransParas().mTranslate = toLocation.clone();
        ApplicationMenu.getDocMenuGroup(this.applicationMenu).getUserTransParas().mScale.set(scale, scale, scale);
        ApplicationMenu.getDocMenuGroup(this.applicationMenu).setUserTransParas();
        ApplicationMenu.getDocMenuGroup(this.applicationMenu).setAlpha(1.0f);
        ApplicationMenu.setTranslateAnimation(this.applicationMenu, new SETranslateAnimation(this.applicationMenu.getScene(), ApplicationMenu.getDocMenuGroup(this.applicationMenu), toLocation, fromLocation, 4));
        ApplicationMenu.getTranslateAnimation(this.applicationMenu).execute();
        // The finish listener is registered after execute is called. It is given this object so
        // that ApplicationMenu$5$1 can reach the menu through its applicationMenu field.
        ApplicationMenu.getTranslateAnimation(this.applicationMenu).setAnimFinishListener(new ApplicationMenu$5$1(this));
    }
}
