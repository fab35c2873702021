/*
 * A scene command that passes a native image handle, loaded by WallFrame$2, to the native layer
 * together with the outer frame's mSaveImagePath. It keeps the enclosing WallFrame$2, through
 * which it reaches the frame, and the int handle captured at creation; run makes a single native
 * call. The constructor and run defer to the static $change hook when it is set. access$super
 * gives that hook access to SECommand's and Object's methods through the private super$ helpers.
 */
package com.welrerio.se.widget3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;

public class WallFrame$2$1 extends SECommand {
    public volatile static transient IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * this$1 is the WallFrame$2 that created this command. val$imageData is the handle returned by
     * SEObject.loadImageData_JNI; WallFrame$2 builds this command only when that handle is not 0.
     */
    public final WallFrame$2 this$1;
    public final int val$imageData;

    public WallFrame$2$1(WallFrame$2 this$1, SEScene scene, int imageData) {
        // The superclass is given the scene first, as Java requires. The two fields are assigned
        // before the hook check, so they hold their values even when construction is routed
        // through $change.
        super(scene);
        IncrementalChange change = $change;
        this.this$1 = this$1;
        this.val$imageData = imageData;
        if (change != null) {
            // Same two-step dispatch as the other constructors: init$args returns the argument
            // array in slot 0 of its result. That array gets this in its first slot and is then
            // passed to init$body.
            Object[] res = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/widget3d/WallFrame$2$1;Lcom/welrerio/se/widget3d/WallFrame$2;Lcom/welrerio/se/engine/SEScene;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$1, scene, new Integer(imageData), new Object[0]});
            Object[] objArr3 = (Object[]) res[0];
            objArr3[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/widget3d/WallFrame$2$1;Lcom/welrerio/se/widget3d/WallFrame$2;Lcom/welrerio/se/engine/SEScene;I[Ljava/lang/Object;)V", objArr3);
        }
    }

    public void run() {
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The path is read through the chain this$1.this$0 when run executes, not when the command
        // was built. If the frame's mSaveImagePath changes in between, the newer path is the one
        // sent.
        SEObject.addImageData_JNI(this.this$1.this$0.mSaveImagePath, this.val$imageData);
    }

    public static Object access$super(WallFrame$2$1 o, String s, Object... os) {
        try {
            Object o1;
            // Besides Object's methods, this switch also covers SECommand's isLazy, setIsLazy,
            // isFinish, execute, executeRun, getID and stop, because this class extends SECommand.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -2048858807: {
                    boolean lazy = o.super$isLazy();
                    o1 = new Boolean(lazy);
                    break;
                }
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1502072723:
                    // The boolean arrives boxed in os[0] and is unboxed by the cast before
                    // setIsLazy is called.
                    o.super$setIsLazy((Boolean) os[0]);
                    o1 = null;
                    break;
                case -1021472056:
                    // Casting to Number accepts any boxed numeric type for the timeout, which is
                    // then read as a long.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -973370264: {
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
                case 471318251: {
                    int id = o.super$getID();
                    o1 = new Integer(id);
                    break;
                }
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    o1 = new Integer(hashCode);
                    break;
                }
                case 1713617801:
                    o.super$stop();
                    o1 = null;
                    break;
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    o1 = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/widget3d/WallFrame$2$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // A throwable from a helper, checked or not, propagates unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the superclass implementation directly, so the hook can reach
     * SECommand's or Object's behaviour even though it sits outside the class.
     */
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
