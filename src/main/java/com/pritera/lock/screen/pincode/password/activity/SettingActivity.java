// Settings screen: the lock screen's switches and the way to the screens only it opens.
package com.pritera.lock.screen.pincode.password.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.databinding.ActivitySettingBinding;

/**
 * Each switch shows and saves a default-preference key with the default its readers use: "vib"
 * and "sound" (the lock screens), "visbilty" (false puts the pattern in stealth mode) and "format"
 * (24-hour clock). The rows open the clock style, theme, PIN lock and pattern lock screens, which
 * return here on Back.
 */
public class SettingActivity extends FullScreenActivity {
    ActivitySettingBinding binding;
    SharedPreferences prefs;

    /**
     * Home finished itself when it opened this screen, so Back starts it again.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Common.INSTANCE.logEvent(this, "setting_screen");
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The saved states are restored before the listeners are attached, so restoring writes
        // nothing.
        binding.swVibration.setChecked(prefs.getBoolean("vib", true));
        binding.swSound.setChecked(prefs.getBoolean("sound", true));
        binding.swPatternVisible.setChecked(prefs.getBoolean("visbilty", true));
        binding.sw24Hour.setChecked(prefs.getBoolean("format", false));

        binding.swVibration.setOnCheckedChangeListener((view, isChecked) ->
                prefs.edit().putBoolean("vib", isChecked).apply());
        binding.swSound.setOnCheckedChangeListener((view, isChecked) ->
                prefs.edit().putBoolean("sound", isChecked).apply());
        binding.swPatternVisible.setOnCheckedChangeListener((view, isChecked) ->
                prefs.edit().putBoolean("visbilty", isChecked).apply());
        binding.sw24Hour.setOnCheckedChangeListener((view, isChecked) ->
                prefs.edit().putBoolean("format", isChecked).apply());

        binding.tvClockStyle.setOnClickListener(v ->
                startActivity(new Intent(this, ClockStyleActivity.class)));
        binding.tvTheme.setOnClickListener(v ->
                startActivity(new Intent(this, ThemeScreenActivity.class)));
        binding.tvPinLock.setOnClickListener(v ->
                startActivity(new Intent(this, PinLockActivity.class)));
        binding.tvPatternLock.setOnClickListener(v ->
                startActivity(new Intent(this, PatternLockActivity.class)));

        binding.icBack.setOnClickListener(v -> onBackPressed());
    }
}
