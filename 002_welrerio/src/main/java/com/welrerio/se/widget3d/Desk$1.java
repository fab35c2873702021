/*
 * Touch listener that, when its object is touched, sends message 6 with this desk to the desk's
 * scene.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

public class Desk$1 implements SEObject.OnTouchListener {
    public final Desk desk;

    public Desk$1(Desk desk) {
        this.desk = desk;
    }

    @Override
    public void run(SEObject obj) {
        desk.getScene().handleMessage(6, desk);
    }
}
