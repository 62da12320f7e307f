// Screen that sets a new unlock pattern: draw it, draw it again, save it, then the success screen.
package com.pritera.lock.screen.pincode.password.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.databinding.ScreenBinding;
import com.pritera.lock.screen.pincode.password.util.BackgroundPager;
import com.pritera.lock.screen.pincode.password.util.ImageAdapter;
import com.pritera.lock.screen.pincode.password.util.LockPatternUtils;
import com.pritera.lock.screen.pincode.password.util.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * The page is the `screen` layout over the chosen wallpaper, with a row below it that opens the
 * pattern styles and the wallpapers (both with "from" = "pattern", and both come back here).
 */
public class SetPatternActivity extends FullScreenActivity {
    public static SetPatternActivity instance;

    public static SetPatternActivity getInstance() {
        return instance;
    }

    /**
     * Pattern style index, 0..20, read from "PatternType"; saved back under it with the pattern.
     */
    private int patternCode = 0;
    /**
     * Background index from "bg", shown behind the page and written back with the pattern.
     */
    int backgroundIndex = 1;
    /**
     * Set in onCreate and read in goToSuccess to decide whether to flag fromApply.
     */
    boolean noPriorPassword;

    private SharedPreferences pref;
    private ScreenBinding binding;
    private FrameLayout page;
    private LinearLayout styleRow;
    /**
     * Copy of the first drawing; null while the first round is open.
     */
    private ArrayList<LockPatternView.Cell> firstPattern;

    private final LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            binding.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            binding.error.setVisibility(View.INVISIBLE);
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
            onPatternDrawn(pattern);
        }
    };

    /**
     * First round: at least 4 cells, kept as firstPattern. Second round: the same cells in the same
     * order save it; anything else says so and starts over from the first round.
     */
    private void onPatternDrawn(List<LockPatternView.Cell> pattern) {
        if (pattern.size() < 4) {
            showError(R.string.wrong_pattern);
            return;
        }
        // The view may clear its list after this call, so the cells are copied.
        ArrayList<LockPatternView.Cell> drawn = new ArrayList<>(pattern);
        if (firstPattern == null) {
            firstPattern = drawn;
            binding.lockPatternView.clearPattern();
            binding.titleBox.setText(R.string.pw_draw_pattern_again);
        } else if (LockPatternUtils.patternToSha1(drawn).equals(LockPatternUtils.patternToSha1(firstPattern))) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("2", 2);
            editor.putInt("PatternType", patternCode);
            editor.putString("pass", LockPatternUtils.patternToSha1(drawn));
            editor.putInt("bg", backgroundIndex);
            editor.commit();
            goToSuccess();
        } else {
            firstPattern = null;
            binding.titleBox.setText(R.string.pw_draw_pattern);
            showError(R.string.pw_pattern_not_match);
        }
    }

    private void showError(int message) {
        binding.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        binding.lockPatternView.clearPattern();
        binding.error.setText(message);
        binding.error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // As in SetPinActivity: Back always opens MainActivity, and a half-set pattern is dropped.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        AdsManager.setEnableClick(true);
        Common.INSTANCE.logEvent(this, "enter_new_pattern_screen");
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        patternCode = pref.getInt("PatternType", 0);
        noPriorPassword = pref.getString("p", "0").equals("0") && pref.getString("pass", "1").equals("1");

        // The wallpaper fills the window; the pattern page and the style row sit on top of it.
        page = new FrameLayout(this);
        ImageView imgView = new ImageView(this);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(imgView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        page.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = ScreenBinding.inflate(getLayoutInflater(), column, false);
        column.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        styleRow = new LinearLayout(this);
        styleRow.setGravity(Gravity.CENTER);
        int padding = (int) ImageAdapter.convertDpToPixel(12, this);
        styleRow.setPadding(padding, padding, padding, padding);
        TextView patternStyle = styleButton(getString(R.string.pattern_style));
        TextView wallpaper = styleButton(getString(R.string.pw_wallpaper));
        styleRow.addView(patternStyle);
        styleRow.addView(wallpaper);
        column.addView(styleRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(page);

        // Both buttons finish this activity; coming back creates a new one, which reads
        // "PatternType" and "bg" again and starts the drawing over.
        patternStyle.setOnClickListener(view -> {
            startActivity(new Intent(this, PatternThemeActivity.class).putExtra("from", "pattern"));
            finish();
        });
        wallpaper.setOnClickListener(view -> {
            startActivity(new Intent(this, WallpaperActivity.class).putExtra("from", "pattern"));
            finish();
        });

        binding.icBack.setOnClickListener(view -> onBackPressed());
        binding.tvTitle.setText(R.string.set_pattern);
        binding.titleBox.setText(R.string.pw_draw_pattern);
        binding.error.setVisibility(View.INVISIBLE);
        binding.buttonDeleteBack.setVisibility(View.INVISIBLE);
        binding.lockPatternView.setTactileFeedbackEnabled(pref.getBoolean("vib", true));
        binding.lockPatternView.setOnPatternListener(patternListener);

        // Same wallpaper rule as SetPinActivity: a stored 0 is shown (and saved) as 1, 78 is the
        // user's own image from "bgg".
        this.backgroundIndex = pref.getInt("bg", 1);
        if (backgroundIndex <= 27) {
            if (backgroundIndex == 0) {
                backgroundIndex = 1;
            }
            Glide.with(this).load(ImageAdapter.mThumbIds[backgroundIndex]).into(imgView);
        } else if (backgroundIndex == 78) {
            String bggbase64 = pref.getString("bgg", "");
            if (!bggbase64.equals("")) {
                Bitmap bitmap = BackgroundPager.decodeBase64(bggbase64);
                Glide.with(this).load(bitmap).into(imgView);
            }
        }
    }

    private TextView styleButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setBackgroundColor(Color.parseColor("#66000000"));
        int padding = (int) ImageAdapter.convertDpToPixel(10, this);
        button.setPadding(2 * padding, padding, 2 * padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding, 0, padding, 0);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * As SetPinActivity.goToSuccess: flags MyApplication.fromApply for "fromStyle" or a first
     * password, snapshots the wallpaper and the empty grid for SuccessActivity (when the page has
     * been drawn), and finishes; the pattern is already saved, so it never stays here.
     */
    void goToSuccess() {
        Common.INSTANCE.logEvent(this, "set_password_success");
        if (getIntent().getBooleanExtra("fromStyle", false)) {
            MyApplication.fromApply = true;
        }
        if (noPriorPassword)
            MyApplication.fromApply = true;
        binding.lockPatternView.clearPattern();
        binding.rlHeader.setVisibility(View.INVISIBLE);
        binding.titleBox.setVisibility(View.INVISIBLE);
        binding.error.setVisibility(View.INVISIBLE);
        styleRow.setVisibility(View.INVISIBLE);
        page.setDrawingCacheEnabled(true);
        if (page.getDrawingCache() != null) {
            Common.cropBitmap = Bitmap.createBitmap(page.getDrawingCache());
        }
        page.setDrawingCacheEnabled(false);
        startActivity(new Intent(this, SuccessActivity.class).putExtra("has_bgg", true));
        this.finish();
    }
}
