/*
 * Finishes the enclosing BasicActivity when a View is clicked, holding that activity in this$0.
 * The constructor and onClick each read the static $change delegate first. When it is set, the
 * call goes to it as a signature string plus an argument array, and the local body is skipped.
 * initFromArgs picks a constructor path from the hash of a signature string. access$super, with
 * the private super$ helpers, lets a caller reach Object's own methods on an instance by name.
 */
package com.welrerio.market;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BasicActivity$1
        implements View.OnClickListener {
    /**
     * Shared by all instances and copied into a local once per call, so a call sees one value even
     * if the field changes meanwhile; null means each method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public BasicActivity this$0;

    public BasicActivity$1(BasicActivity activity) {
        init(activity);
    }

    BasicActivity$1(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Runs the constructor, or hands it to the reloaded class version when one is installed.
    private void init(BasicActivity activity) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the delegate check, so this$0 holds the activity whether or not the
        // delegate takes over.
        this.this$0 = activity;
        if (incrementalChange != null) {
            // Element 0 of the returned array becomes the argument array for init$body; its slot 0
            // is filled with this only after initFromArgs has run.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/market/BasicActivity$1;Lcom/welrerio/market/BasicActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            initFromArgs(initArgs, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/market/BasicActivity$1;Lcom/welrerio/market/BasicActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // With no delegate, a click just finishes the activity that created this listener.
        this.this$0.finish();
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        String signature = (String) args[1];
        // Matches on the hash of the signature string; an unmatched hash throws
        // InstantReloadException naming the signature, its hash and this class.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -29486781:
                // args[2] must be a BasicActivity or the cast throws ClassCastException.
                init((BasicActivity) args[2]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/welrerio/market/BasicActivity$1"));
        }
    }

    // Gives a reloaded class version access to the superclass methods.
    public static Object access$super(BasicActivity$1 instance, String name, Object... args) {
        try {
            Object result;
            // Results are boxed because the method returns Object; void calls such as finalize and
            // wait yield null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed, so any Number works and is narrowed to long; for
                    // example an Integer 500 becomes 500L.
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
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/market/BasicActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable leaves unchanged through rethrow$, including checked ones from
            // finalize, wait or clone and the InstantReloadException above.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each private super$ helper lets the static access$super call the Object implementation on a
     * given instance.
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
