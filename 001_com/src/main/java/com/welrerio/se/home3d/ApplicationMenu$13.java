/*
 * Engine command that adds one ApplicationMenu.PreViewObject to the collection from
 * ApplicationMenu.access$4200 for each item in the captured app list whose mItemType is 0. After
 * the loop it calls access$1700, then access$1800 with true, and access$1900 with true when
 * getStatus(1) holds. The whole run is skipped when access$100 returns false. The scene goes to
 * SECommand. access$super exposes both Object's and SECommand's methods to the hot-swap runtime.
 */
package com.welrerio.se.home3d;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.Iterator;
import java.util.List;

public class ApplicationMenu$13 extends SECommand {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The scene goes to SECommand first. The list is kept by reference, so items added to it
     * before run executes are included.
     */
    public ApplicationMenu$13(ApplicationMenu menu, SEScene scene, List apps) {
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
        // When access$100 returns false, run exits before touching the list. None of the follow-up
        // calls below happen in that case.
        if (!ApplicationMenu.access$100(this$0))
            return;
        // An empty list creates no previews, but control still reaches the follow-up calls after
        // the loop.
        for(Iterator iterator = val$myApps.iterator(); iterator.hasNext();)
        {
            ItemInfo item = (ItemInfo)iterator.next();
            // Only mItemType 0 has a case, so items of any other type are skipped without effect.
            switch(item.mItemType)
            {
            case 0:
                String name = item.getPreviewName();
                // Each preview gets the item's preview name, the item itself, the values from
                // access$3700 and access$3300 cast to int, and null as the last argument.
                ApplicationMenu.PreViewObject preview = this$0. new PreViewObject(this$0.getScene(), name, item, (int)ApplicationMenu.access$3700(this$0), (int)ApplicationMenu.access$3300(this$0), null);
                // Previews are only collected inside the loop. The follow-up calls below run once
                // after the whole list, not once per item.
                ApplicationMenu.access$4200(this$0).add(preview);
                break;
            }
        }
        
        ApplicationMenu.access$1700(this$0);
        ApplicationMenu.access$1800(this$0, true);
        // getStatus(1) is asked on whatever access$000 returns. It gates only access$1900;
        // access$1700 and access$1800 always run once the guard has passed.
        if (ApplicationMenu.access$000(this$0).getStatus(1))
            ApplicationMenu.access$1900(this$0, true);
        return;
        }
    }

    // Lets the hot-swap runtime call superclass methods, selected by the hash of their signature.
    public static Object access$super(ApplicationMenu$13 o, String s, Object... os) {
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
                    // The argument arrives boxed. A null here throws NullPointerException on
                    // unboxing, and the catch below rethrows it unchanged.
                    o.super$setIsLazy((Boolean) os[0]);
                    o1 = null;
                    break;
                case -1021472056:
                    // Any Number is accepted and converted with longValue, so a boxed Integer
                    // works as well as a Long.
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
                    // A name whose hash matches no case ends here. The message carries the name,
                    // its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/welrerio/se/home3d/ApplicationMenu$13"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * These wrappers call SECommand's versions of isLazy, execute, stop and the others directly,
     * so the hot-swap runtime can reach them from the static dispatcher.
     */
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

    public final ApplicationMenu this$0;
    /**
     * The list reference is final and set once, so every run of this command walks the same list
     * object.
     */
    public final List val$myApps;
}
