package com.welrerio.se.home3d;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;

import com.welrerio.se.engine.SEObject;

/**
 * Decodes the picked image scaled to mSaveImageSizeX/Y, saves it as a JPEG under imageKey, then
 * shows it under the image name (HomeScene$12$1).
 */
public class HomeScene$12 implements Runnable
{

	public HomeScene$12(HomeScene scene, Uri uri, Bitmap bitmap, String imageKey, String imageName)
	{
		super();

		homeScene = scene;

		imageFileUri = uri;
		imageData = bitmap;
		this.imageKey = imageKey;
		this.imageName = imageName;
	}

	public void run()
	{
		Bitmap bitmap = null;
		int maxX = HomeScene.access$600(homeScene).mSaveImageSizeX;
		int maxY = HomeScene.access$600(homeScene).mSaveImageSizeY;
		

		if (imageFileUri != null)
		{
			bitmap = HomeUtils.decodeSampledBitmapFromResource(homeScene.getContext(), imageFileUri, maxX, maxY);
		} else {
			bitmap = HomeUtils.decodeSampledBitmapFromResource(HomeScene.access$600(homeScene).mTempCropImageFile.getAbsolutePath(), maxX, maxY);
		}
		// If decoding the URI or crop file gives null, the passed-in bitmap is used; if that is
		// null too, nothing is saved.
		if (bitmap == null) {
			bitmap = imageData;
		}
		if (bitmap != null)
		{
			Bitmap newBitmap = HomeUtils.resizeBitmap(bitmap, maxX, maxY);

			HomeUtils.saveBitmap(newBitmap, imageKey, CompressFormat.JPEG);
			// newBitmap is recycled here and must not be used after this line.
			newBitmap.recycle();

			int index = SEObject.loadImageData_JNI(imageKey);

			// A zero index skips both the image update and the listener.
			if (index != 0) {
				new HomeScene$12$1(this, homeScene, index).execute();
				// Called right after execute(), so it can run before the image is shown.
				HomeScene.access$600(homeScene).mOnCropImageFinishedListener.onChangeImage(imageName, imageKey);
			}

			System.gc();
		}
	}

	public static final long serialVersionUID = 0L;
	public final HomeScene homeScene;
	public final Uri imageFileUri;
	public final Bitmap imageData;
	public final String imageKey;
	public final String imageName;
}
