/*
 * Holds an ordered list of string key–value pairs as two parallel ArrayLists, where the value at
 * index i belongs to the key at index i. Keys may repeat, and lookups by key use the first match.
 * getKey and getValue(int) read by position, for walking every pair from 0 to size() - 1. The int
 * and long add overloads store their values as decimal strings. As in the other classes, each
 * method forwards to $change through _access$dispatch when it is set, passing this first and
 * boxing primitives.
 */
package com.welrerio.market.net;

import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;

public class Parameters {
    public static final long serialVersionUID = 0L;

    public static transient volatile IncrementalChange $change;

    public Parameters() {
        if ($change != null) {
            Object[] initArgs = {null, new Object[0]};
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/Parameters;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            this.initDispatch(dispatchResult, null);
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/Parameters;[Ljava/lang/Object;)V", callerArgs);
        } else {
            // Both lists are created together, and every method assumes they have equal length.
            mKeys = new ArrayList();
            mValues = new ArrayList();
        }
    }

    /**
     * Public, so outside code can change it directly. Any change not matched in mValues breaks the
     * pairing of indexes that every lookup relies on.
     */
    public ArrayList<String> mKeys;

    private ArrayList<String> mValues;

    /**
     * Skips the pair without notice when either key or value is null or empty, since
     * TextUtils.isEmpty is true for both. Duplicate keys are appended, not replaced: adding a=1
     * and then a=3 gives mKeys [a, a], and getValue("a") returns "1".
     */
    public void add(String key, String value) {
        if ($change != null) {
            $change._access$dispatch("add.(Ljava/lang/String;Ljava/lang/String;)V", new Object[]{this, key, value});
        } else if((!TextUtils.isEmpty(key)) && (!TextUtils.isEmpty(value))) {
            this.mKeys.add(key);
            this.mValues.add(value);
        }
    }

    /**
     * Unlike the String overload, the key is not checked, so a null or empty key is stored. The
     * value is never empty; for example -5 becomes "-5".
     */
    public void add(String key, int value) {
        if($change != null) {
            $change._access$dispatch("add.(Ljava/lang/String;I)V", new Object[]{this, key, new Integer(value)});
        } else {
            this.mKeys.add(key);
            this.mValues.add(String.valueOf(value));
        }
    }

    /**
     * Same as the int overload; a long such as 10000000000 keeps all its digits in the string.
     */
    public void add(String key, long value) {
        if($change != null) {
            $change._access$dispatch("add.(Ljava/lang/String;J)V", new Object[]{this, key, new Long(value)});
        } else {
            this.mKeys.add(key);
            this.mValues.add(String.valueOf(value));
        }
    }

    /**
     * Removes only the first pair with this key and returns its value, or null if the key is
     * absent. Both lists drop the same index, so later pairs shift down by one. With keys [a, b,
     * a], remove("a") leaves [b, a], and getValue("a") then returns the second value.
     */
    public String remove(String key) {
        if ($change != null) {
            return (String)$change._access$dispatch("remove.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, key});
        } else {
            // indexOf compares with equals and also handles null, so a null key matches a stored
            // null key.
            int index = this.mKeys.indexOf(key);
            if (index >= 0) {
                this.mKeys.remove(index);
                return this.mValues.remove(index);
            }
            return null;
        }
    }

    private int getLocation(String key) {
        // Returns the index of the first matching key, or -1. contains and indexOf each scan the
        // list, so a lookup makes two linear passes.
        return $change != null ? ((Number)$change._access$dispatch("getLocation.(Ljava/lang/String;)I", new Object[]{this, key})).intValue():(this.mKeys.contains(key)?this.mKeys.indexOf(key):-1);
    }

    public String getKey(int location) {
        if ($change != null) {
            return (String)$change._access$dispatch("getKey.(I)Ljava/lang/String;", new Object[]{this, new Integer(location)});
        } else {
            // An out-of-range position gives an empty string rather than null or an exception.
            return location >= 0 && location < this.mKeys.size()?this.mKeys.get(location):"";
        }
    }

    public String getValue(String key) {
        if ($change != null) {
            return (String)$change._access$dispatch("getValue.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, key});
        } else {
            // A missing key gives -1, which fails the range check and returns null. The upper
            // bound is checked against mKeys, which relies on both lists having the same size.
            int location = this.getLocation(key);
            return location >= 0 && location < this.mKeys.size()?this.mValues.get(location):null;
        }
    }

    public String getValue(int location) {
        // An out-of-range position gives null here, unlike getKey's empty string.
        String rlt = null;

        if ($change != null) {
            rlt = (String)$change._access$dispatch("getValue.(I)Ljava/lang/String;", new Object[]{this, new Integer(location)});
        } else if (location >= 0 && location < this.mKeys.size()) {
            rlt = this.mValues.get(location);
        }
        return rlt;
    }

    public int size() {
        // Counts pairs, duplicate keys included.
        return $change != null ? ((Number)$change._access$dispatch("size.()I", new Object[]{this})).intValue():this.mKeys.size();
    }

    public boolean isEmpty() {
        return $change != null ? ((Boolean)$change._access$dispatch("isEmpty.()Z", new Object[]{this})).booleanValue():this.mKeys.isEmpty();
    }

    /**
     * Runs no body of its own; whether the lists get created depends on the string at args[1].
     */
    Parameters(Object[] args, InstantReloadException reloadException)
    {
        initDispatch(args, reloadException);
    }

    // Lets hot-swapped code reach the superclass methods by their signature hash.
    public static Object access$super(Parameters parameters, String methodSignature, Object... args) {
        try {
            Object result;
            // The signature's hash picks one Object method. Primitive results are boxed and void
            // ones give null, and an unknown hash throws InstantReloadException.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = parameters.super$toString();
                    break;
                case -1554832987:
                    parameters.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    parameters.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = parameters.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = parameters.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = parameters.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    // Parameters is not Cloneable, so this throws CloneNotSupportedException,
                    // which rethrow$ passes on.
                    result = parameters.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/welrerio/market/net/Parameters"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Picks the constructor body named by the dispatched signature.
    private void initDispatch(Object[] args, InstantReloadException reloadException)
    {
        // Of the two cases, the first returns at once and leaves mKeys and mValues null, while the
        // second runs initOwn. Any other string throws InstantReloadException.
        switch (((String)args[1]).hashCode())
        {
            case -1968665286:
                return;
            case -1318204672:
                initOwn();
                return;
        }
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { args[1], Integer.valueOf(args[1].hashCode()), "com/welrerio/market/net/Parameters" }));
    }

    /**
     * With $change unset this creates both lists, as the public constructor does. With it set, it
     * repeats that constructor's two-step dispatch instead.
     */
    private void initOwn()
    {
        if ($change != null)
        {
            Object[] initArgs = { null, new Object[0] };
            Object[] dispatchResult = (Object[]) $change._access$dispatch("init$args.([Lcom/welrerio/market/net/Parameters;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] callerArgs = (Object[]) dispatchResult[0];
            initDispatch(dispatchResult, null);
            callerArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/welrerio/market/net/Parameters;[Ljava/lang/Object;)V", callerArgs);
            return;
        }
        this.mKeys = new ArrayList();
        this.mValues = new ArrayList();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked generic cast lets any throwable leave unchanged, without a throws clause
        // for its type.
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
