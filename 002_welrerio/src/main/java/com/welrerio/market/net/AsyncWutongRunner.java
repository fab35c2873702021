/*
 * Runs a network request off the calling thread and reports the outcome through a listener.
 * request starts a new thread that calls Wutong.request with the base URL, parameters and method.
 * It then hands the response string, or the WutongException or IOException that was thrown, to the
 * matching RequestListener callback. Each method first checks the shared static $change, and when
 * it is set, forwards the call and its arguments through _access$dispatch instead of running its
 * own body. access$super, initDispatch, initOwn and the super$ helpers let that forwarded code
 * reach constructor bodies and the inherited Object methods.
 */
package com.welrerio.market.net;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;

public class AsyncWutongRunner {
    public static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and checked at the start of each method. It is volatile, so a value
     * set on one thread is seen by calls on another; while it is null, every method runs its own
     * body.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * With $change set, init$args gets {null, empty array}. Element 0 of its result, with this put
     * in slot 0, becomes the argument array for init$body. initDispatch runs between the two calls
     * on the whole result, so the string at element 1 must match one of its cases.
     */
    public AsyncWutongRunner(){
        if ($change != null) {
            Object[] initArgs = {null, new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/AsyncWutongRunner;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            this.initDispatch(dispatchResult, null);
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/AsyncWutongRunner;[Ljava/lang/Object;)V", callerArgs);
        }
    }

    /**
     * Returns at once, and the listener methods run later on the new thread, not on the caller's
     * thread. Each call starts its own thread, with no pooling and no handle to wait on it or stop
     * it.
     */
    public static void request(final String baseURL, final WutongParameters params, final String method, final RequestListener listener) {
        if ($change != null) {
            $change._access$dispatch("request.(Ljava/lang/String;Lcom/welrerio/market/net/WutongParameters;Ljava/lang/String;Lcom/welrerio/market/net/RequestListener;)V", new Object[]{baseURL, params, method, listener});
        } else {
            new Thread() {
                public void run() {
                    try {
                        // Only WutongException and IOException are caught. A runtime exception
                        // thrown here or from onComplete ends the thread with no callback, and a
                        // null listener throws NullPointerException on that thread once a callback
                        // is reached.
                        String response = Wutong.request(baseURL, params, method);
                        listener.onComplete(response);
                    } catch (WutongException wutongException) {
                        listener.onWutongException(wutongException);
                    } catch (IOException ioException) {
                        listener.onIOException(ioException);
                    }
                }
            }.start();
        }
    }


    /**
     * Builds an instance without running the public constructor's body. Which body runs, if any,
     * depends on the string at args[1].
     */
    AsyncWutongRunner(Object[] args, InstantReloadException reloadException)
    {
        initDispatch(args, reloadException);
    }

    // Lets hot-swapped code reach the superclass methods by their signature hash.
    public static Object access$super(AsyncWutongRunner runner, String methodSignature, Object... args) {
        try {
            Object result;
            // Case keys are hashCode values of signature strings, and each case calls the super$
            // helper for one Object method. int and boolean results are boxed, and void methods
            // give null. An unmatched hash throws InstantReloadException naming the signature, its
            // hash and this class.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = runner.super$toString();
                    break;
                case -1554832987:
                    runner.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any Number works as the timeout because it is read through longValue.
                    runner.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = runner.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = runner.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = runner.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    // This class does not implement Cloneable, so Object.clone throws
                    // CloneNotSupportedException here, and rethrow$ passes it on.
                    result = runner.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/market/net/AsyncWutongRunner"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Also catches the InstantReloadException from the default case and any checked
            // exception from finalize, wait or clone, and rethrows each one unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Picks the constructor body named by the dispatched signature.
    private void initDispatch(Object[] args, InstantReloadException reloadException)
    {
        // args[1] must be a String or the cast throws ClassCastException. One case returns having
        // done nothing, the other runs initOwn, and any other string throws
        // InstantReloadException.
        switch (((String)args[1]).hashCode())
        {
            case -1968665286:
                return;
            case -1857537834:
                initOwn();
                return;
        }
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { args[1], Integer.valueOf(args[1].hashCode()), "com/welrerio/market/net/AsyncWutongRunner" }));
    }

    /**
     * With $change unset this does nothing, since the class has no instance fields to set up. With
     * it set, it repeats the public constructor's two-step dispatch.
     */
    private void initOwn()
    {
        if ($change != null)
        {
            Object[] initArgs = { null, new Object[0] };
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/AsyncWutongRunner;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            initDispatch(dispatchResult, null);
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/AsyncWutongRunner;[Ljava/lang/Object;)V", callerArgs);
            return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable, checked or not,
        // propagates as is. The RuntimeException return type lets callers write throw rethrow$(x),
        // so that line counts as ending the method.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the inherited Object method directly, so the static access$super
     * can invoke it on a given instance.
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
