package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScaleAnimation;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SEVector;

public class WidgetResizeLayer$1 extends SEScaleAnimation {
	final WidgetResizeLayer owner;
  public WidgetResizeLayer$1(WidgetResizeLayer this$0, SEScene scene,
			SEObject target, SEVector.SEVector3f startValue, SEVector.SEVector3f endValue,
			int delayTimeMiliSeconds) {
		super(scene, target, startValue, endValue, delayTimeMiliSeconds);
		owner = this$0;
	}

 /**
  * Method onFinish in class SEScaleAnimation
  * @see com.welrerio.se.engine.SEScaleAnimation#onFinish()
  ****/
	public void onFinish() {
		    // Removal reads mResizeLayer, so it must run before the field is cleared; the null
		    // then makes later resize steps skip the detached layer.
		    owner.WWidget.removeChild(owner.mResizeLayer, true);
	    	owner.mResizeLayer = null;
	}
}
