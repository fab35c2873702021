/*
 * Keeps the action bar's selected navigation item in step with the page shown by a ViewPager in
 * MarketHomeActivity. When a page is selected, the position goes first to
 * MarketHomeActivity.access$002 with the activity, then to the action bar. The two scroll
 * callbacks do nothing locally. The constructor and each callback first read the static $change
 * delegate; if it is set, they pass the call to it with boxed arguments. initFromArgs and
 * access$super dispatch on string hashes and throw InstantReloadException for any hash they do not
 * know.
 */
package com.welrerio.market;

import android.support.v4.view.ViewPager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MarketHomeActivity$1
        implements ViewPager.OnPageChangeListener {
    /**
     * One delegate for all instances, read into a local on each call; while it is null only the
     * local bodies run.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public MarketHomeActivity this$0;

    public MarketHomeActivity$1(MarketHomeActivity activity) {
        init(activity);
    }

    MarketHomeActivity$1(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Runs the constructor, or hands it to the reloaded class version when one is installed.
    private void init(MarketHomeActivity activity) {
        IncrementalChange incrementalChange = $change;
        // Set before the delegate check, so this$0 refers to the activity even when the delegate
        // handles construction.
        this.this$0 = activity;
        if (incrementalChange != null) {
            // The returned array's element 0 becomes the init$body argument array, whose slot 0
            // receives this only after initFromArgs has processed the full array.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/welrerio/market/MarketHomeActivity$1;Lcom/welrerio/market/MarketHomeActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            initFromArgs(initArgs, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/welrerio/market/MarketHomeActivity$1;Lcom/welrerio/market/MarketHomeActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Without a delegate this callback has no effect, so changes of scroll state are ignored.
     */
    public void onPageScrollStateChanged(int state) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The int state is boxed as an Integer because the delegate takes an Object array,
            // with this in slot 0.
            incrementalChange._access$dispatch("onPageScrollStateChanged.(I)V", new Object[]{this, new Integer(state)});
        }
    }

    /**
     * Also empty without a delegate; scroll progress is not tracked here.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Arguments are boxed in signature order: position as Integer, offset as Float and
            // pixel offset as Integer, after this in slot 0.
            incrementalChange._access$dispatch("onPageScrolled.(IFI)V", new Object[]{this, new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)});
        }
    }

    public void onPageSelected(int position) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageSelected.(I)V", new Object[]{this, new Integer(position)});
            // Returning skips the local update, so the delegate and the local body never both run
            // for one selection.
            return;
        }
        // The activity and the new position are passed to MarketHomeActivity.access$002 before the
        // action bar is touched.
        MarketHomeActivity.access$002(this.this$0, position);
        // Applies the same index to the action bar; for example selecting page 2 calls
        // setSelectedNavigationItem(2), so the navigation item at index 2 is marked selected.
        this.this$0.getActionBar().setSelectedNavigationItem(position);
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        String signature = (String) args[1];
        // The signature's hashCode picks the case; any other hash throws InstantReloadException
        // with the signature, its hash and this class path in the message.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -301256481:
                // args[2] must be a MarketHomeActivity or the cast throws ClassCastException.
                init((MarketHomeActivity) args[2]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/welrerio/market/MarketHomeActivity$1"));
        }
    }

    // Gives a reloaded class version access to the superclass methods.
    public static Object access$super(MarketHomeActivity$1 instance, String name, Object... args) {
        try {
            Object result;
            // Dispatch is on the method name's hashCode; because the result is an Object, hashCode
            // and equals results are boxed, and finalize and wait yield null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout may be any boxed Number; longValue converts it, so a Double 1.9
                    // would wait 1 ms.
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
                            name, Integer.valueOf(name.hashCode()), "com/welrerio/market/MarketHomeActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Whatever is thrown, checked or not and including the InstantReloadException above,
            // passes through rethrow$ with its type kept.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to type parameter T lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type only allows the throw rethrow$(...) form at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The private super$ wrappers let the static access$super call Object's implementations on a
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
