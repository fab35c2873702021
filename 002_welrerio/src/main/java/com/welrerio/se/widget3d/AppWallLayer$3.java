/*
 * Holds a lookup table that gives five VesselLayer.ACTION constants the fixed numbers 1 to 5,
 * indexed by each constant's ordinal and filled once when the class initializes. No method here
 * reads the table. The other members are the hook constructor and the bridges that let a $change
 * hook call Object's methods on an instance.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AppWallLayer$3 {
    // Instant Run hook; when set, calls are routed to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Sized from ACTION.values().length at class load, so any constant not assigned below keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION = new int[VesselLayer.ACTION.values().length];

    static {
        // Each entry has its own try: if a named constant is missing from ACTION at run time, the
        // NoSuchFieldError is swallowed and only that entry stays 0, while the rest still fill.
        // For example, without MOVE, BEGIN still maps to 1 and UP to 3.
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
            // FLY gets 4, which depends only on this line and not on where FLY sits in the enum.
            $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[VesselLayer.ACTION.FLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrerio$se$widget3d$VesselLayer$ACTION[VesselLayer.ACTION.FINISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }

    // Constructor used by a patch; the hash of os[1] names the constructor to run
    AppWallLayer$3(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        // Only one hash is accepted, and it returns without doing any work; any other name in
        // os[1] throws InstantReloadException.
        switch (s.hashCode()) {
            case -1968665286:
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$3"));
        }
    }

    // Lets a patched class reach the methods inherited from Object
    public static Object access$super(AppWallLayer$3 o, String s, Object... os) {
        try {
            Object o1;
            // Picks the Object method by the hash of s; wait reads its timeout from os[0] as any
            // Number, and hashCode and equals results are boxed.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                // An unknown name fails loudly with its hash and the class path rather than
                // returning null.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$3"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait or clone leave through rethrow$ unchanged, so
            // the method signature stays free of throws clauses.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the erased T never fails, so the original Throwable is rethrown unchanged.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
