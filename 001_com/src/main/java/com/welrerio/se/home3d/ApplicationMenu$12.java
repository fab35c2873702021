/*
 * Runnable whose run creates an ApplicationMenu$12$1 from itself and the menu's scene, then calls
 * execute on it. The menu and app list are taken at construction and kept in final public fields.
 * While the static $change hook holds a value, run hands the call to it instead. access$super and
 * the private super$ helpers let that hook call Object's own methods on an instance.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.List;

public class ApplicationMenu$12 implements Runnable {
    /**
     * Nothing in this class assigns $change, so it stays null until set from outside. Because it
     * is volatile, a newly set value is visible to the next thread that calls run.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public ApplicationMenu$12(ApplicationMenu menu, List apps) {
        super();
        applicationMenu = menu;
        myApps = apps;

    }

    public void run() {
        // The field is copied into a local once, so the null check and the dispatch use the same
        // value even if $change is reassigned between them.
        final IncrementalChange change = $change;
        if ( change != null ) {
            change._access$dispatch( "run.()V", new Object[] {
                this
            } );
            return;
        }  else  {
        (new ApplicationMenu$12$1(this, applicationMenu.getScene())).execute();
        return;
        }
        
    }

    // Lets the hot-swap runtime call superclass methods, selected by the hash of their signature.
    public static Object access$super(ApplicationMenu$12 o, String s, Object... os) {
        try {
            Object o1;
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
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$12"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Every Throwable, including the lookup failure above, leaves through rethrow$
            // unchanged, so callers get the original exception and not a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is erased, so the cast checks nothing and a checked exception can escape a method that
     * declares none. The RuntimeException return type is never produced; it only lets callers
     * write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A super call is only legal inside an instance method of this class. The static access$super
     * therefore needs these private wrappers to reach the superclass versions.
     */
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

    public final ApplicationMenu applicationMenu;
    public final List myApps;
}
