package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScaleAnimation;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SEVector;

public class WidgetResizeLayer$1 extends SEScaleAnimation {
	final WidgetResizeLayer owner;
  public WidgetResizeLayer$1(WidgetResizeLayer layer, SEScene scene,
			SEObject target, SEVector.SEVector3f startValue, SEVector.SEVector3f endValue,
			int times) {
		super(scene, target, startValue, endValue, times);
		owner = layer;
	}

 /**
  * Method onFinish in class SEScaleAnimation
  * @see com.welrerio.se.engine.SEScaleAnimation#onFinish()
  ****/
	public void onFinish() {
		    // Removal reads mResizeFrame, so it must run before the field is cleared; the null
		    // then makes later resize steps skip the detached frame.
		    owner.mWidget.removeChild(owner.mResizeFrame, true);
	    	owner.mResizeFrame = null;
	}
}
