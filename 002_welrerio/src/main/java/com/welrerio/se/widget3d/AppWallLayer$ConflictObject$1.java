/*
 * Listens for the end of an animation tied to a ConflictObject; when it fires, the object info of
 * that ConflictObject's mConflictObject writes its slot to the database through updateSlotDB. The
 * ConflictObject is stored before the $change hook is read. When that hook is set, both
 * construction and onAnimationfinish are forwarded to it instead of running locally. access$super
 * and the super$ wrappers expose Object's methods on this listener to the hook.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEAnimFinishListener;

public class AppWallLayer$ConflictObject$1 implements SEAnimFinishListener {
    // Instant Run hook; when set, calls are routed to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing ConflictObject; its mConflictObject is read only when the animation finishes, so
     * the value held at that moment is the one saved.
     */
    public final AppWallLayer.ConflictObject this$1;

    public AppWallLayer$ConflictObject$1(AppWallLayer.ConflictObject conflictObject) {
        // The hook is read once into a local after this$1 is already stored, so both construction
        // paths see the field set.
        IncrementalChange localIncrementalChange = $change;
        this.this$1 = conflictObject;
        if (localIncrementalChange != null) {
            Object[] os = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/AppWallLayer$ConflictObject$1;Lcom/welrerio/se/widget3d/AppWallLayer$ConflictObject;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, conflictObject, new Object[0]});
            Object[] arrayOfObject1 = (Object[]) os[0];
            // Throws InstantReloadException if os[1] names a constructor whose hash is not one of
            // the two accepted ones.
            checkSuperConstructor(os);
            // Slot 0 receives this only after the check, replacing the null sent to init$args.
            arrayOfObject1[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/AppWallLayer$ConflictObject$1;Lcom/welrerio/se/widget3d/AppWallLayer$ConflictObject;[Ljava/lang/Object;)V",
                    arrayOfObject1);
        }
    }

    @Override
    public void onAnimationfinish() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // When the hook is set it does all the work and updateSlotDB is not called here.
            localIncrementalChange._access$dispatch("onAnimationfinish.()V", new Object[]{this});
            return;
        }
        // The database write happens only after the animation ends, so the saved slot is the one
        // the object holds when it stops moving.
        this.this$1.mConflictObject.getObjectInfo().updateSlotDB();
    }

    // Constructor used by a patch; the hash of os[1] names the constructor to run
    AppWallLayer$ConflictObject$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        // One hash leaves this$1 null, and the other takes the ConflictObject from os[2]; any
        // other name throws.
        switch (s.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                break;
            case -596553355:
                this.this$1 = (AppWallLayer.ConflictObject) os[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$ConflictObject$1"));
        }
    }

    private static void checkSuperConstructor(Object[] os) {
        String s = (String) os[1];
        // Only validates os[1] against the same two hashes; it sets nothing.
        switch (s.hashCode()) {
            case -1968665286:
            case -596553355:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$ConflictObject$1"));
        }
    }

    // Lets a patched class reach the methods inherited from Object
    public static Object access$super(AppWallLayer$ConflictObject$1 o, String s, Object... os) {
        try {
            Object o1;
            // Selects an Object method by the hash of s; arguments come from os, and results of
            // hashCode and equals are boxed.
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
                // Unlisted names throw InstantReloadException reporting the name, its hash and
                // this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$ConflictObject$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves through rethrow$ and is not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the Throwable is rethrown unchanged; the
        // RuntimeException return type only serves the throw at the call site.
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
