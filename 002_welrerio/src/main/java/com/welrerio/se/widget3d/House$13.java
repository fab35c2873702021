/*
 * Applies a list of wallpaper and ground-paper items to the house's model. Each item gets its
 * image path and matching model image name from the house. The path is copied into that image
 * item, the paper is processed with four house values, and the item is passed to the house and
 * updated in the model. The paper id is marked as applied at the end.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.download.WallPaperItem;
import com.welrerio.se.home3d.HomeUtils;
import com.welrerio.se.home3d.ModelInfo;

import java.util.ArrayList;

public class House$13
  implements Runnable
{
  public final House this$0;
  public final ArrayList val$wallPaperItems;
  public final String val$paperId;

  public House$13(House house, ArrayList wallPaperItems, String paperId)
  {
    this.this$0 = house;
    this.val$wallPaperItems = wallPaperItems;
    this.val$paperId = paperId;
  }

  public void run()
  {
    ObjectInfo info = this.this$0.getObjectInfo();
    ModelInfo modelInfo = info.mModelInfo;
    int size = this.val$wallPaperItems.size();
    // Each pass handles one item in wrap-around order. For example, with 4 items and nearest index
    // 2, the indices run 2, 3, 0, 1. With an empty list the loop never runs, so the modulo is
    // never reached.
    for (int i = 0; i < size; i++)
    {
      // Start with the wall nearest to the viewer
      int index = (this.this$0.getWallNearestIndex() + i) % size;
      WallPaperItem wallPaperItem = (WallPaperItem)this.val$wallPaperItems.get(index);
      String imageName = null;
      if (wallPaperItem.mType == WallPaperItem.WallPaperType.WALLPAPER) {
        wallPaperItem.mWallPaperImagePath = House.access$700(this.this$0, wallPaperItem.mIndex);
        imageName = House.access$1000(this.this$0).get(wallPaperItem.mIndex);
      }
      else if (wallPaperItem.mType == WallPaperItem.WallPaperType.GROUNDPAPER)
      {
        wallPaperItem.mWallPaperImagePath = House.access$100(this.this$0, wallPaperItem.mIndex);
        imageName = House.access$000(this.this$0);
      }
      // Items of any other type leave imageName null and are skipped.
      if (imageName != null)
      {
        ModelInfo.ImageItem imageItem = modelInfo.mImageInfo.getImageItem(imageName);
        // The new path is set on the image item before House.access$1100 and updateImageItem
        // receive it.
        imageItem.mNewPath = wallPaperItem.mWallPaperImagePath;
        wallPaperItem.processWallPaper(House.access$300(this.this$0), House.access$400(this.this$0), House.access$500(this.this$0), House.access$600(this.this$0));
        House.access$1100(this.this$0, imageItem);
        modelInfo.updateImageItem(imageItem);
      }
    }
    // This runs even when no item matched a type, so the paper id is always marked.
    HomeUtils.markPaperAsApply(this.this$0.getContext(), this.val$paperId);
  }
}
