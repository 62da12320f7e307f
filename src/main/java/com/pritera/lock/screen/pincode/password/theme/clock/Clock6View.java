/*
 * Shows a 12-hour time, a short weekday and a day/month date from clock_view_6 and reads no
 * preference, so the "format" setting used by the other clocks has no effect here. The
 * one-argument constructor inflates the layout and renders once; the attribute-set constructor
 * does neither.
 */
package com.pritera.lock.screen.pincode.password.theme.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pritera.lock.screen.pincode.password.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Clock6View extends ClockView {
    TextView timeText;
    TextView weekdayText;
    TextView dateText;
    private Calendar calendar;

    public Clock6View(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.clock_view_6, this, true);
        // Inflating with attachToRoot true makes the views children of this layout, so this view's
        // own findViewById finds them.
        timeText = findViewById(R.id.hhmm);
        weekdayText = findViewById(R.id.eee);
        dateText = findViewById(R.id.ddMM);
        updateTime();
    }

    @Override
    public void updateTime() {
        Date date = Calendar.getInstance().getTime();
        weekdayText.setText(new SimpleDateFormat("EEE").format(date.getTime()));
        // hh gives 01-12 with no marker, so 14:30 shows 02:30.
        timeText.setText(new SimpleDateFormat("hh:mm").format(date.getTime()));
        dateText.setText(new SimpleDateFormat("dd/MM").format(date.getTime()));
    }

    public Clock6View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
