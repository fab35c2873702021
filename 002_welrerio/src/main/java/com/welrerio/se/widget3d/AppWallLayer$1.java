/*
 * Records an icon's new place inside a folder when run: it sets the icon's slot to the folder's
 * object ID and the given index, then asks the icon's object info to write the slot to the
 * database. The constructor stores all four captured values in final fields before it reads the
 * $change hook, so the hook's constructor body is handed an instance whose fields are already set.
 * When $change is set, both construction and run are forwarded to the hook instead. access$super
 * and the super$ wrappers give the hook access to Object's methods on this instance.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AppWallLayer$1 implements Runnable {
    // Instant Run hook; when set, calls are routed to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final AppWallLayer this$0;
    public final NormalObject val$icon;
    /**
     * Folder whose object ID becomes the icon's vessel ID when run executes.
     */
    public final Folder val$fd;
    /**
     * Slot index inside the folder, written into the icon's slot by run.
     */
    public final int val$newIdx;

    public AppWallLayer$1(AppWallLayer this$0, NormalObject icon, Folder folder, int newIdx) {
        // The hook is read once into a local; the fields below are assigned before it is tested,
        // so they are set on both paths.
        IncrementalChange localIncrementalChange = $change;
        this.this$0 = this$0;
        this.val$icon = icon;
        this.val$fd = folder;
        this.val$newIdx = newIdx;
        if (localIncrementalChange != null) {
            Object[] os = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/AppWallLayer$1;Lcom/welrerio/se/widget3d/AppWallLayer;Lcom/welrerio/se/widget3d/NormalObject;Lcom/welrerio/se/widget3d/Folder;I[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, icon, folder, new Integer(newIdx), new Object[0]});
            Object[] arrayOfObject1 = (Object[]) os[0];
            // Throws InstantReloadException if the name in os[1] hashes to neither accepted
            // constructor, before any body code runs.
            checkSuperConstructor(os);
            arrayOfObject1[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/AppWallLayer$1;Lcom/welrerio/se/widget3d/AppWallLayer;Lcom/welrerio/se/widget3d/NormalObject;Lcom/welrerio/se/widget3d/Folder;I[Ljava/lang/Object;)V",
                    arrayOfObject1);
        }
    }

    @Override
    public void run() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The hook receives this as its only argument and replaces the whole local body.
            localIncrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Vessel ID and index are both set before updateSlotDB, so the database write sees the
        // complete new slot and not half of it.
        this.val$icon.getObjectSlot().mVesselID = this.val$fd.getObjectInfo().mID;
        this.val$icon.getObjectSlot().mSlotIndex = this.val$newIdx;
        this.val$icon.getObjectInfo().updateSlotDB();
    }

    // Constructor used by a patch; the hash of os[1] names the constructor to run
    AppWallLayer$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        // Two hashes are accepted: one leaves every field null or zero, the other takes the layer,
        // icon, folder and index from os[2] to os[5].
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$icon = null;
                this.val$fd = null;
                this.val$newIdx = 0;
                break;
            case -934898884:
                this.this$0 = (AppWallLayer) os[2];
                this.val$icon = (NormalObject) os[3];
                this.val$fd = (Folder) os[4];
                // The index arrives boxed in the array, so it is read through Number.intValue.
                this.val$newIdx = ((Number) os[5]).intValue();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$1"));
        }
    }

    private static void checkSuperConstructor(Object[] os) {
        String s = (String) os[1];
        // Accepts the same two hashes as the hook constructor and does nothing else; any other
        // name throws before the hook body is invoked.
        switch (s.hashCode()) {
            case -1968665286:
            case -934898884:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$1"));
        }
    }

    // Lets a patched class reach the methods inherited from Object
    public static Object access$super(AppWallLayer$1 o, String s, Object... os) {
        try {
            Object o1;
            // Dispatches on the hash of s to one Object method; wait takes its timeout from os[0]
            // as any Number, and hashCode and equals results are boxed.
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/AppWallLayer$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait or clone leave through rethrow$ unchanged and
            // are not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast never fails; the declared RuntimeException result exists only
        // so callers can write throw rethrow$(...).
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
