/*
 * Touch listener that a DocMenuGroup attaches to a scene object; when it fires, it calls
 * ApplicationMenu.access$4700 on the menu that owns the group, which it reaches through
 * this$1.this$0. Every entry point first reads the static $change. When a hot-swapped
 * IncrementalChange is installed, the constructor and run forward to it through _access$dispatch,
 * naming the target by its method signature, instead of running the local body. The marker
 * constructor and isSelfConstructor let a reloaded class build instances. access$super gives that
 * class the Object versions of methods, and rethrow$ passes their failures on unchanged.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SEObject;

public class ApplicationMenu$DocMenuGroup$3 implements SEObject.OnTouchListener {
    /**
     * Static and volatile, so a patch installed from another thread is seen by every instance at
     * its next call; null means the local code runs.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The group that owns this listener, assigned before any dispatch, so the field is set even
     * when construction is handed to a patch.
     */
    public final ApplicationMenu.DocMenuGroup this$1;

    public ApplicationMenu$DocMenuGroup$3(ApplicationMenu.DocMenuGroup this$1) {
        // Read once into a local, so both dispatch calls below use the same patch even if the
        // field changes during construction.
        IncrementalChange change = $change;
        this.this$1 = this$1;
        // Hand construction over to the hot-swapped implementation when one is installed
        if (change != null) {
            // init$args receives a null slot for the unfinished instance, the outer group and an
            // empty array; element 0 of its result is the argument array that init$body then
            // receives.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/ApplicationMenu$DocMenuGroup$3;Lcom/welrerio/se/home3d/ApplicationMenu$DocMenuGroup;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$1, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 was null; it is replaced with this, so init$body works on the real instance.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/ApplicationMenu$DocMenuGroup$3;Lcom/welrerio/se/home3d/ApplicationMenu$DocMenuGroup;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void run(SEObject obj) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.(Lcom/welrerio/se/engine/SEObject;)V", new Object[]{this, obj});
        } else {
            // Unpatched path: the work is delegated to the menu's accessor with the menu itself as
            // argument; the touched obj is not used.
            ApplicationMenu.access$4700(this$1.this$0);
        }
    }

    /**
     * Used only by reloaded code; the marker argument just keeps this signature apart from the
     * public one. args[1] names the wanted constructor and args[2] holds the group, and this$1
     * stays null when the Object constructor was asked for.
     */
    ApplicationMenu$DocMenuGroup$3(Object[] args, InstantReloadException marker) {
        this.this$1 = isSelfConstructor(args) ? (ApplicationMenu.DocMenuGroup) args[2] : null;
    }

    // Tells whether a reloaded class asked for this class's own constructor rather than the plain Object one
    private static boolean isSelfConstructor(Object[] args) {
        String target = (String) args[1];
        // The name is matched by its hash; any name whose hash is not listed ends in an
        // InstantReloadException that reports the name and its hash.
        switch (target.hashCode()) {
            case -1968665286:
                return false;
            case -476490779:
                return true;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        target, Integer.valueOf(target.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$DocMenuGroup$3"));
        }
    }

    /**
     * Lets patched code reach Object's own toString, finalize, wait, getClass, hashCode, equals
     * and clone, bypassing any override; args[0] carries wait's timeout (any Number, narrowed to
     * long) or equals' argument.
     */
    public static Object access$super(ApplicationMenu$DocMenuGroup$3 instance, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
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
                        // Primitive results are boxed because every case returns through the
                        // single Object result.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$DocMenuGroup$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each private super$ wrapper calls the Object implementation directly, so access$super
     * reaches behaviour no subclass override can change.
     */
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
