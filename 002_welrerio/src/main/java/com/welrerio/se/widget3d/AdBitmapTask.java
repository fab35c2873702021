/*
 * Draws the flyer's ad text in bold white, centered on a blue 512x128 bitmap, on whatever thread
 * runs this task. It then passes the bitmap to native code. The returned int is queued in an
 * ApplyAdImageCommand on the flyer's scene. The text comes from settings, and a string resource is
 * used when that text is empty.
 */
package com.welrerio.se.widget3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.welrerio.se.engine.SEObject;

public class AdBitmapTask implements Runnable{
    private static final long serialVersionUID = 0L;
    final Flyer flyer;
    /*
     * init ad bitmap task
     */
    public AdBitmapTask(Flyer flyer){
        this.flyer = flyer;
    }
    
    public void run() {
        final Bitmap map = Bitmap.createBitmap(512, 128, Bitmap.Config.ARGB_8888);
        
        Canvas canvas = new Canvas(map);
        canvas.drawColor(Color.BLUE);
        TextPaint paint = new TextPaint();
        paint.setFakeBoldText(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        
        String content = com.welrerio.se.home3d.SettingsActivity.getAdContent(flyer.getContext());
        if(TextUtils.isEmpty(content))
            content = flyer.getContext().getString(R.string.flyer_default_text);
        StaticLayout layout = new StaticLayout(content, paint, 512,  
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.1f, false);
        // Centers the text vertically: a 70-pixel-high layout shifts down (128-70)/2 = 35 pixels,
        // while one taller than 128 gets a negative shift.
        canvas.translate(0, (128 - layout.getHeight())/2);  
        layout.draw(canvas);
        int imageData = SEObject.loadImageData_JNI(map);
        map.recycle();
        new ApplyAdImageCommand(this, flyer.getScene(), imageData).execute();
    }
    
}
