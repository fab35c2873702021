/*
 * Maps an animation's progress onto a rotation angle for the owning ApplicationMenu. On each
 * frame, the value from SEEmptyAnimation is interpolated between val$fromAngle and val$toAngle,
 * and the resulting angle is passed to the menu through access$2500.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;

public class ApplicationMenu$8 extends SEEmptyAnimation {

   public static transient volatile IncrementalChange $change;
   public static final long serialVersionUID = 0L;
   public final ApplicationMenu this$0;
   public final float val$toAngle;
   public final float val$fromAngle;


   /**
    * The arguments from, to and times go to SEEmptyAnimation. The two angles are kept for the
    * interpolation; note that toAngle comes before fromAngle in the parameter order.
    */
   public ApplicationMenu$8(ApplicationMenu menu, SEScene scene, float from, float to, int times, float toAngle, float fromAngle) {
      super(scene, from, to, times);
      this.this$0 = menu;
      this.val$toAngle = toAngle;
      this.val$fromAngle = fromAngle;
   }

   public void onAnimationRun(float value) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onAnimationRun.(F)V", new Object[]{this, new Float(value)});
      } else {
         // linear interpolation between the start and end angle
         float distance = this.val$toAngle - this.val$fromAngle;
         // With fromAngle 30, toAngle 90 and value 0.5, distance is 60 and the angle is 60 * 0.5 +
         // 30 = 60. A value of 0 yields fromAngle and 1 yields toAngle.
         float angle = distance * value + this.val$fromAngle;
         ApplicationMenu.access$2500(this.this$0, angle);
      }
   }
}
