/*
 * Dismisses one dialog on the GL activity held by the SESceneManager singleton. The dialog is
 * chosen by the integer id given at construction. run ignores any Exception raised while looking
 * up the activity or dismissing the dialog. The constructor and run defer to $change when a
 * replacement is loaded. access$super gives that replacement access to the Object methods of this
 * instance.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SESceneManager;

public class HomeScene$20 implements Runnable {
    // Set when a hot-swapped implementation of this class is loaded.
    public static transient volatile /* synthetic */ IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * The enclosing HomeScene. run itself does not read it.
     */
    public final /* synthetic */ HomeScene this$0;

    /**
     * The id passed to dismissDialog. It is fixed at construction.
     */
    public final /* synthetic */ int val$id;

    public HomeScene$20(final HomeScene this$0, final int val$id) {
        // Read once into a local, so the check and the dispatches agree even if the volatile field
        // changes.
        final IncrementalChange change = $change;
        this.this$0 = this$0;
        // Both fields are assigned before any dispatch, so they hold their values on either path.
        this.val$id = val$id;
        if (change != null) {
            // The int id is boxed as an Integer because dispatch arguments are Objects. The
            // receiver slot stays null until the body call.
            final Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/HomeScene$20;Lcom/welrerio/se/home3d/HomeScene;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Integer(val$id), new Object[0]});
            final Object[] init$body = (Object[]) init$args[0];
            // The constructed instance goes into slot 0 of the body arguments.
            init$body[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/HomeScene$20;Lcom/welrerio/se/home3d/HomeScene;I[Ljava/lang/Object;)V", init$body);
        }
    }

    @Override
    public void run() {
        final IncrementalChange change = $change;
        if (change != null) {
            // When a replacement exists, it alone runs, and no dismissal happens here.
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Any Exception stops here and run returns normally, including a NullPointerException if
        // getGLActivity returns null. Whether the dialog closed is not reported. Errors are not
        // caught.
        try {
            SESceneManager.getInstance().getGLActivity().dismissDialog(this.val$id);
        } catch (final Exception ignored) {
        }
    }

    // Lets hot-swapped code reach the superclass methods.
    public static Object access$super(HomeScene$20 o, String s, Object... os) {
        try {
            Object o1;
            // Dispatches on the hash code of s. An unmatched hash throws an InstantReloadException
            // that names s, its hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    // os[0] must be a Number. Its long value is used as the wait timeout.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // Boxed because access$super returns Object.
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
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/HomeScene$20"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable from a helper, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast hides the exception type from the checker. The RuntimeException
        // return type is never produced.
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
