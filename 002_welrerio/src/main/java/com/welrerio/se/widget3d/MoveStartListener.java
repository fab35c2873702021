/*
 * Starts a widget drag: on the UI thread it clears the host view's focus and pressed state, hides
 * the background, switches press feedback to alpha, records the start transform and flags the
 * widget as moving.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.engine.SETransParas;

class MoveStartListener implements SEObject.OnTouchListener {
    private static final long serialVersionUID = 0;
    private final WidgetObject widget;

    MoveStartListener(WidgetObject widget) {
        this.widget = widget;
    }

    @Override
    public void run(SEObject obj) {
        SESceneManager.getInstance().runInUIThread(new Runnable() {
            @Override
            public void run() {
                widget.mHostView.clearFocus();
                widget.mHostView.setPressed(false);
        }});
        widget.hideBackground();
        widget.setPressType(SEObject.PRESS_TYPE.ALPHA);

        SETransParas startTranspara = new SETransParas();
        startTranspara.mTranslate = widget.getAbsoluteTranslate();


        //we also need to get the rotate from the object
        float angle = widget.getUserRotate().getAngle();
        SEObject parent = widget.getParent();
        while (parent != null) {
            angle += parent.getUserRotate().getAngle();
            parent = parent.getParent();
        }

        startTranspara.mRotate.set(angle,0, 0, 1);
        widget.setStartTranspara(startTranspara);


        widget.setOnMove(true);


    }

}
