/*
 * Renders a long date line and a combined hour:minute text from clock_view_2, choosing 24-hour or
 * 12-hour output by the "format" boolean in default shared preferences. The views are found during
 * construction but keep the layout's text until updateTime is called.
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

public class Clock2View extends ClockView {
    TextView dateText;
    TextView timeText;
    SharedPreferences prefs;

    public Clock2View(Context context) {
        super(context);
        // Set before init; updateTime reads it on each call.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        init();
    }
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.clock_view_2, this, true);
        dateText = view.findViewById(R.id.ddMMyy);
        timeText = view.findViewById(R.id.hhmm);
    }

    @Override
    public void updateTime() {
        // All fields come from this one instant. At 13:07 the 12-hour branch writes 01:07 and the
        // 24-hour branch writes 13:07.
        Date date = Calendar.getInstance().getTime();
        // When "format" is true the time is HH:mm, so midnight reads "00:00". Otherwise it is
        // hh:mm with no AM/PM marker.
        if (prefs.getBoolean("format", false)) {
            dateText.setText(new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date.getTime()));
            timeText.setText(new SimpleDateFormat("HH:mm").format(date.getTime()));
        } else {
            dateText.setText(new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date.getTime()));
            timeText.setText(new SimpleDateFormat("hh:mm").format(date.getTime()));
        }
    }

    public Clock2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
