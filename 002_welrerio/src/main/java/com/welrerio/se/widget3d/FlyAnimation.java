/*
 * A translation animation that also drives the flyer's visuals: it shows the flyer when it begins
 * and updates angle state stored on the Flyer each frame.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SETranslateAnimation;
import com.welrerio.se.engine.SEVector.SERotate;
import com.welrerio.se.engine.SEVector.SEVector3f;

public class FlyAnimation extends SETranslateAnimation{
	private static final long serialVersionUID = 0;
	final Flyer flyer;
	public FlyAnimation(Flyer flyer,SEScene scene,SEObject animObj, SEVector3f fromValue,SEVector3f toValue, int duration) {
		super(scene,animObj, fromValue, toValue, duration);
		this.flyer = flyer;
	}
	
	public void onBegin(){
        this.flyer.setVisible(true);
    }
    
    public void onAnimationRun(float fraction){
		super.onAnimationRun(fraction);
        if(Flyer.isFlapping(flyer)){
        	if(Flyer.getWing(flyer) != null){
        		Flyer.setWingAngle(flyer, Flyer.getWingAngle(flyer)+ 2);
        		// The wing angle rises 2 degrees per frame and the tilt is 10*sin(angle), so angle
        		// 90 gives +10 degrees and one full swing takes 180 frames.
        		Flyer.getWing(flyer).setUserRotate(new SERotate((float)(10.0 * Math.sin(Flyer.getWingAngle(flyer) * Math.PI / 180)), 1.0f, 0.0f, 0.0f));
        	}
        }
        if(Flyer.getWindSticks(flyer) != null){
            // All wind sticks share one angle that grows by 30 each frame, so they spin in step
            // about the x axis.
            Flyer.setWindAngle(flyer, Flyer.getWindAngle(flyer) + 30);
            for(SEObject ws : Flyer.getWindSticks(flyer)){
            	ws.setUserRotate(new SERotate(Flyer.getWindAngle(flyer), 1, 0, 0));
            }
        }
    }
}
