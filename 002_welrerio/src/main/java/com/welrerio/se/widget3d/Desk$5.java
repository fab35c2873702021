/*
 * Runnable that builds a Desk$5$1 command for the desk's scene and executes it.
 */
package com.welrerio.se.widget3d;

public class Desk$5 implements Runnable {
    public final Desk desk;

    public Desk$5(Desk desk) {
        this.desk = desk;
    }

    @Override
    public void run() {
        new Desk$5$1(this, desk.getScene()).execute();
    }

}
