/*
 * An exception for request failures that can carry a numeric status code next to the usual message
 * and cause. The code defaults to -1 and changes only through the int-taking constructors or
 * setStatusCode; getStatusCode reads it back. Each constructor first passes its message and cause
 * to Exception. Then, when the shared $change is set, it forwards its arguments through
 * _access$dispatch and skips its own body. access$super and the super$ helpers expose the
 * inherited Throwable and Object methods to that forwarded code by signature hash.
 */
package com.welrerio.market.net;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.PrintStream;
import java.io.PrintWriter;

public class WutongException extends Exception {
    /**
     * Shared by all instances. When it is non-null, the constructors and accessors forward to it
     * instead of running their own bodies.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * An explicit value, since Exception is Serializable. Without it the runtime computes one from
     * the class shape, so any change to the class would make stored instances unreadable.
     */
    private static final long serialVersionUID = 475022994858770424L;
    /**
     * -1 means no code was given. The initializer runs after the super constructor and before each
     * constructor body, so every path starts from -1.
     */
    private int statusCode = -1;


    /**
     * Sets no message and no cause. With $change set, init$args gets {null, empty array}, and
     * element 0 of its result, with this placed in slot 0, becomes the argument array for
     * init$body.
     */
    public WutongException() {
        if ($change != null) {
            Object[] initArgs = {null, new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;[Ljava/lang/Object;)V", callerArgs);
        }
    }

    /**
     * The message reaches Exception before the $change check, so getMessage returns it on both
     * paths; the status stays -1.
     */
    public WutongException(String detailMessage) {
        super(detailMessage);
        if ($change != null) {
            Object[] initArgs = {null, detailMessage, new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;Ljava/lang/String;[Ljava/lang/Object;)V", callerArgs);
        }
    }

    /**
     * Exception stores both the message and the cause, so getCause returns throwable; the status
     * stays -1.
     */
    public WutongException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        if($change != null) {
            Object[] initArgs = {null, detailMessage, throwable, new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;Ljava/lang/String;Ljava/lang/Throwable;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;Ljava/lang/String;Ljava/lang/Throwable;[Ljava/lang/Object;)V", callerArgs);
        }
    }

    /**
     * Exception(Throwable) uses cause.toString() as the message when the cause is non-null, so
     * getMessage is not null in that case. The status stays -1.
     */
    public WutongException(Throwable throwable) {
        super(throwable);
        if($change != null) {
            Object[] initArgs = {null, throwable, new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;Ljava/lang/Throwable;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;Ljava/lang/Throwable;[Ljava/lang/Object;)V", callerArgs);
        }
    }

    /**
     * Sets no message; new WutongException(404).getStatusCode() returns 404. When $change is set,
     * the field is not assigned here and stays -1 unless the forwarded body sets it.
     */
    public WutongException(int statusCode) {
        super();
        if($change != null) {
            Object[] initArgs = {null, new Integer(statusCode), new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;I[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;I[Ljava/lang/Object;)V", callerArgs);
        } else {
            this.statusCode = statusCode;
        }
    }

    /**
     * Message and code together: new WutongException("timeout", 408) gives getMessage "timeout"
     * and getStatusCode 408.
     */
    public WutongException(String msg, int statusCode) {
        super(msg);
        if ($change != null) {
            Object[] initArgs = {null, msg, new Integer(statusCode), new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;Ljava/lang/String;I[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;Ljava/lang/String;I[Ljava/lang/Object;)V", callerArgs);
        } else {
            this.statusCode = statusCode;
        }
    }

    /**
     * An Exception argument selects this overload over the Throwable one. The message and cause
     * come out the same, and the status stays -1.
     */
    public WutongException(Exception exception) {
        super(exception);
        if ($change != null) {
            Object[] initArgs = {null, exception, new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;Ljava/lang/Exception;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;Ljava/lang/Exception;[Ljava/lang/Object;)V", callerArgs);
        }
    }

    /**
     * Selected over the Throwable version when the cause is an Exception; the status stays -1.
     */
    public WutongException(String detailMessage, Exception exception) {
        super(detailMessage, exception);
        if($change != null) {
            Object[] initArgs = {null, detailMessage, exception, new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;Ljava/lang/String;Ljava/lang/Exception;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;Ljava/lang/String;Ljava/lang/Exception;[Ljava/lang/Object;)V", callerArgs);
        }
    }

    /**
     * The only constructor that sets message, cause and status together. On the $change path the
     * int is boxed as an Integer before forwarding.
     */
    public WutongException(String msg, Exception exception, int statusCode) {
        super(msg, exception);
        if ($change != null) {
            Object[] initArgs = {null, msg, exception, new Integer(statusCode), new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/WutongException;Ljava/lang/String;Ljava/lang/Exception;I[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/WutongException;Ljava/lang/String;Ljava/lang/Exception;I[Ljava/lang/Object;)V", callerArgs);
        } else {
            this.statusCode = statusCode;
        }
    }

    /**
     * When forwarded, the result is read through Number.intValue, so any numeric box returned
     * works.
     */
    public int getStatusCode() {
        return $change != null ? ((Number)$change._access$dispatch("getStatusCode.()I", new Object[]{this})).intValue():this.statusCode;
    }


    /**
     * Overwrites the current code, -1 included, and accepts any int, negative values too.
     */
    public void setStatusCode(int statusCode){
        if($change != null)
            $change._access$dispatch("setStatusCode.(I)V", new Object[]{this, new Integer(statusCode)});
        else
            this.statusCode = statusCode;
    }

    // Lets hot-swapped code reach the superclass methods by their signature hash.
    public static Object access$super(WutongException exception, String methodSignature, Object... args) {
        try {
            Object result;
            // Each case maps the hash of a signature string to one inherited Throwable or Object
            // method. Arguments are cast from args to that method's parameter types, so a wrong
            // type raises ClassCastException, which the catch below passes on.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = exception.super$toString();
                    break;
                case -1554832987:
                    exception.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    exception.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                // The three printStackTrace forms share a name but differ in parameters, so each
                // has its own signature and hash. This form prints to standard error.
                case -947073615:
                    exception.super$printStackTrace();
                    result = null;
                    break;
                case -926732344:
                    result = exception.super$getMessage();
                    break;
                case -900819737:
                    exception.super$setStackTrace((StackTraceElement[]) args[0]);
                    result = null;
                    break;
                case -796114471:
                    exception.super$addSuppressed((Throwable) args[0]);
                    result = null;
                    break;
                case -600859878:
                    // Throwable.initCause returns this exception. It throws IllegalStateException
                    // when a cause was already set, which is true after any constructor that took
                    // a cause, even a null one.
                    result = exception.super$initCause((Throwable) args[0]);
                    break;
                case -192100763:
                    result = exception.super$getSuppressed();
                    break;
                case -98975329:
                    result = exception.super$getCause();
                    break;
                case 201261558:
                    result = exception.super$getClass();
                    break;
                case 485227564:
                    exception.super$printStackTrace((PrintWriter) args[0]);
                    result = null;
                    break;
                case 1083380861:
                    result = exception.super$getStackTrace();
                    break;
                case 1403628309:
                    {
                        int hashCode = exception.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1405970615:
                    result = exception.super$getLocalizedMessage();
                    break;
                case 1575049727:
                    exception.super$printStackTrace((PrintStream) args[0]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = exception.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1821098161:
                    // Records the current thread's stack into this exception and returns it.
                    result = exception.super$fillInStackTrace();
                    break;
                case 2025021518:
                    // Exception is not Cloneable, so this throws CloneNotSupportedException, which
                    // is rethrown unchanged.
                    result = exception.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/market/net/WutongException"));
            }
            return result;
        } catch (Throwable undeclared) {
            // The InstantReloadException from the default case is caught here too and rethrown as
            // is.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked generic cast lets the original throwable, checked or not, leave without
        // being wrapped or declared.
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

    /**
     * Each helper calls the inherited version directly, so the static access$super can reach it on
     * a given instance.
     */
    private void super$printStackTrace() {
        super.printStackTrace();
    }

    private String super$getMessage() {
        return super.getMessage();
    }

    private void super$setStackTrace(StackTraceElement[] stackTrace) {
        super.setStackTrace(stackTrace);
    }

    /**
     * Throwable rejects this exception itself with IllegalArgumentException and a null argument
     * with NullPointerException.
     */
    private void super$addSuppressed(Throwable suppressed) {
        super.addSuppressed(suppressed);
    }

    private Throwable super$initCause(Throwable cause) {
        return super.initCause(cause);
    }

    private Throwable[] super$getSuppressed() {
        return super.getSuppressed();
    }

    private Throwable super$getCause() {
        return super.getCause();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$printStackTrace(PrintWriter writer) {
        super.printStackTrace(writer);
    }

    private StackTraceElement[] super$getStackTrace() {
        return super.getStackTrace();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Throwable's version returns getMessage unless a subclass overrides it.
     */
    private String super$getLocalizedMessage() {
        return super.getLocalizedMessage();
    }

    private void super$printStackTrace(PrintStream stream) {
        super.printStackTrace(stream);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Throwable super$fillInStackTrace() {
        return super.fillInStackTrace();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
