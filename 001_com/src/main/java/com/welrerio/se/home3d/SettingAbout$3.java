/*
 * Chains two fades: when the watched animation starts, viewA is made visible and viewB GONE, and
 * when it ends viewB gets its own fade whose listener is a SettingAbout$3$1 built around this
 * object. While $change is non-null, each of the three callbacks instead forwards its method
 * signature string and arguments to it and skips its own work.
 */
package com.welrerio.se.home3d;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.android.tools.fd.runtime.IncrementalChange;

public class SettingAbout$3
  implements Animation.AnimationListener
{
	public static final long serialVersionUID = 0;
	 public static transient volatile IncrementalChange $change;
	public final SettingAbout this$0;
	public final View val$viewA;
	public final View val$viewB;
  public SettingAbout$3(SettingAbout about, View viewA, View viewB)
  {
	  this.this$0 = about;
	  this.val$viewA = viewA;
	  this.val$viewB = viewB;
  }
  
  public void onAnimationEnd(Animation animation) {
	if($change != null){
		$change._access$dispatch("onAnimationEnd.(Landroid/view/animation/Animation;)V", new Object[]{this,animation});
		
	}else{
	    // fade viewB in once viewA's animation has finished
	    animation = new AlphaAnimation(0.0F, 1.0F);
	    // 500 ms fade from fully transparent to fully opaque, with no start offset, so it begins
	    // as soon as viewA's animation ends.
	    animation.setDuration(500L);
	    animation.setStartOffset(0L);
	    animation.setAnimationListener(new SettingAbout$3$1(this));
	    val$viewB.startAnimation(animation);
	}
  }
  
  public void onAnimationRepeat(Animation animation) {
	  if($change != null){
			$change._access$dispatch("onAnimationRepeat.(Landroid/view/animation/Animation;)V", new Object[]{this,animation});
	  }
  }
  
  public void onAnimationStart(Animation animation) {
	if($change != null){
		$change._access$dispatch("onAnimationStart.(Landroid/view/animation/Animation;)V", new Object[]{this,animation});
	}else{
	  this.val$viewA.setVisibility(View.VISIBLE);
	  this.val$viewB.setVisibility(View.GONE);
	}
  }
}
