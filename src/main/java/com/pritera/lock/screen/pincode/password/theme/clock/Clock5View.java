/*
 * Shows the time, a short weekday and a day/month date from clock_view_5, with the time in 24-hour
 * or 12-hour form according to the "format" boolean in default shared preferences. The
 * one-argument constructor loads preferences, then init binds the views and renders once. Later
 * updates come from updateTime calls.
 */
package com.pritera.lock.screen.pincode.password.theme.clock;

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

public class Clock5View extends ClockView {
    TextView timeText;
    TextView weekdayText;
    TextView dateText;
    private Calendar calendar;
    SharedPreferences prefs;

    public Clock5View(Context context) {
        super(context);
        // Must come before init, which ends in updateTime and reads prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.clock_view_5, this, true);
        timeText = view.findViewById(R.id.hhmm);
        weekdayText = view.findViewById(R.id.eee);
        dateText = view.findViewById(R.id.ddMM);
        updateTime();
    }

    @Override
    public void updateTime() {
        // All three texts come from this single reading, so weekday, time and date agree across
        // midnight.
        Date date = Calendar.getInstance().getTime();
        // When "format" is true the time is HH:mm (0-23 hours), otherwise hh:mm (01-12).
        if (prefs.getBoolean("format", false)) {
            // EEE is the abbreviated weekday name in the default locale.
            weekdayText.setText(new SimpleDateFormat("EEE").format(date.getTime()));
            timeText.setText(new SimpleDateFormat("HH:mm").format(date.getTime()));
            // Day then month, two digits each, so day 5 of month 3 reads 05/03.
            dateText.setText(new SimpleDateFormat("dd/MM").format(date.getTime()));
        } else {
            weekdayText.setText(new SimpleDateFormat("EEE").format(date.getTime()));
            timeText.setText(new SimpleDateFormat("hh:mm").format(date.getTime()));
            dateText.setText(new SimpleDateFormat("dd/MM").format(date.getTime()));
        }
    }

    public Clock5View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
