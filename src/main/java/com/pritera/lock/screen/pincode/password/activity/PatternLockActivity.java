/*
 * Pattern-lock menu that reuses the pin-lock layout binding and relabels its title, button text
 * and icons for patterns. The style button opens PatternThemeActivity, and the set button opens
 * EnterPasswordActivity with frompattern true. Neither button finishes this screen, so returning
 * from either lands back here.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.databinding.ActivityPinLockBinding;

public class PatternLockActivity extends FullScreenActivity {
    ActivityPinLockBinding binding;
    SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        // Both the system back and the toolbar back icon come through here.
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPinLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Common.INSTANCE.logEvent(this, "pattern_lock_screen");

        binding.btnPinstyle.setOnClickListener(v -> {
            Common.INSTANCE.logEvent(this, "btn_pattern_style");

            startActivity(new Intent(this, PatternThemeActivity.class));
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        });
        binding.btnSetPassword.setOnClickListener(v -> {
            Common.INSTANCE.logEvent(this, "btn_set_pattern");
            startActivity(new Intent(this, EnterPasswordActivity.class).putExtra("frompattern", true));

            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        });
        binding.icBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // The layout is shared with the pin screen, so these texts and icons are overwritten after
        // inflation.
        binding.tvTitle.setText(R.string.pattern_lock);
        binding.setPincode.setText(R.string.set_pattern);
        binding.tvStyle.setText(R.string.pattern_style);
        binding.icNext2.setImageResource(R.drawable.ic_next_green);
        binding.icStyle.setImageResource(R.drawable.ic_pattern_style);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows at most one rating prompt per process, with an extra firstRate check the home
        // screen lacks.
        if (MyApplication.fromApply && MyApplication.rateTime == 0 && !MyApplication.firstRate) {
            Common.INSTANCE.showRatingDialog(this);
            MyApplication.rateTime = MyApplication.rateTime + 1;
            MyApplication.fromApply = false;
        }
    }
}
