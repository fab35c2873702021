package com.welrerio.se.home3d;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.welrerio.se.download.Utils;
import com.welrerio.se.engine.SESceneManager;

public class HomeScene$9 implements DialogInterface.OnClickListener {
    public final HomeScene this$0;

    public HomeScene$9(HomeScene homeScene) {
        this.this$0 = homeScene;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Dismissing before the switch closes the dialog for every index, unknown ones included.
        dialog.dismiss();
        Intent it;
        switch (which) {
            case 0:
                Utils.showWallpapers(SESceneManager.getInstance().getGLActivity());
                return;
            case 1:
                // Pick an image from the gallery and crop it
                if (HomeScene.access$600(this.this$0) != null) {
                    it = new Intent(Intent.ACTION_GET_CONTENT);
                    it.setType("image/*");
                    // These extras request a crop at the mAspectX:mAspectY ratio, saved as JPEG to
                    // the temp file. The picking app decides whether to honour them.
                    it.putExtra("crop", "true");
                    it.putExtra("aspectX", HomeScene.access$600(this.this$0).mAspectX);
                    it.putExtra("aspectY", HomeScene.access$600(this.this$0).mAspectY);
                    it.putExtra("output", Uri.fromFile(HomeScene.access$600(this.this$0).mTempCropImageFile));
                    it.putExtra("outputFormat", "JPEG");
                    // Request code 3 tells the crop result apart from the camera request's code 4.
                    HomeManager.getInstance().startActivityForResult(it, 3);
                    return;
                }
                return;
            case 2:
                // Take a photo with the camera
                if (HomeScene.access$600(this.this$0) != null) {
                    Uri uri = Uri.fromFile(HomeScene.access$600(this.this$0).mTempCropImageFile);
                    it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                    // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full
                    // photo to the same temp file the crop path uses.
                    it.putExtra("output", uri);
                    HomeManager.getInstance().startActivityForResult(it, 4);
                    return;
                }
                return;
            case 3:
                // Restore the default image
                if (HomeScene.access$600(this.this$0) != null) {
                    HomeScene.access$600(this.this$0).mOnCropImageFinishedListener
                            .onResetImage(HomeScene.access$600(this.this$0).mImageName);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
