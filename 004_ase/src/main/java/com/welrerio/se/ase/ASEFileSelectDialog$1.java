/*
 * Lets other code construct this class and call its inherited Object methods through string-keyed
 * entry points. access$super switches on the hashCode of a method signature to pick a private
 * super$ helper and boxes any primitive result. The reload constructor switches the same way on
 * args[1] and accepts one signature. An unmatched hash raises InstantReloadException naming the
 * string, its hash and this class.
 */
package com.welrerio.se.ase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ASEFileSelectDialog$1 {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    // Constructor used when the class is reloaded; args[1] names the target constructor.
    ASEFileSelectDialog$1(Object[] args, InstantReloadException marker) {
        // args needs a String at index 1; a short array, a null or a non-String fails before the
        // switch.
        String constructorSignature = (String) args[1];
        switch (constructorSignature.hashCode()) {
            case -1968665286:
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorSignature, Integer.valueOf(constructorSignature.hashCode()), "com/welrerio/se/ase/ASEFileSelectDialog$1"));
        }
    }

    // Dispatches a call to a superclass method chosen by the hash of its signature.
    public static Object access$super(ASEFileSelectDialog$1 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // Only the hash is compared, not the full string, so any signature with a matching
            // hash takes that branch.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] may be any Number, such as an Integer or Long, and is widened to a
                    // long timeout.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // The primitive result is boxed because result is typed Object; the void
                        // helpers yield null instead.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/se/ase/ASEFileSelectDialog$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast lets checked exceptions
        // escape unchanged.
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
