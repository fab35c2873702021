package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEEmptyAnimation;
import com.welrerio.se.engine.SEScene;

public class WidgetResizeLayer$2 extends SEEmptyAnimation {
	final WidgetResizeLayer owner;
	private final float oldW;
	private final float newW;
	private final float oldH;
	private final float newH;
  public WidgetResizeLayer$2(WidgetResizeLayer layer, SEScene scene,
			float startValue, float endValue, int times,
			float oldWidth, float newWidth, float oldHeight, float newHeight) {
		super(scene, startValue, endValue, times);
		owner = layer;
		oldW=oldWidth;
		newW=newWidth;
		oldH=oldHeight;
		newH=newHeight;
	}

 /**
  * Method onAnimationRun in class SEEmptyAnimation
  * @param progress 
  * @see com.welrerio.se.engine.SEEmptyAnimation#onAnimationRun(float progress)
  ****/
	public void onAnimationRun(float progress) {
		// Linear interpolation on each axis: oldW 100, newW 200 and progress 0.25 give width 125.
		float w1 = oldW + (newW - oldW) * progress;
	      float h1 = oldH + (newH - oldH) * progress;
	      // The finishing scale animation sets mResizeFrame to null, so later frames skip
	      // resizing.
	      if(owner.mResizeFrame!=null){
	    	  owner.mResizeFrame.reSize(w1,h1);
	      }
	}
}
