/*
 * Runs as an engine command that turns queried child records into objects on a vessel, then either
 * waits on the children or finishes at once. A child is added only if a bitmap could be created
 * for it; otherwise its record is released instead.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEObject;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.home3d.HomeManager;

import java.util.ArrayList;
import java.util.List;

public class ChildLoadCommand extends SECommand {

    public static final long serialVersionUID = 0L;

    public final ChildQueryRunnable owner;
    public final List<ObjectInfo> childrenObjectInfos;

    public ChildLoadCommand(ChildQueryRunnable owner, SEScene scene, List<ObjectInfo> childrenObjectInfos) {
        super(scene);
        this.owner = owner;
        this.childrenObjectInfos = childrenObjectInfos;
    }

    public void run() {
        for (ObjectInfo childInfo : childrenObjectInfos) {
            // The model info is looked up by child name before bitmap creation.
            childInfo.setModelInfo(HomeManager.getInstance().getModelManager()
                    .findModelInfo(childInfo.mName));
            if (owner.vessel.createBitmapForObj(childInfo)) {
                NormalObject childObj = childInfo.CreateNormalObject(owner.vessel.getHomeScene());
                owner.vessel.addChild(childObj, false);
            } else {
                childInfo.releaseDB();
            }

        }

        // The count covers every child the vessel holds, including any present before this
        // command, not just those added in the loop above.
        if (owner.vessel.getChildObjects().size() > 0) {
            // The visit gets a separate copy of the child list, so later changes to the vessel's
            // own list do not alter what it walks.
            List<SEObject> chObjsAll = new ArrayList<SEObject>();
            chObjsAll.addAll(owner.vessel.getChildObjects());
            owner.vessel.visitChildrenAfterChanged(chObjsAll, owner.finish);
        } else {
            // no children to wait for, so loading is done right away
            owner.vessel.onLoadFinished();
            if (owner.finish != null) {
                owner.finish.run();
            }
        }
    }
}
