/*
 * Hands out the account loader for an activity. Without a patch, createAccountLoader builds a new
 * GoogleAccountLoader around the given activity on each call. When an Instant Run patch is
 * present, it returns the patch's result cast to AccountLoader instead. The factory holds no
 * instance state. Its constructors only run patch hooks, and access$super exposes Object's own
 * methods to a patch.
 */
package com.welrerio.market.account;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.market.account.google.GoogleAccountLoader;

public class AccountLoaderFactory {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;

    public AccountLoaderFactory() {
        initialize();
    }

    /**
     * Each call without a patch makes a fresh loader, so two calls give two distinct loaders; the
     * activity is passed on as is.
     */
    public static AccountLoader createAccountLoader(Activity activity) {
        IncrementalChange instantChange = $change;
        if (instantChange != null) {
            // If the patch returns anything other than an AccountLoader, this cast throws
            // ClassCastException.
            return (AccountLoader) instantChange._access$dispatch("createAccountLoader.(Landroid/app/Activity;)Lcom/welrerio/market/account/AccountLoader;", new Object[] {
                activity
            });
        } else {
            return new GoogleAccountLoader(activity);
        }
    }

    /**
     * Element 1 of the array must be a String key, or initializeFromArgs throws.
     */
    AccountLoaderFactory(Object aobj[], InstantReloadException instantreloadexception)
    {
        initializeFromArgs(aobj, instantreloadexception);
    }

    private void initialize()
    {
        IncrementalChange instantChange = $change;
        // With no patch the constructor does nothing, since the class has no fields.
        if (instantChange != null)
        {
            // The constructor takes no arguments, so init$args receives only a null placeholder
            // and an empty array.
            Object aobj[] = (Object[])instantChange._access$dispatch("init$args.([Lcom/welrerio/market/account/AccountLoaderFactory;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] {
                null, new Object[0]
            });
            Object aobj1[] = (Object[])aobj[0];
            initializeFromArgs(aobj, null);
            // Slot 0 is set to this so the patch's init$body acts on the new object.
            aobj1[0] = this;
            instantChange._access$dispatch("init$body.(Lcom/welrerio/market/account/AccountLoaderFactory;[Ljava/lang/Object;)V", aobj1);
        }
    }

    // Picks the constructor to run from the hash of its signature.
    private void initializeFromArgs(Object aobj[], InstantReloadException instantreloadexception)
    {
        // An unknown key throws InstantReloadException, which reports the key and its hash.
        switch(((String)aobj[1]).hashCode())
        {
        default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
                aobj[1], Integer.valueOf(((String)aobj[1]).hashCode()), "com/welrerio/market/account/AccountLoaderFactory"
            }));

        case -1968665286: 
            break;

        case 1916998032: 
            // This case reruns the normal no-argument initialization.
            initialize();
            break;
        }
    }

    // Lets Instant Run reach the Object implementations of this class's methods.
    public static Object access$super(AccountLoaderFactory factory, String s, Object... aobj)
    {
        try
        {
            Object result;
            switch(s.hashCode())
            {
            case -2128160755:
                result = factory.superToString();
                break;

            case -1554832987:
                factory.superFinalize();
                result = null;
                break;

            case -1021472056:
                // The timeout arrives boxed and is narrowed from any Number to long.
                factory.superWait(((Number)aobj[0]).longValue());
                result = null;
                break;

            case 201261558:
                result = factory.superGetClass();
                break;

            case 1403628309:
                result = Integer.valueOf(factory.superHashCode());
                break;

            case 1814730534:
                result = Boolean.valueOf(factory.superEquals(aobj[0]));
                break;

            case 2025021518:
                result = factory.superClone();
                break;

            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
                    s, Integer.valueOf(s.hashCode()), "com/welrerio/market/account/AccountLoaderFactory"
                }));
            }
            return result;
        }
        catch(Throwable throwable)
        {
            // The original throwable propagates unwrapped, so a patch sees the exact exception
            // type from the Object method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }

    private String superToString()
    {
        return super.toString();
    }

    private void superFinalize() throws Throwable
    {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException
    {
        super.wait(timeout);
    }

    private Class superGetClass()
    {
        return super.getClass();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    private boolean superEquals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * The class implements no Cloneable, so Object.clone throws CloneNotSupportedException, which
     * access$super rethrows unchanged.
     */
    private Object superClone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
