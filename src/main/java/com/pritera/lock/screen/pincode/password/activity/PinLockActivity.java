/*
 * Menu screen for the PIN lock. One button opens EnterPasswordActivity to set a PIN (frompattern
 * false), another opens PinThemeActivity to pick a PIN style, and back finishes with a slide
 * transition. onResume may show the rating dialog after an apply, based on flags held in
 * MyApplication.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.databinding.ActivityPinLockBinding;

public class PinLockActivity extends FullScreenActivity {
    ActivityPinLockBinding binding;
    SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // Back only finishes this activity with a custom transition; it starts no other screen.
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);

        binding = ActivityPinLockBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        Common.INSTANCE.logEvent(this, "pin_lock_screen");
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        binding.btnSetPassword.setOnClickListener(view -> {
            Common.INSTANCE.logEvent(this, "btn_set_pin");

            startActivity(new Intent(this, EnterPasswordActivity.class).putExtra("frompattern", false));
        });

        binding.btnPinstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.INSTANCE.logEvent(PinLockActivity.this, "btn_pin_style");

                startActivity(new Intent(PinLockActivity.this, PinThemeActivity.class));
            }
        });
        binding.icBack.setOnClickListener(view -> {

            onBackPressed();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The dialog shows only when an apply set fromApply, rateTime is still 0 and firstRate is
        // false; it then bumps rateTime and clears fromApply. With firstRate true, fromApply stays
        // set.
        if (MyApplication.fromApply && MyApplication.rateTime == 0) {
            if (!MyApplication.firstRate) {
                Common.INSTANCE.showRatingDialog(this);
                MyApplication.rateTime++;
                MyApplication.fromApply = false;
            }
        }
    }
}
