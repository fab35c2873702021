/*
 * Handles a click for one LongClickObjectDialog and one NormalObject, both fixed at construction.
 * On click it dismisses the dialog, then calls removeMessage(0) and handleMessage(0,
 * selectedObject) on the SESceneManager singleton. The constructor and onClick each check the
 * static $change first. When $change is set, they pass their arguments to its _access$dispatch
 * under a method signature string instead of running their own body. access$super gives such a
 * dispatcher the Object methods of an instance through private super$ helpers, and rethrow$ lets
 * any failure escape unchanged.
 */
package com.welrerio.se.home3d;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.widget3d.NormalObject;

public class LongClickObjectDialog$3 implements View.OnClickListener {
    /**
     * Static and volatile, so one write reroutes every instance and is seen by all threads. Each
     * method reads it once into a local, so a single call uses one value throughout.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final LongClickObjectDialog dialog;
    public final NormalObject selectedObject;

    public LongClickObjectDialog$3(LongClickObjectDialog dialog, NormalObject selectedObject) {
        IncrementalChange change = LongClickObjectDialog$3.$change;
        this.dialog = dialog;
        this.selectedObject = selectedObject;
        // Instant Run hook: a hot-swapped class supplies the constructor arguments and body
        if(change != null) {
            Object[] args = new Object[4];
            args[0] = null;
            args[1] = dialog;
            args[2] = selectedObject;
            args[3] = new Object[0];
            Object[] result = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/LongClickObjectDialog$3;Lcom/welrerio/se/home3d/LongClickObjectDialog;Lcom/welrerio/se/widget3d/NormalObject;[Ljava/lang/Object;)Ljava/lang/Object;",
                   args);
            // init$args returns an array whose first element is the argument array for init$body.
            // Its slot 0 is filled with this, so the body receives the new instance.
            Object[] bodyArgs = (Object[]) result[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/LongClickObjectDialog$3;Lcom/welrerio/se/home3d/LongClickObjectDialog;Lcom/welrerio/se/widget3d/NormalObject;[Ljava/lang/Object;)V", 
                   bodyArgs);
        }
        else {
        }
    }

    public void onClick(View view) {
        IncrementalChange change = LongClickObjectDialog$3.$change;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = view;
            change._access$dispatch("onClick.(Landroid/view/View;)V", args);
        }
        else {
            this.dialog.dismiss();
            // removeMessage(0) comes before handleMessage(0, ...). The object handed over is the
            // NormalObject captured in the constructor, not one read from the clicked view.
            SESceneManager.getInstance().removeMessage(0);
            SESceneManager.getInstance().handleMessage(0, this.selectedObject);
        }
    }

    public static Object access$super(LongClickObjectDialog$3 instance, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/welrerio/se/home3d/LongClickObjectDialog$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the inferred T throws the original Throwable, checked or not, without
     * wrapping it. The method never returns; its RuntimeException return type exists only so
     * callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
