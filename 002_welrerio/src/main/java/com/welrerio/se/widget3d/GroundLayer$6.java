/*
 * Lookup table that turns a VesselLayer.ACTION ordinal into a fixed case number, so a switch on
 * the action still works if the enum's constants are reordered.
 */
package com.welrerio.se.widget3d;

public class GroundLayer$6 {
    // Maps VesselLayer.ACTION ordinals to switch case indices
    public static final int[] $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION = new int[VesselLayer.ACTION.values().length];

    static {
        // Each entry has its own try, so a constant missing from VesselLayer.ACTION is skipped and
        // its slot stays 0; for example, UP's ordinal maps to 3.
        try {
            $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[VesselLayer.ACTION.BEGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[VesselLayer.ACTION.MOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[VesselLayer.ACTION.UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[VesselLayer.ACTION.FLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[VesselLayer.ACTION.FINISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
