/*
 * Scene command that turns the loaded app list into preview objects. Each qualifying item gets a
 * PreViewObject at the menu's preview width and height, which is appended to the menu's preview
 * list. The previews are then arranged and made visible, and the hint is shown only when the home
 * scene's status 1 is set.
 */
package com.welrerio.se.home3d;

import com.welrerio.se.engine.SECommand;
import com.welrerio.se.engine.SEScene;
import com.welrerio.se.shortcut.ItemInfo;

import java.util.List;

public class ApplicationMenu$12$1 extends SECommand {

    public ApplicationMenu$12$1(ApplicationMenu$12 outer,
                         SEScene scene) {
        super(scene);
        this.outer = outer;
    }

    @Override
    public void run() {
        // If the apps are not loaded yet, the command does nothing and the preview list stays
        // unchanged.
        if (ApplicationMenu.isMyAppsLoaded(outer.applicationMenu)) {
            // Only application items (type 0) get a preview object
            for (ItemInfo item : (List<ItemInfo>) outer.myApps) {
                switch (item.mItemType) {
                    case 0:
                        String objName = item.getPreviewName();
                        // The float preview sizes are truncated to int, so a width of 120.7
                        // becomes 120.
                        ApplicationMenu.PreViewObject preViewObject = outer.applicationMenu.new PreViewObject(
                                outer.applicationMenu.getScene(), objName, item,
                                (int) ApplicationMenu.getPreviewWidth(outer.applicationMenu), (int) ApplicationMenu.getPreviewHeight(outer.applicationMenu), null);
                        ApplicationMenu.getPreviewObjects(outer.applicationMenu).add(preViewObject);
                        break;
                    default:
                        break;
                }
            }
            // Arranging runs once, after every preview has been added, rather than once per item.
            ApplicationMenu.arrangePreviews(outer.applicationMenu);
            ApplicationMenu.setPreviewsVisible(outer.applicationMenu, true);
            if (ApplicationMenu.getHomeScene(outer.applicationMenu).getStatus(1))
                ApplicationMenu.setHintVisible(outer.applicationMenu, true);
        }
    }

    public final ApplicationMenu$12 outer;
}
