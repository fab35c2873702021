/*
 * Engine command that undoes preview creation. For each item in the captured app list whose
 * mItemType is 0, it removes every ApplicationMenu.PreViewObject whose item info equals that item.
 * Each such preview leaves the access$4200 collection and is also detached from its parent. It
 * then makes the same follow-up calls as the adding command: access$1700, access$1800 with true,
 * and access$1900 with true when getStatus(1) holds. Nothing happens when access$100 returns
 * false.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.Iterator;
import java.util.List;

public class ApplicationMenu$14 extends SECommand {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The menu and list are stored as given. The scene is passed to SECommand, and this object
     * does not keep it.
     */
    public ApplicationMenu$14(ApplicationMenu menu, SEScene scene, List apps) {
        super(scene);
        this$0 = menu;
        val$myApps = apps;

    }

    public void run() {
        final IncrementalChange change = $change;
        if ( change != null ) {
            change._access$dispatch( "run.()V", new Object[] {
                this
            } );
            return;
        }  else  {
        // A false result from access$100 ends run at once, so no preview is removed and no
        // follow-up call is made.
        if (!ApplicationMenu.access$100(this$0))
            return;
        for(Iterator iterator = val$myApps.iterator(); iterator.hasNext();)
        {
            ItemInfo item = (ItemInfo)iterator.next();
            // Only items with mItemType 0 are looked up. Other types neither remove anything nor
            // stop the loop.
            switch(item.mItemType)
            {
            case 0:
                // A new iterator is made for each list item, so the whole collection is scanned
                // once per item. With 3 qualifying items and 10 previews, that is 30 comparisons.
                Iterator previewIterator = ApplicationMenu.access$4200(this$0).iterator();
                // The scan does not stop at the first match. Every preview whose item info equals
                // the item is removed, not just one.
                while(previewIterator.hasNext()) 
                {
                    ApplicationMenu.PreViewObject preview = (ApplicationMenu.PreViewObject)previewIterator.next();
                    // Matching relies on ItemInfo's equals between the preview's item info and the
                    // list item, so identity alone does not decide it.
                    if(!preview.getItemInfo().equals(item))
                        continue;
                    // Removal goes through previewIterator so the loop can continue. Removing from the
                    // collection directly would make a fail-fast java.util iterator throw
                    // ConcurrentModificationException.
                    previewIterator.remove();
                    // The preview has already left the collection when it is detached. If this
                    // call throws, the collection is changed but the scene graph is not.
                    preview.getParent().removeChild(preview, true);
                }
                break;
            }
        }
        
        // These calls run once, after every removal for the whole list has finished.
        ApplicationMenu.access$1700(this$0);
        ApplicationMenu.access$1800(this$0, true);
        if (ApplicationMenu.access$000(this$0).getStatus(1))
            ApplicationMenu.access$1900(this$0, true);
        return;
        }
    }

    // Lets the hot-swap runtime call superclass methods, selected by the hash of their signature.
    public static Object access$super(ApplicationMenu$14 o, String s, Object... os) {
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
                    // A null in os[0] fails when it is unboxed to boolean, and that
                    // NullPointerException is rethrown unchanged below.
                    o.super$setIsLazy((Boolean) os[0]);
                    o1 = null;
                    break;
                case -1021472056:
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
                    // Any name whose hash has no case above ends here.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$14"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait or clone pass through here without being
            // wrapped.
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

    private void super$execute() {
        super.execute();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    /**
     * This calls SECommand's executeRun directly, not any version this class may define.
     */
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
     * Both references are final and set only in the constructor. run reads them each time it
     * executes.
     */
    public final ApplicationMenu this$0;
    public final List val$myApps;
}
