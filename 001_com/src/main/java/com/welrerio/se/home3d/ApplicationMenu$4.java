/*
 * Per-frame animation that grows and moves the menu's root node from a start scale and position to
 * end ones while fading it in, and fades the background in alongside it. The scene, the from and
 * to values and the count go to the superclass. The four endpoint vectors are stored as final
 * fields, so every call to onAnimationRun interpolates between the same endpoints using only the
 * factor it receives.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SEVector.SEVector3f;

/**
 * Animates the menu node in: scale, position and alpha, fading in the background too
 */
public class ApplicationMenu$4 extends SEEmptyAnimation {
    public static transient volatile IncrementalChange $change;

    public final ApplicationMenu applicationMenu;
    public final SEVector3f fromLocation;
    public final SEVector3f fromScale;
    public final SEVector3f toLocation;
    public final SEVector3f toScale;
    public static final long serialVersionUID = 0;

    public ApplicationMenu$4(ApplicationMenu applicationMenu, SEScene scene, float fromValue, float toValue, int times, SEVector3f toScale, SEVector3f fromScale, SEVector3f toLocation, SEVector3f fromLocation) {
        // Java requires super to run first, so the base animation is set up before the dispatch
        // check below can return early.
        super(scene, fromValue, toValue, times);
        IncrementalChange incrementalChange = $change;
        // Instant Run hot-swap hook
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$4;Lcom/welrerio/se/home3d/ApplicationMenu;Lcom/welrerio/se/engine/SEScene;FFILcom/welrerio/se/engine/SEVector$SEVector3f;Lcom/welrerio/se/engine/SEVector$SEVector3f;Lcom/welrerio/se/engine/SEVector$SEVector3f;Lcom/welrerio/se/engine/SEVector$SEVector3f;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, applicationMenu, scene, new Float(fromValue), new Float(toValue), new Integer(times), toScale, fromScale, toLocation, fromLocation, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            this.applicationMenu = applicationMenu;
            this.toScale = toScale;
            this.fromScale = fromScale;
            this.toLocation = toLocation;
            this.fromLocation = fromLocation;
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$4;Lcom/welrerio/se/home3d/ApplicationMenu;Lcom/welrerio/se/engine/SEScene;FFILcom/welrerio/se/engine/SEVector$SEVector3f;Lcom/welrerio/se/engine/SEVector$SEVector3f;Lcom/welrerio/se/engine/SEVector$SEVector3f;Lcom/welrerio/se/engine/SEVector$SEVector3f;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        this.applicationMenu = applicationMenu;
        this.toScale = toScale;
        this.fromScale = fromScale;
        this.toLocation = toLocation;
        this.fromLocation = fromLocation;
    }

    @Override // com.welrerio.se.engine.SEEmptyAnimation
    public void onAnimationRun(float factor) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onAnimationRun.(F)V", new Object[]{this, new Float(factor)});
            return;
        }
        // Linear interpolation: value = from + (to - from) * factor. For example, fromScale
        // (1,1,1), toScale (3,3,3) and factor 0.5 give (1,1,1) + (2,2,2) * 0.5 = (2,2,2). A factor
        // of 0 yields the start values and a factor of 1 yields the end values; location follows
        // the same formula.
        SEVector3f distanceScale = this.toScale.subtract(this.fromScale);
        ApplicationMenu.getRootNode(this.applicationMenu).setUserScale(this.fromScale.add(distanceScale.mul(factor)));
        SEVector3f distanceLocation = this.toLocation.subtract(this.fromLocation);
        ApplicationMenu.getRootNode(this.applicationMenu).setUserTranslate(this.fromLocation.add(distanceLocation.mul(factor)));
        // The root's alpha equals the factor, while the background gets 0.88 of it. At factor 1
        // the background sits at 0.88 and the menu at 1; at factor 0.5 they are 0.44 and 0.5.
        ApplicationMenu.getRootNode(this.applicationMenu).setAlpha(factor);
        ApplicationMenu.getBackground(this.applicationMenu).setAlpha(0.88f * factor);
    }
}
