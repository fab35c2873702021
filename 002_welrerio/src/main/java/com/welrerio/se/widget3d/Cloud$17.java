/*
 * Broadcast receiver that reacts only to WeatherController.ACTION_WEATHER_UPDATED. On that action
 * it sets a flag on the owning Cloud through access$1702, then calls weatherUpdate(true), and it
 * ignores every other action.
 */
package com.welrerio.se.widget3d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.welrerio.borqsweather.weather.WeatherController;

public class Cloud$17 extends BroadcastReceiver {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Cloud this$0;

    public Cloud$17(Cloud cloud) {
        this.this$0 = cloud;
    }

    public void onReceive(Context context, Intent intent) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", new Object[]{this, context, intent});
        } else if(intent.getAction().equals(WeatherController.ACTION_WEATHER_UPDATED)) {
            // The flag is set before weatherUpdate runs, so that call already sees it as true.
            Cloud.access$1702(this.this$0, true);
            this.this$0.weatherUpdate(true);
        }

    }
}
