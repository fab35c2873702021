/*
 * Hands a newly created object over to dragging: it unblocks the drag layer, adds the object to
 * the content object and sets it up as fresh, then starts a move from the given start transform at
 * the outer object's touch point.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.widget3d.NormalObject;

public class HomeScene$24$1 implements Runnable {
    public static final long serialVersionUID = 0L;
    public final/* synthetic */HomeScene$24 outer;
    public final/* synthetic */NormalObject newObject;
    public final/* synthetic */SETransParas startTransParas;

    public HomeScene$24$1(HomeScene$24 outer, NormalObject newObject, SETransParas startTransParas) {
        this.outer = outer;
        this.newObject = newObject;
        this.startTransParas = startTransParas;
    }

    @Override
    public void run() {
        outer.homeScene.getDragLayer().block(false);
        outer.homeScene.getContentObject().addChild(newObject, false);
        newObject.setIsFresh(true);
        newObject.initStatus();
        newObject.setUserTranslate(startTransParas.mTranslate);
        // The cast drops the fraction of each float coordinate, so a touch at 120.7 becomes 120.
        newObject.setTouch((int) outer.touchX, (int) outer.touchY);
        newObject.setStartTranspara(startTransParas);
        newObject.setOnMove(true);
    }
}
