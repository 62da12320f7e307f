// Clock style screen: pick one of the seven lock-screen clocks and apply it.
package com.pritera.lock.screen.pincode.password.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.databinding.ActivityClockStyleBinding;
import com.pritera.lock.screen.pincode.password.util.CardAdapter;

import java.util.ArrayList;

/**
 * Lists one preview per clock in a horizontal list that snaps one card to the middle. Apply saves
 * the centred card's position as the default-preference "clock" (0..6), which LockActivity and
 * LockActivity2 read to build the clock page.
 */
public class ClockStyleActivity extends FullScreenActivity {
    /**
     * Positions that CardAdapter marks as a reward. The app has no reward flow, so it is empty.
     */
    public static ArrayList<Integer> rewardPos = new ArrayList<>();

    ActivityClockStyleBinding binding;
    SharedPreferences prefs;
    LinearLayoutManager layoutManager;
    PagerSnapHelper snapHelper;
    int clockPos;

    /**
     * Position i is the preview of "clock" value i.
     */
    private ArrayList<Integer> getListClockStyle() {
        ArrayList<Integer> listClockStyle = new ArrayList<>();
        listClockStyle.add(R.drawable.clock_style_0);
        listClockStyle.add(R.drawable.clock_style_1);
        listClockStyle.add(R.drawable.clock_style_2);
        listClockStyle.add(R.drawable.clock_style_3);
        listClockStyle.add(R.drawable.clock_style_4);
        listClockStyle.add(R.drawable.clock_style_5);
        listClockStyle.add(R.drawable.clock_style_6);
        return listClockStyle;
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);
        binding = ActivityClockStyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Common.INSTANCE.logEvent(this, "clock_style_screen");
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        clockPos = prefs.getInt("clock", 0);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rcvClock.setLayoutManager(layoutManager);
        binding.rcvClock.setAdapter(new CardAdapter(getListClockStyle(), clockPos));
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rcvClock);

        // scrollToPosition puts the saved card at the start of the list; once the list is laid
        // out it is moved by the snap distance into the middle.
        layoutManager.scrollToPosition(clockPos);
        binding.rcvClock.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rcvClock.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager,
                        layoutManager.findViewByPosition(clockPos));
                binding.rcvClock.scrollBy(distance[0], distance[1]);
            }
        });

        binding.icBack.setOnClickListener(v -> onBackPressed());

        // The picked clock is the card the snap helper holds in the middle.
        binding.btnApply.setOnClickListener(v -> {
            View snapView = snapHelper.findSnapView(layoutManager);
            int clock = layoutManager.getPosition(snapView);
            prefs.edit().putInt("clock", clock).apply();
            Common.INSTANCE.logEvent(this, "apply_clock_style_" + clock);

            // As after the other applies, the rating dialog waits for home only when a password
            // exists.
            if (!(prefs.getString("p", "0").equals("0") && prefs.getString("pass", "1").equals("1"))) {
                MyApplication.fromApply = true;
            }
            startActivity(new Intent(this, SuccessActivity.class)
                    .putExtra("ImageURI", getListClockStyle().get(clock))
                    .putExtra("from_theme", true));
            finish();
        });
    }
}
