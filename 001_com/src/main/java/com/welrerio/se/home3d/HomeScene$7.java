/*
 * Deletes the chosen model: it clears the model's database records, removes any plug-in tied to
 * the returned resource ID, then drops its ModelInfo from the in-memory map.
 */
package com.welrerio.se.home3d;

import android.content.DialogInterface;

import com.welrerio.market.utils.MarketUtils;

public class HomeScene$7 implements DialogInterface.OnClickListener {
    public final HomeScene this$0;

    public HomeScene$7(HomeScene homeScene) {
        this.this$0 = homeScene;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        String deleteModelName = HomeScene.access$500(this.this$0);
        String resourceID = HomeUtils.deleteModelAndObjectDBByName(this.this$0.getContext(), deleteModelName);
        if (resourceID != null) {
            MarketUtils.deletePlugIn(this.this$0.getContext(), resourceID);
        }
        // The map entry is removed even when no resource ID came back. onRemoveModelFromDB runs
        // only if an entry existed.
        ModelInfo mi = HomeManager.getInstance().getModelManager().mModels.remove(deleteModelName);
        if (mi != null) {
            this.this$0.onRemoveModelFromDB(mi);
        }
    }
}
