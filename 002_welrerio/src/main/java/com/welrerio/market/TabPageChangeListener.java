/*
 * Keeps a product tab activity's action-bar tab selection in step with its ViewPager. When the
 * pager settles on a page, onPageSelected stores the page index in the activity's mCurrentTab and
 * selects the same index in the action bar's navigation. Each page callback first reads the static
 * $change field. If an Instant Run patch has set it, the call goes to the patch with its arguments
 * boxed in an Object array, and the local body is skipped. The private helpers let a patch
 * construct the object and reach Object's own methods.
 */
package com.welrerio.market;

import android.support.v4.view.ViewPager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Each method copies this field once into a local, so a single call either dispatches or runs
     * locally even if the field changes during the call; volatile makes a newly set value visible
     * to later calls.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Set by initialize and dereferenced by onPageSelected, so a null activity makes page
     * selection throw NullPointerException.
     */
    public ProductTabActivity activity;

    public TabPageChangeListener(ProductTabActivity activity) {
        initialize(activity);
    }

    /**
     * The pager's zero-based page index is used unchanged as the navigation item index, so tab
     * order must match page order; page 2 selects the third tab.
     */
    public void onPageSelected(int position) {
        IncrementalChange instantChange = $change;
        if (instantChange != null) {
            instantChange._access$dispatch("onPageSelected.(I)V", new Object[]{
                    this, Integer.valueOf(position)
            });
        } else {
            // The activity's mCurrentTab is written before the action bar is told, so it already
            // matches the new page.
            activity.mCurrentTab = position;
            activity.getActionBar().setSelectedNavigationItem(position);
        }
    }

    /**
     * Without a patch this does nothing; the offsets are only forwarded.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IncrementalChange instantChange = $change;
        if (instantChange != null) {
            instantChange._access$dispatch("onPageScrolled.(IFI)V", new Object[]{
                    this, Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels)
            });
        }
    }

    /**
     * Without a patch the scroll state is ignored.
     */
    public void onPageScrollStateChanged(int state) {
        IncrementalChange instantChange = $change;
        if (instantChange != null) {
            instantChange._access$dispatch("onPageScrollStateChanged.(I)V", new Object[]{
                this, Integer.valueOf(state)
            });
        }
    }

    /**
     * Reached through a patch's argument array, whose element 1 must be the String key switched on
     * in initializeFromArgs.
     */
    TabPageChangeListener(Object aobj[], InstantReloadException instantreloadexception)
    {
        initializeFromArgs(aobj, instantreloadexception);
    }

    private void initialize(ProductTabActivity activity)
    {
        IncrementalChange instantChange = $change;
        // The activity is stored before the patch check, so the field already holds it when a
        // patch's body runs.
        this.activity = activity;
        if (instantChange != null)
        {
            // The patch returns an array whose element 0 holds the arguments for init$body and
            // whose element 1 is the key checked in initializeFromArgs.
            Object aobj[] = (Object[]) instantChange._access$dispatch("init$args.([Lcom/welrerio/market/ProductTabActivity$1;Lcom/welrerio/market/ProductTabActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{
                    null, activity, new Object[0]
            });
            Object aobj1[] = (Object[]) aobj[0];
            initializeFromArgs(aobj, null);
            // Slot 0 of the body arguments is replaced with this, so the patch's body runs against
            // the new object.
            aobj1[0] = this;
            instantChange._access$dispatch("init$body.(Lcom/welrerio/market/ProductTabActivity$1;Lcom/welrerio/market/ProductTabActivity;[Ljava/lang/Object;)V", aobj1);
        }
    }

    // Picks the constructor to run from the hash of its signature.
    private void initializeFromArgs(Object aobj[], InstantReloadException instantreloadexception)
    {
        // A key matching no case ends in InstantReloadException, which names the key and its hash.
        switch(((String)aobj[1]).hashCode())
        {
        default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
                aobj[1], Integer.valueOf(((String)aobj[1]).hashCode()), "com/welrerio/market/ProductTabActivity$1"
            }));

        case -1968665286: 
            break;

        // Element 2 is cast to ProductTabActivity; any other type throws ClassCastException.
        case 362247241: 
            initialize((ProductTabActivity)aobj[2]);
            break;
        }
    }

    // Lets Instant Run reach the Object implementations of this class's methods.
    public static Object access$super(TabPageChangeListener listener, String s, Object... aobj)
    {
        try
        {
            Object result;
            switch(s.hashCode())
            {
            case -2128160755:
                result = listener.superToString();
                break;

            case -1554832987:
                listener.superFinalize();
                result = null;
                break;

            case -1021472056:
                // Any Number is accepted as the timeout and converted to long.
                listener.superWait(((Number)aobj[0]).longValue());
                result = null;
                break;

            case 201261558:
                result = listener.superGetClass();
                break;

            case 1403628309:
                // Primitive results are boxed because result is typed Object.
                result = Integer.valueOf(listener.superHashCode());
                break;

            case 1814730534:
                result = Boolean.valueOf(listener.superEquals(aobj[0]));
                break;

            case 2025021518:
                result = listener.superClone();
                break;

            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
                    s, Integer.valueOf(s.hashCode()), "com/welrerio/market/ProductTabActivity$1"
                }));
            }
            return result;
        }
        catch(Throwable throwable)
        {
            // Checked exceptions such as InterruptedException leave unchanged, even though
            // access$super declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        // The cast to T is unchecked and erased, so the same object is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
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

    private Object superClone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
