/*
 * Runnable that starts loading the vessel's children when run, passing its finish callback through
 * to loadChildren.
 */
package com.welrerio.se.widget3d;

public class VesselObjectFinisher implements Runnable {
    public static final long serialVersionUID = 0L;
    public final VesselObject vessel;
    public final Runnable finish;

    public VesselObjectFinisher(VesselObject vessel, Runnable finish) {
        this.vessel = vessel;
        this.finish = finish;
    }

    public void run() {
        vessel.loadChildren(finish);
    }
}
