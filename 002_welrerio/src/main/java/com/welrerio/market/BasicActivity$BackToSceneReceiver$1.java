/*
 * Runnable tied to a BasicActivity.BackToSceneReceiver. When run, it finishes the BasicActivity
 * reached through the receiver's this$0. The constructor and run both check the static $change
 * delegate first; if one is set, they hand it the call and skip their own body. initFromArgs
 * selects a constructor path from the hash of a signature string. access$super, with the private
 * super$ helpers, exposes Object's methods by name through a boxed argument array.
 */
package com.welrerio.market;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BasicActivity$BackToSceneReceiver$1
        implements Runnable {
    /**
     * Static, so one delegate serves every instance; each method copies it into a local before
     * testing it, and null leaves the local bodies in charge.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Holds the receiver given to the constructor; run depends on it being set.
     */
    public BasicActivity.BackToSceneReceiver this$1;

    public BasicActivity$BackToSceneReceiver$1(BasicActivity.BackToSceneReceiver receiver) {
        init(receiver);
    }

    BasicActivity$BackToSceneReceiver$1(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Runs the constructor, or hands it to the reloaded class version when one is installed.
    private void init(BasicActivity.BackToSceneReceiver receiver) {
        IncrementalChange incrementalChange = $change;
        // Stored before $change is tested, so this$1 is set even when the delegate handles
        // construction.
        this.this$1 = receiver;
        if (incrementalChange != null) {
            // The delegate is asked first for an argument array; its element 0 later carries this
            // into the init$body call, after initFromArgs has consumed the whole array.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/market/BasicActivity$BackToSceneReceiver$1;Lcom/welrerio/market/BasicActivity$BackToSceneReceiver;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, receiver, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            initFromArgs(initArgs, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/market/BasicActivity$BackToSceneReceiver$1;Lcom/welrerio/market/BasicActivity$BackToSceneReceiver;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The return skips the local finish, so exactly one of the delegate or the local body
            // runs.
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Two hops: from this runnable to its receiver, then to the receiver's BasicActivity,
        // which is then finished.
        this.this$1.this$0.finish();
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        String signature = (String) args[1];
        // Dispatch is on the signature's hashCode; a hash with no case throws
        // InstantReloadException whose message carries the signature, the hash and this class
        // path.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 1886892387:
                // args[2] has to be a BasicActivity.BackToSceneReceiver, else the cast fails with
                // ClassCastException.
                init((BasicActivity.BackToSceneReceiver) args[2]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/welrerio/market/BasicActivity$BackToSceneReceiver$1"));
        }
    }

    // Gives a reloaded class version access to the superclass methods.
    public static Object access$super(BasicActivity$BackToSceneReceiver$1 instance, String name, Object... args) {
        try {
            Object result;
            // The name is matched by its hashCode; primitive results are boxed and void calls
            // return null, since the method's result type is Object.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // wait's timeout is read from args[0] as any Number and converted with
                    // longValue.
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
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/market/BasicActivity$BackToSceneReceiver$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Every Throwable from the switch, checked or not, is rethrown as is through rethrow$,
            // so callers see the same exception type.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the type parameter T keeps the compiler from requiring a throws clause for
     * checked exceptions; the declared RuntimeException result exists only so the call can sit in
     * a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private wrappers give the static access$super a way to invoke Object's versions of the
     * methods on a particular instance.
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
