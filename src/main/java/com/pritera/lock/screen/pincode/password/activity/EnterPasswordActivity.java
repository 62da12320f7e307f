// Screen that asks for the current PIN or pattern before a new one may be set.
package com.pritera.lock.screen.pincode.password.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.altevan.ironsourcelib.AppOpenManager;
import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.databinding.Fragmenttab1Binding;
import com.pritera.lock.screen.pincode.password.databinding.MainEnterPasswordBinding;
import com.pritera.lock.screen.pincode.password.databinding.ScreenBinding;
import com.pritera.lock.screen.pincode.password.util.ImageAdapter;
import com.pritera.lock.screen.pincode.password.util.LockPatternUtils;
import com.pritera.lock.screen.pincode.password.util.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the current lock over the wallpaper: the PIN keypad, or the pattern grid when "2" is 2.
 * The right PIN ("p") or pattern ("pass") opens SetPinActivity ("frompattern" false) or
 * SetPatternActivity ("frompattern" true), handing on "fromStyle", and finishes. With no lock
 * stored there is nothing to check, so it goes on at once.
 */
public class EnterPasswordActivity extends FullScreenActivity {
    private MainEnterPasswordBinding binding;
    private SharedPreferences pref;
    private Vibrator vib;
    private Animation scale;
    private Animation shake;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Fragmenttab1Binding pinPage;
    private ImageView[] pinBoxArray;
    /**
     * Digits typed so far, 0 to 4 characters.
     */
    private String userEntered = "";
    /**
     * Set after a wrong PIN until the entry is cleared; digit keys and delete check it.
     */
    private boolean keyPadLockedFlag = false;

    private ScreenBinding patternPage;

