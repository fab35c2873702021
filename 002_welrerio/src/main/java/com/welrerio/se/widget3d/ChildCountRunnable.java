/*
 * Counts completion callbacks on a vessel and, when the count reaches the expected size, marks the
 * vessel loaded and runs the optional finish callback.
 */
package com.welrerio.se.widget3d;

public class ChildCountRunnable implements Runnable {
    public static final long serialVersionUID = 0L;


    public final VesselObject vessel;
    public final int size;
    public final Runnable finish;

    public ChildCountRunnable(VesselObject vessel, int size, Runnable finish) {
        this.vessel = vessel;
        this.size = size;
        this.finish = finish;
    }

    public void run() {

        // finish only once every child has reported back
        vessel.setVisitTimes(vessel.getVisitTimes() + 1);
        // The check is for equality, so with size 3 only the third call finishes, and a fourth
        // call returns here.
        if (vessel.getVisitTimes() != size)
            return;
        vessel.onLoadFinished();
        if (finish != null) {
            finish.run();
        }
    }
}
