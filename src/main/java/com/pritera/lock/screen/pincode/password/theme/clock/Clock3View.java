/*
 * Splits the time into separate hour and minute texts beside a long date, inflated from
 * clock_view_3, with the hour following the "format" preference. Construction inflates the layout
 * and binds the three views without filling them, so the first time shown appears on the first
 * updateTime call. Each call reads the preference again.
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

public class Clock3View extends ClockView {
    TextView dateText;
    TextView hourText;
    TextView minuteText;
    private Calendar calendar;
    SharedPreferences prefs;

    public Clock3View(Context context) {
        super(context);
        // Assigned before init, and the attribute-set constructor assigns it as well, because
        // updateTime reads it.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.clock_view_3, this, true);
        dateText = view.findViewById(R.id.ddMMyyyy);
        hourText = view.findViewById(R.id.hh);
        minuteText = view.findViewById(R.id.mm);
    }

    @Override
    public void updateTime() {
        // Each format call takes date.getTime(), a long that DateFormat treats as epoch
        // milliseconds. Using the one Date keeps hour and minute from being read in different
        // minutes. At 00:30 the 12-hour hour text is 12.
        Date date = Calendar.getInstance().getTime();
        // When "format" is true the hour uses HH (0-23), otherwise hh (01-12). The minutes and the
        // date do not depend on the mode.
        if (prefs.getBoolean("format", false)) {
            dateText.setText(new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date.getTime()));
            hourText.setText(new SimpleDateFormat("HH").format(date.getTime()));
            minuteText.setText(new SimpleDateFormat("mm").format(date.getTime()));
        } else {
            dateText.setText(new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date.getTime()));
            hourText.setText(new SimpleDateFormat("hh").format(date.getTime()));
            minuteText.setText(new SimpleDateFormat("mm").format(date.getTime()));
        }
    }

    public Clock3View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
