/*
 * Shows the current time, an AM/PM marker and a long date, switching between 24-hour and 12-hour
 * display by the boolean "format" in default shared preferences. The one-argument constructor
 * inflates clock_view_0 into this view and fills the texts through init. Each updateTime call
 * re-reads the preference, so a changed setting shows on the next call. The attribute-set
 * constructor inflates nothing and sets no fields, so updateTime depends on the one-argument path
 * having run.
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

public class Clock0View extends ClockView {

    private SharedPreferences pref;

    TextView timeText;
    TextView dateText;
    TextView amPmText;

    public Clock0View(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.clock_view_0, this, true);
        // Assigned before the formatting below and before updateTime, both of which read it.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        timeText = view.findViewById(R.id.textView1);
        dateText = view.findViewById(R.id.textView2);
        amPmText = view.findViewById(R.id.textView5);

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat timeFormat;
        // If user chose 24h
        if (pref.getBoolean("format", false)) {
            // HH is the hour of day 0-23, so five past midnight shows "00:05". hh runs 01-12.
            timeFormat = new SimpleDateFormat("HH:mm");
        } else {
            timeFormat = new SimpleDateFormat("hh:mm");
        }

        String time = timeFormat.format(date);
        // Full weekday name, short month, two-digit day and four-digit year, in the device's
        // default locale since no Locale is passed.
        String formattedDate = new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date);
        // Pattern "a" yields only the marker, for example AM for any hour before noon.
        String amPm = new SimpleDateFormat("a").format(date);

        // The marker is cleared in 24-hour mode.
        if (!pref.getBoolean("format", false)) {
            this.amPmText.setText(amPm);
        } else {
            this.amPmText.setText("");
        }
        timeText.setText(time);
        this.dateText.setText(formattedDate);
        // Renders the same fields again from a fresh reading of the clock.
        updateTime();
    }

    @Override
    public void updateTime() {
        // One Date is read and every field formats that same instant, so time, marker and date
        // cannot straddle a minute change.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat timeFormat;
        // If user chose 24h
        if (pref.getBoolean("format", false)) {
            timeFormat = new SimpleDateFormat("HH:mm");
        } else {
            timeFormat = new SimpleDateFormat("hh:mm");
        }

        String time = timeFormat.format(date);
        String formattedDate = new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date);
        String amPm = new SimpleDateFormat("a").format(date);

        if (!pref.getBoolean("format", false)) {
            this.amPmText.setText(amPm);
        } else {
            this.amPmText.setText("");
        }
        timeText.setText(time);
        this.dateText.setText(formattedDate);
    }

    public Clock0View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
