/*
 * Builds a new folder in the scene from a list of selected items, run as a scene command. run()
 * creates the folder hidden and attaches it to the content object, then fills it with new app
 * objects copied from the selected ItemInfo entries, up to getChildMaxNumInFolder() of them. It
 * then refreshes the folder cover, places the folder in the vessel layer and handles message 17
 * straight away.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.engine.SESceneManager;
import com.welrerio.se.shortcut.AppItemInfo;
import com.welrerio.se.shortcut.ItemInfo;
import com.welrerio.se.widget3d.AppObject;
import com.welrerio.se.widget3d.Folder;
import com.welrerio.se.widget3d.VesselLayer;

import java.util.ArrayList;
import java.util.Iterator;

public class HomeScene$23 extends SECommand {
    public static final long serialVersionUID = 0L;
    public final/* synthetic */HomeScene homeScene;
    public final/* synthetic */String folderName;
    public final/* synthetic */ArrayList selectedList;

    public HomeScene$23(HomeScene homeScene, SEScene scene, String folderName, ArrayList selectedList) {
        super(scene);
        this.homeScene = homeScene;
        this.folderName = folderName;
        this.selectedList = selectedList;
    }

    public void run() {
        VesselLayer vesselLayer = HomeScene.access$800(homeScene).getVesselLayer();
        Folder folder = Folder.create(homeScene, folderName);
        folder.setVisible(false);
        homeScene.getContentObject().addChild(folder, true);
        folder.initStatus();
        int i = 0;
        int max = HomeScene.getChildMaxNumInFolder();
        Iterator iterator = selectedList.iterator();
        while (true) {
            if (!iterator.hasNext())
                break;
            ItemInfo selected = (ItemInfo) iterator.next();
            // Each child gets a new AppItemInfo built from the selected entry's resolve info and
            // component name, so the selected ItemInfo objects are not placed in the folder
            // themselves.
            ItemInfo item = new AppItemInfo(homeScene.getContext(), selected.getResolveInfo(),
                    selected.getComponentName());
            item.mItemType = 0;
            AppObject itemObject = AppObject.create(homeScene, item);
            // Links the child to this folder by name and index; slot i numbers the children 0, 1,
            // 2 in list order.
            itemObject.getObjectInfo().mVesselName = folder.mName;
            itemObject.getObjectInfo().mVesselIndex = folder.getObjectInfo().mIndex;
            itemObject.getObjectInfo().mObjectSlot.mSlotIndex = i;
            itemObject.setIsFresh(false);
            itemObject.setVisible(false);
            folder.addChild(itemObject, true);
            itemObject.initStatus();
            // The limit is checked only after an item is added. With max 3 and five selected
            // items, slots 0 to 2 are filled and the last two are ignored.
            ++i;
            // a folder holds at most getChildMaxNumInFolder() items
            if (i >= max)
                break;
        }
        folder.updateFolderCover();
        vesselLayer.placeObjectToVessel(folder);
        // Any queued message 17 is removed before it is handled directly, so it is handled now
        // rather than later from the queue.
        SESceneManager.getInstance().removeMessage(17);
        SESceneManager.getInstance().handleMessage(17, null);
    }
}
