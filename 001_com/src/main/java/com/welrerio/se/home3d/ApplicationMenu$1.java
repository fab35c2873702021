/*
 * Touch handler for a menu preview: it hides the menu, builds an app object from the preview's
 * item info, adds it to the scene's content object, and puts it straight into a moving state at
 * the preview's absolute position.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SETransParas;
import com.welrerio.se.widget3d.AppObject;

public class ApplicationMenu$1 implements SEObject.OnTouchListener {
    public final ApplicationMenu applicationMenu;

    public ApplicationMenu$1(ApplicationMenu applicationMenu) {
        this.applicationMenu = applicationMenu;
    }

    @Override
    public void run(SEObject seObject) {
        // Close the menu and start dragging a new app object from the touched preview's position
        this.applicationMenu.hide(true, null);
        // The cast throws ClassCastException if this listener is attached to anything other than a
        // PreViewObject.
        ApplicationMenu.PreViewObject previewObject = (ApplicationMenu.PreViewObject) seObject;
        SETransParas transpara = new SETransParas();
        transpara.mTranslate = seObject.getAbsoluteTranslate();
        AppObject appObject = AppObject.create(ApplicationMenu.getHomeScene(this.applicationMenu), previewObject.getItemInfo());
        this.applicationMenu.getScene().getContentObject().addChild(appObject, true);
        // Status is initialised after the object joins the content tree, and the touch point and
        // start transform are set before setOnMove(true).
        appObject.initStatus();
        appObject.setTouch(seObject.getTouchX(), seObject.getTouchY());
        appObject.setStartTranspara(transpara);
        appObject.setOnMove(true);
    }
}
