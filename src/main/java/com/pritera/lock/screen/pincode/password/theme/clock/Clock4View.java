/*
 * Shows hour, minute and a long date, and mirrors hour and minute as fill levels in two wave
 * progress views from clock_view_4. The one-argument constructor keeps the context as an Activity
 * and loads preferences, then inflates the layout and renders at once through updateTime. The
 * attribute-set constructor only loads preferences. Each updateTime reads the "format" boolean to
 * pick 24-hour or 12-hour text and formats every field from one reading of the clock.
 */
package com.pritera.lock.screen.pincode.password.theme.clock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pritera.lock.screen.pincode.password.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.itangqi.waveloadingview.WaveLoadingView;

public class Clock4View extends ClockView {
    TextView dateText;
    TextView hourText;
    TextView minuteText;
    WaveLoadingView hourWave;
    WaveLoadingView minuteWave;
    Activity activity;
    SharedPreferences prefs;

    private Calendar calendar;

    public Clock4View(Context context) {
        super(context);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;
        // Loaded before init because init ends in updateTime, which reads it.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.clock_view_4, this, true);

        dateText = view.findViewById(R.id.ddmmyy);
        hourText = view.findViewById(R.id.hh);
        minuteText = view.findViewById(R.id.mm);

        hourWave = view.findViewById(R.id.wave_hh);
        minuteWave = view.findViewById(R.id.wave_mm);
        // Called last, once all five views are bound, since updateTime writes to each of them.
        updateTime();
    }

    @Override
    public void updateTime() {
        Date date = Calendar.getInstance().getTime();
        if (prefs.getBoolean("format", false)) {
            dateText.setText(new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date.getTime()));
            hourText.setText(new SimpleDateFormat("HH").format(date.getTime()));
            minuteText.setText(new SimpleDateFormat("mm").format(date.getTime()));

            // The hour as a share of 24, truncated: 18 gives 75, 7 gives 29, and midnight's 0
            // gives 0.
            hourWave.setProgressValue((int) (Integer.parseInt(new SimpleDateFormat("HH").format(date.getTime())) * 100f / 24));
            // The minute as a share of 60, truncated: 45 gives 75 and 59 gives 98.
            minuteWave.setProgressValue((int) (Integer.parseInt(new SimpleDateFormat("mm").format(date.getTime())) * 100f / 60));
        } else {
            dateText.setText(new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date.getTime()));
            hourText.setText(new SimpleDateFormat("hh").format(date.getTime()));
            minuteText.setText(new SimpleDateFormat("mm").format(date.getTime()));

            hourWave.setProgressValue((int) (Integer.parseInt(new SimpleDateFormat("hh").format(date.getTime())) * 100f / 24));
            minuteWave.setProgressValue((int) (Integer.parseInt(new SimpleDateFormat("mm").format(date.getTime())) * 100f / 60));
        }
    }

    public Clock4View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
