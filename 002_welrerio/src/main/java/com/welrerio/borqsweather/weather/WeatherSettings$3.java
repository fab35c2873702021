/*
 * Handles the time chosen in the start-time picker of the weather settings screen: a time earlier
 * than the stored end time is refused with a toast, otherwise it becomes the new start time and is
 * saved, and auto-update is re-registered either way.
 */
package com.welrerio.borqsweather.weather;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

public class WeatherSettings$3 implements TimePickerDialog.OnTimeSetListener {
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0;
    public final WeatherSettings weatherSettings;

    public WeatherSettings$3(WeatherSettings weatherSettings) {
        this.weatherSettings = weatherSettings;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public void onTimeSet(TimePicker view, int startTimeH, int startTimeM) {
        // Hour is compared first, minute only on equal hours; with end 18:30, picking 18:15 is
        // refused and 18:30 is accepted.
        if (startTimeH < this.weatherSettings.mEndTimeH) {
            Toast.makeText(this.weatherSettings, "start time can not be earlyer than end time", Toast.LENGTH_SHORT).show();
        } else if (startTimeH == this.weatherSettings.mEndTimeH && startTimeM < this.weatherSettings.mEndTimeM) {
            Toast.makeText(this.weatherSettings, "start time can not be earlyer than end time", Toast.LENGTH_SHORT).show();
        } else {
            this.weatherSettings.mStartTimeH = startTimeH;
            this.weatherSettings.mStartTimeM = startTimeM;
            this.weatherSettings.saveSchedulerState(startTimeH, startTimeM);
        }
        this.weatherSettings.registerAutoUpdate();
    }
}