    private final LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            patternPage.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            patternPage.error.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPatternCleared() {
        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> pattern, MotionEvent event) {
        }

        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            ArrayList<LockPatternView.Cell> drawn = new ArrayList<>(pattern);
            if (LockPatternUtils.patternToSha1(drawn).equals(pref.getString("pass", "1"))) {
                openNext();
            } else {
                patternPage.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                patternPage.lockPatternView.clearPattern();
                patternPage.error.setText(R.string.wrong_pattern);
                patternPage.error.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Opens the screen that sets the new password, chosen by "frompattern", and finishes.
     */
    private void openNext() {
        boolean fromPattern = getIntent().getBooleanExtra("frompattern", false);
        Intent intent = new Intent(this, fromPattern ? SetPatternActivity.class : SetPinActivity.class);
        intent.putExtra("fromStyle", getIntent().getBooleanExtra("fromStyle", false));
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onBackPressed() {
        // Home finishes itself before opening this screen; then Back brings it back. Other callers
        // are still below and are returned to.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // "0" and "1" are the values of an unset PIN and pattern, as everywhere else.
        boolean hasLock = !pref.getString("p", "0").equals("0") || !pref.getString("pass", "1").equals("1");
        if (!hasLock) {
            openNext();
            return;
        }
        binding = MainEnterPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Common.INSTANCE.logEvent(this, "enter_password_screen");
        AdsManager.setEnableClick(true);
        vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        scale = AnimationUtils.loadAnimation(this, R.anim.anim_larger);
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        binding.llPreview.setVisibility(View.GONE);
        binding.icBack.setOnClickListener(view -> onBackPressed());

        // Indices up to 27 are the built-in wallpapers (a stored 0 shows as 1); anything larger is
        // the user's own image, which the pager reads from "bgg" for 78.
        int backgroundIndex = pref.getInt("bg", 1);
        if (backgroundIndex <= 27) {
            if (backgroundIndex == 0) {
                backgroundIndex = 1;
            }
            binding.pager.setBackgroundAsset(ImageAdapter.mThumbIds[backgroundIndex]);
        } else {
            binding.pager.setBackgroundAsset(78);
        }
        binding.pager.set_max_pages(1);
        binding.pager.setPagingEnabled(false);
        binding.pager.setAdapter(new LockPageAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AppOpenManager.getInstance().isDismiss)
            AdsManager.INSTANCE.showAdsBanner(this, "ca-app-pub-0000000000000000/0000000000", binding.frBanner, binding.line);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private View patternLock(ViewGroup container) {
        patternPage = ScreenBinding.inflate(getLayoutInflater(), container, false);
        // This screen has its own back arrow; the page's header and cancel button are not used.
        patternPage.icBack.setVisibility(View.INVISIBLE);
        patternPage.tvTitle.setVisibility(View.INVISIBLE);
        patternPage.buttonDeleteBack.setVisibility(View.INVISIBLE);
        patternPage.error.setVisibility(View.INVISIBLE);
        patternPage.titleBox.setText(R.string.pw_draw_current_pattern);
        patternPage.lockPatternView.setTactileFeedbackEnabled(pref.getBoolean("vib", true));
        if (!pref.getBoolean("visbilty", true)) {
            patternPage.lockPatternView.setInStealthMode(true);
        }
        patternPage.lockPatternView.setOnPatternListener(patternListener);
        return patternPage.getRoot();
    }

    private View pinLock(ViewGroup container) {
        pinPage = Fragmenttab1Binding.inflate(getLayoutInflater(), container, false);
        pinPage.titleBox.setText(R.string.pw_enter_current_pin);
        pinBoxArray = new ImageView[]{pinPage.pinBox0, pinPage.pinBox1, pinPage.pinBox2, pinPage.pinBox3};
        FrameLayout[] keys = new FrameLayout[]{pinPage.button0, pinPage.button1, pinPage.button2,
                pinPage.button3, pinPage.button4, pinPage.button5, pinPage.button6, pinPage.button7,
                pinPage.button8, pinPage.button9};
        for (int digit = 0; digit < keys.length; digit++) {
            FrameLayout key = keys[digit];
            String pressedKey = String.valueOf(digit);
            key.setOnClickListener(view -> onKeyPressed(key, pressedKey));
        }
        // Delete removes the last digit; it is ignored while the keypad is locked or empty.
        pinPage.buttonDeleteBack.setOnClickListener(view -> {
            if (!keyPadLockedFlag && userEntered.length() > 0) {
                pinPage.buttonDeleteBack.startAnimation(scale);
                userEntered = userEntered.substring(0, userEntered.length() - 1);
                pinBoxArray[userEntered.length()].setImageResource(R.drawable.empty_dot);
                if (pref.getBoolean("vib", true)) {
                    vib.vibrate(20);
                }
            }
        });
        return pinPage.getRoot();
    }

    /**
     * Adds one digit. The fourth digit checks the entry against "p": right goes on, wrong shakes
     * the dots, says wrong_pin, and clears the entry after a short pause.
     */
    private void onKeyPressed(FrameLayout key, String pressedKey) {
        if (pref.getBoolean("vib", true)) {
            vib.vibrate(20);
        }
        if (keyPadLockedFlag) {
            return;
        }
        key.startAnimation(scale);
        userEntered = userEntered + pressedKey;
        pinBoxArray[userEntered.length() - 1].setImageResource(R.drawable.filled_dot);
        pinBoxArray[userEntered.length() - 1].startAnimation(scale);
        if (userEntered.length() == 4) {
            if (userEntered.equals(pref.getString("p", "0"))) {
                openNext();
            } else {
                keyPadLockedFlag = true;
                pinPage.ltt.startAnimation(shake);
                pinPage.statusMessage.setTextColor(Color.RED);
                pinPage.statusMessage.setText(R.string.wrong_pin);
                handler.postDelayed(this::clearEntry, 500);
            }
        }
    }

    private void clearEntry() {
        pinPage.statusMessage.setText("");
        for (ImageView box : pinBoxArray) {
            box.setImageResource(R.drawable.empty_dot);
        }
        userEntered = "";
        keyPadLockedFlag = false;
    }

    /**
     * The pager's only page: the pattern grid when the stored lock kind "2" is 2, else the keypad.
     */
    private class LockPageAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            View view = pref.getInt("2", 0) == 2 ? patternLock(collection) : pinLock(collection);
            collection.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object object) {
            collection.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
