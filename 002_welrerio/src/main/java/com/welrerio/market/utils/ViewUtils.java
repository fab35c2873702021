/*
 * Provides two static helpers that switch an Android View between VISIBLE and either GONE or
 * INVISIBLE. Each helper writes the visibility only when it differs from the current value, and
 * returns the same view so calls can be chained. Each public method, and the private constructor
 * through init, first reads the static $change hook; when it is non-null the call is handed to it
 * and the local body is skipped. access$super, initSuper and the super$ wrappers let that hook
 * reach Object's own methods and constructor on a ViewUtils instance.
 */
package com.welrerio.market.utils;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ViewUtils {
    // Instant Run hook; when set, calls are routed to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public static <V extends View> V setGone(V view, boolean isGone) {
        // The volatile field is read once into a local, so the null check and the dispatch use the
        // same hook even if another thread replaces it meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            // The boolean is boxed into the argument array, and the hook's result is cast back
            // through View to the caller's type V without a runtime check on V.
            return (V) (View) change._access$dispatch("setGone.(Landroid/view/View;Z)Landroid/view/View;",
                    new Object[]{view, new Boolean(isGone)});
        }

        // A null view comes straight back as null with no visibility change, so callers may pass a
        // view that might not exist.
        if (view == null) {
            return view;
        }

        // Hiding maps to GONE; passing false always restores VISIBLE, so a view that was INVISIBLE
        // before also becomes visible.
        if (isGone) {
            // Comparing first skips setVisibility when the view already has the wanted state.
            if (View.GONE != view.getVisibility()) {
                view.setVisibility(View.GONE);
            }
        } else {
            if (View.VISIBLE != view.getVisibility()) {
                view.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    public static <V extends View> V setInvisible(V view, boolean isInvisible) {
        IncrementalChange change = $change;
        if (change != null) {
            return (V) (View) change._access$dispatch("setInvisible.(Landroid/view/View;Z)Landroid/view/View;",
                    new Object[]{view, new Boolean(isInvisible)});
        }

        // Same null rule as setGone: null in, null out, nothing touched.
        if (view == null) {
            return view;
        }

        // Unlike setGone this uses INVISIBLE; false likewise forces VISIBLE, so a GONE view is
        // made visible too.
        if (isInvisible) {
            if (View.INVISIBLE != view.getVisibility()) {
                view.setVisibility(View.INVISIBLE);
            }
        } else {
            if (View.VISIBLE != view.getVisibility()) {
                view.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    /**
     * Private, so this class creates its own instances only; init runs the hook's constructor path
     * when $change is set and does nothing otherwise.
     */
    private ViewUtils() {
        init();
    }

    /**
     * Constructor for the hook path: it skips init and lets initSuper choose the constructor body
     * from the name in os[1].
     */
    ViewUtils(Object[] os, InstantReloadException e) {
        initSuper(os, e);
    }

    // Lets a patched class reach the methods inherited from Object
    public static Object access$super(ViewUtils utils, String s, Object... os) {
        try {
            Object o;
            // Selects the Object method by the hash of s; wait reads its timeout from os[0] as any
            // Number, and the results of hashCode and equals are boxed.
            switch (s.hashCode()) {
                case -2128160755:
                    o = utils.super$toString();
                    break;
                case -1554832987:
                    utils.super$finalize();
                    o = null;
                    break;
                case -1021472056:
                    utils.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 201261558:
                    o = utils.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = utils.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = utils.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = utils.super$clone();
                    break;
                // A name whose hash is not listed fails with InstantReloadException, reporting the
                // name, its hash and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/market/utils/ViewUtils"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Everything thrown, including checked exceptions from finalize, wait or clone, passes
            // through rethrow$, so this method need not declare them.
            throw rethrow$(undeclared$);
        }
    }

    private void init() {
        IncrementalChange change = $change;
        if (change != null) {
            // The hook returns an array: element 0 becomes the argument array for the body call,
            // and element 1 holds the constructor name that initSuper checks.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/market/utils/ViewUtils;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) os[0];
            initSuper(os, null);
            // Slot 0 stays null in the first call and is set to this only after initSuper, so the
            // body call receives this instance.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/market/utils/ViewUtils;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor chosen by the patch, identified by the hash of its name
    private void initSuper(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        // One listed hash does nothing; the other calls init again, which goes back to the hook if
        // $change is still set.
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case -7470216:
                init();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/welrerio/market/utils/ViewUtils"));
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
