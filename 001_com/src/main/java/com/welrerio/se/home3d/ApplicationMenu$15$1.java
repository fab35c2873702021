/*
 * Engine command that refreshes previews that already exist, without adding or removing any. For
 * each item with mItemType 0 in the myApps list of the outer ApplicationMenu$15, it finds every
 * preview in the access$4200 collection whose item info equals that item. It copies the item's
 * resolve info onto that preview's own ItemInfo and calls update on it. It then makes the same
 * follow-up calls as the other commands. The menu is reached only through the outer object's
 * this$0.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.Iterator;

public class ApplicationMenu$15$1 extends SECommand {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Only the outer object is stored. The list and menu are read through it when run executes,
     * not at construction.
     */
    public ApplicationMenu$15$1(ApplicationMenu$15 outer, SEScene scene) {
        super(scene);
        this$1 = outer;
    }

    public void run() {
        final IncrementalChange change = $change;
        if ( change != null ) {
            change._access$dispatch( "run.()V", new Object[] {
                this
            } );
            return;
        }  else  {
        // The menu comes through this$1.this$0. A false result from access$100 returns before any
        // preview or follow-up call is touched.
        if (!ApplicationMenu.access$100(this$1.this$0))
            return;
        for(Iterator iterator = this$1.myApps.iterator(); iterator.hasNext();)
        {
            ItemInfo item = (ItemInfo)iterator.next();
            // This is the same mItemType 0 filter the other commands use, written here as an if.
            if (item.mItemType == 0)
            {
                // Membership of the collection is never changed in this loop, so a plain iterator
                // is enough and nothing risks ConcurrentModificationException.
                for(Iterator previewIterator = ApplicationMenu.access$4200(this$1.this$0).iterator(); previewIterator.hasNext();)
                {
                    ApplicationMenu.PreViewObject preview = (ApplicationMenu.PreViewObject)previewIterator.next();
                    // Equality, not identity, links a preview to the item, so the preview's
                    // ItemInfo can be a different instance from the list item.
                    if(preview.getItemInfo().equals(item))
                    {
                        // The resolve info moves from the list item onto the preview's own
                        // ItemInfo. update runs after that copy, so it sees the new value.
                        preview.getItemInfo().setResolveInfo(item.getResolveInfo());
                        preview.update();
                    }
                }

            }
        }

        // The follow-up calls run once after every matching preview has been updated.
        ApplicationMenu.access$1700(this$1.this$0);
        ApplicationMenu.access$1800(this$1.this$0, true);
        // getStatus(1) on access$000's result decides only whether access$1900 is called.
        if (ApplicationMenu.access$000(this$1.this$0).getStatus(1))
            ApplicationMenu.access$1900(this$1.this$0, true);
        return;
        }
    }

    // Lets the hot-swap runtime call superclass methods, selected by the hash of their signature.
    public static Object access$super(ApplicationMenu$15$1 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -2048858807:
                    {
                        boolean lazy = o.super$isLazy();
                        o1 = new Boolean(lazy);
                        break;
                    }
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1502072723:
                    // The argument is cast to Boolean and unboxed, so a null fails with
                    // NullPointerException.
                    o.super$setIsLazy((Boolean) os[0]);
                    o1 = null;
                    break;
                case -1021472056:
                    // longValue accepts any boxed Number, such as an Integer or a Long.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -973370264:
                    {
                        boolean finish = o.super$isFinish();
                        o1 = new Boolean(finish);
                        break;
                    }
                case -460605060:
                    o.super$execute();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 392578141:
                    o.super$executeRun();
                    o1 = null;
                    break;
                case 471318251:
                    {
                        int id = o.super$getID();
                        o1 = new Integer(id);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1713617801:
                    o.super$stop();
                    o1 = null;
                    break;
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
                    // A signature with no matching hash ends here with an InstantReloadException.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$15$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Every Throwable is rethrown as it is, so callers see the original type.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private boolean super$isLazy() {
        return super.isLazy();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setIsLazy(boolean p0) {
        super.setIsLazy(p0);
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private boolean super$isFinish() {
        return super.isFinish();
    }

    /**
     * This runs SECommand's execute, bypassing any override in this class.
     */
    private void super$execute() {
        super.execute();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$executeRun() {
        super.executeRun();
    }

    private int super$getID() {
        return super.getID();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$stop() {
        super.stop();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * This is the sole field. The menu and app list are reached through it.
     */
    public final ApplicationMenu$15 this$1;
}
