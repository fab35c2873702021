/*
 * Reports whether the device has an active network by asking the system connectivity service for
 * its active network info and treating a null result as no connection. Each public method first
 * reads the shared static $change hook; when it is set, the call goes to its _access$dispatch with
 * a method descriptor string, and the hook's result is returned instead. The access$super, init$
 * and super$ members let that hook reach Object's methods and the constructor body, choosing among
 * them by the hash code of a name string.
 */
package com.welrerio.market.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DataConnectionUtils {
    /**
     * Read by every method here: null means each method runs its own body, and non-null means the
     * method forwards to it. Because the field is volatile, a value set on one thread is seen by
     * calls on other threads.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public DataConnectionUtils() {
        init$0();
    }

    public static boolean testValidConnection(Context context) {
        IncrementalChange fileChange = $change;
        if (fileChange != null) {
            // The hook returns a boxed Boolean that is unboxed here, so a null return from it
            // would throw NullPointerException.
            return ((Boolean) fileChange._access$dispatch("testValidConnection.(Landroid/content/Context;)Z", new Object[]{context})).booleanValue();
        }
        // Only the null check decides the result, so any non-null NetworkInfo gives true.
        if (getActiveNetworkInfo(context) == null) {
            return false;
        }
        return true;
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        IncrementalChange fileChange = $change;
        if (fileChange != null) {
            return (NetworkInfo) fileChange._access$dispatch("getActiveNetworkInfo.(Landroid/content/Context;)Landroid/net/NetworkInfo;", new Object[]{context});
        } else {
            // A null context throws NullPointerException here, and null comes back when the
            // connectivity service has no active network.
            return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        }
    }

    /**
     * init$1 picks the constructor body by the name string held in args[1].
     */
    DataConnectionUtils(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    // Routes hot-swapped code back to the superclass methods, selected by the hash of the method name.
    public static Object access$super(DataConnectionUtils utils, String name, Object... args) {
        try {
            Object result;
            // Any name whose hash matches no case falls to the default branch and throws
            // InstantReloadException naming this class.
            switch (name.hashCode()) {
                case -2128160755:
                    result = utils.super$toString();
                    break;
                case -1554832987:
                    utils.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    utils.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = utils.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = utils.super$hashCode();
                    // Primitive results are boxed so that every branch can hand back a single
                    // Object.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = utils.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = utils.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/market/utils/DataConnectionUtils"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw statement only lets the method end without a
            // return.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange fileChange = $change;
        if (fileChange != null) {
            // The array the hook returns carries the body arguments in slot 0, and their first
            // element is set to this only after init$1 has run.
            Object[] args = (Object[]) fileChange._access$dispatch("init$args.([Lcom/welrerio/market/utils/DataConnectionUtils;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args, null);
            bodyArgs[0] = this;
            fileChange._access$dispatch("init$body.(Lcom/welrerio/market/utils/DataConnectionUtils;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        // args[1] must be a String. One known name does nothing, another runs init$0, and any
        // other name throws.
        String name = (String) args[1];
        switch (name.hashCode()) {
            case -1968665286:
                break;
            case 643918101:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()), "com/welrerio/market/utils/DataConnectionUtils"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a matching throws clause,
        // so the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }

    /**
     * The super$ methods exist because the static access$super cannot use super itself, so each
     * one exposes a single Object method on a given instance.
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
