/*
 * An SECommand that removes the object chosen in the long-click dialog from its vessel parent and
 * then has the scene manager handle message 17. LongClickObjectDialog$1.onClick builds it with
 * itself as this$1 and a scene, then calls execute(). run() reaches the object through
 * this$1.val$selectedObject. When $change is set, run() hands control to the installed
 * IncrementalChange instead, and access$super lets that code call the SECommand and Object methods
 * of this instance.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.widget3d.VesselObject;

public class LongClickObjectDialog$1$1 extends SECommand {
    // Hot-swap hook: when set, calls are routed to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Outer listener whose val$selectedObject is the object this command removes; set once in the
     * constructor and read only in run().
     */
    public final LongClickObjectDialog$1 this$1;

    public LongClickObjectDialog$1$1(LongClickObjectDialog$1 this$1, SEScene scene) {
        super(scene);
        this.this$1 = this$1;
    }

    public void run() {
        // $change is volatile, so it is read once into a local; the null check and the dispatch
        // then see the same value.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // A null parent means the object is attached to no vessel; the whole branch is skipped
            // and no message is sent.
            VesselObject parent = this$1.val$selectedObject.getVesselParent();
            if (parent != null) {
                parent.removeChild(this$1.val$selectedObject, true);
                // Both calls go to the same SESceneManager instance: message 17 is removed and
                // then handled at once with null data, and this happens only after a child was
                // removed.
                SESceneManager.getInstance().removeMessage(17);
                SESceneManager.getInstance().handleMessage(17, null);
            }
        }
    }

    // Lets patched code reach superclass methods, selected by signature hash.
    public static Object access$super(LongClickObjectDialog$1$1 o, String s, Object... os) {
        try {
            Object o1;
            // Dispatch is on String.hashCode() of the requested signature. Each case calls one
            // super$ helper, and each int or boolean result is boxed, so every branch yields an
            // Object.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -2048858807:
                    {
                        boolean lazy = o.super$isLazy();
                        o1 = new Boolean(lazy);
                        break;
                    }
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1502072723:
                    // os[0] is cast to Boolean and unboxed, so a null argument throws
                    // NullPointerException.
                    o.super$setIsLazy((Boolean) os[0]);
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -973370264:
                    {
                        boolean finish = o.super$isFinish();
                        o1 = new Boolean(finish);
                        break;
                    }
                case -460605060:
                    o.super$execute();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 392578141:
                    o.super$executeRun();
                    o1 = null;
                    break;
                case 471318251:
                    {
                        int id = o.super$getID();
                        o1 = new Integer(id);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1713617801:
                    o.super$stop();
                    o1 = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                // Any hash not listed ends here; the message carries the requested string, its
                // hash and this class's path.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/LongClickObjectDialog$1$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // This also catches the InstantReloadException from the default branch and passes it
            // on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so the original throwable leaves as is, checked or not, without
     * being declared. The RuntimeException return type only lets callers write throw
     * rethrow$(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private boolean super$isLazy() {
        return super.isLazy();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setIsLazy(boolean p0) {
        super.setIsLazy(p0);
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private boolean super$isFinish() {
        return super.isFinish();
    }

    private void super$execute() {
        super.execute();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$executeRun() {
        super.executeRun();
    }

    private int super$getID() {
        return super.getID();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$stop() {
        super.stop();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
