/*
 * Touch listener that builds a square 1024 by 1024 crop request for the house's image and sends it
 * to the scene as message 4, with the house set as the crop-finished listener.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;
import com.welrerio.se.home3d.HomeUtils;

import java.io.File;

public class HouseTouchListener implements SEObject.OnTouchListener {
    private static final long serialVersionUID = 0L;
    private final House house;
    public HouseTouchListener(House house) {
        this.house = house;
    }
    @Override
    public void run(SEObject obj) {
        HomeUtils.CropImageInfo info = new HomeUtils.CropImageInfo();
        info.mAspectX = 1;
        info.mAspectY = 1;
        info.mSaveImageSizeX = 1024;
        info.mSaveImageSizeY = 1024;
        info.mImageName = House.getImageName(house);
        // The temp file comes from the shared temporary image path, not from the house.
        info.mTempCropImageFile = new File(HomeUtils.getTmpImageFilePath());
        info.mSaveImagePath = House.getSavePath(house, 0);
        info.mOnCropImageFinishedListener = house;

        house.getScene().handleMessage(4, info);
    }
}
