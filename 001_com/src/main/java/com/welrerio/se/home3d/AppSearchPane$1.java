/*
 * A Runnable bound to an AppSearchPane that rebuilds the pane's result list from the current query
 * text. When run, it reads the text through access$200. If the text is empty, it clears the
 * adapter of the list reached via access$500. Otherwise it fetches matching items from access$600
 * and installs them in a new AppsAdapter. The constructor and run first check the static $change
 * field, and when it is set they hand the call to that object instead of running their own bodies.
 */
package com.welrerio.se.home3d;

import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.List;

public class AppSearchPane$1 implements Runnable {
    // Instant Run hook; when set, calls are redirected to the patched implementation.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;


    /**
     * Outer pane whose members run reads and updates; it is assigned before the $change check, so
     * it is set in both paths.
     */
    public final AppSearchPane this$0;

    public AppSearchPane$1(AppSearchPane outer) {
        IncrementalChange change = $change;
        this.this$0 = outer;
        if (change != null) {
            // The init$args dispatch returns an array whose first element holds the arguments for
            // init$body; slot 0 is replaced with this so the body acts on this instance.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/welrerio/se/home3d/AppSearchPane$1;Lcom/welrerio/se/home3d/AppSearchPane;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, outer, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/welrerio/se/home3d/AppSearchPane$1;Lcom/welrerio/se/home3d/AppSearchPane;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        String query;
        List<AppSearchPane.Item> appList;
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // Passes the result of access$800 to access$702 on every run, before the query is read
            // and whether or not it is empty.
            AppSearchPane.access$702(this.this$0, AppSearchPane.access$800(this.this$0));
            // The empty default makes a null input view take the same branch as blank text.
            query = "";
            if (AppSearchPane.access$200(this.this$0) != null) {
                query = AppSearchPane.access$200(this.this$0).getText().toString();
            }

            // TextUtils.isEmpty is true for both null and zero-length text.
            if (TextUtils.isEmpty(query)) {
                // Dropping the adapter removes stale results; invalidate then asks the view to
                // redraw empty.
                AppSearchPane.access$500(this.this$0).setAdapter(null);
                AppSearchPane.access$500(this.this$0).invalidate();
            } else {
                appList = AppSearchPane.access$600(this.this$0, query);
                AppSearchPane.access$500(this.this$0).invalidateViews();
                // AppsAdapter is an inner class, so it must be created against the outer instance.
                AppSearchPane.AppsAdapter adapter = this.this$0.new AppsAdapter();
                adapter.setAppList(appList);
                AppSearchPane.access$500(this.this$0).setAdapter(adapter);
            }
        }

    }

    // Instant Run entry point for invoking the Object methods of this instance.
    public static Object access$super(AppSearchPane$1 o, String s, Object... os) {
        try {
            Object o1;
            // Picks the Object method by the hash code of its name string s. An unmatched string
            // falls to default, which throws InstantReloadException naming s, its hash and this
            // class.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // The result is boxed because access$super returns Object.
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/AppSearchPane$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait or clone leave through rethrow$ without being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own version through super, skipping any override in this
     * class.
     */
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
