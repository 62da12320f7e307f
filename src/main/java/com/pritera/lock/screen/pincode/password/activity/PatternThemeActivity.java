/*
 * Lets the user pick a pattern-lock style from a grid and save it, together with a background
 * code, to the default shared preferences. onCreate reads the saved pattern type and background,
 * with a "bg" intent extra taking priority over the stored one. It then starts a background task
 * that builds the grid adapter and wires the buttons that preview, apply, reset or go back.
 * patternCode and bgCode hold the shared selection: grid taps change patternCode, and preview and
 * apply read both. Applying writes "bg" and "PatternType" and finishes the wallpaper and
 * set-pattern screens. After an interstitial ad it opens either the set-pattern screen or the
 * success screen, depending on the "from" extra.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax;
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig;
import com.pritera.lock.screen.pincode.password.theme.patterntheme.PatternThemeAdapter;

import java.util.Objects;

public class PatternThemeActivity extends FullScreenActivity {
    LinearLayout applyLayout;
    RelativeLayout resetLayout;
    TextView resetText;
    ImageView closeIcon;
    private GridView themeGrid;
    /**
     * patternCode is the selected grid position; it is saved as "PatternType" and indexes
     * PatternThemeAdapter.mThumbIds. bgCode is passed to the preview and saved as "bg".
     */
    public int patternCode = 0, bgCode = 1;
    /**
     * Set in onCreate from the two password keys. When true, the apply path leaves
     * MyApplication.fromApply unset.
     */
    boolean noPasswordSet;
    private PatternThemeAdapter adapter;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    /**
     * Runs runnable once the interstitial closes or fails to show, picking the ad network by
     * remote config: "0" uses AdsManager and any other value uses AdsManagerMax. It clears the
     * AdsManager click flag before showing. Until something sets that flag again, later calls
     * return at once without running their runnable.
     */
    private void showInter(Runnable runnable) {
        if (!AdsManager.isEnableClick()) {
            return;
        }

        AdsManager.setEnableClick(false);
        if (RemoteConfig.INSTANCE.getINTER_APPLY_STYLE_MAX_ADMOB_0907().equals("0")) {
            AdsManager.INSTANCE.showAdInter(this, AdsManager.INSTANCE.getInterApplyStyle(), new AdsManager.AdListenerNew() {
                @Override
                public void onAdClosed() {
                    runnable.run();
                }

                @Override
                public void onFailed() {
                    // A failed ad is handled like a closed one, so the navigation in runnable
                    // still happens.
                    onAdClosed();
                }
            }, "inter_apply");
        } else {
            AdsManagerMax.INSTANCE.showAdInter(this, AdsManagerMax.INSTANCE.getINTER_APPLY_STYLE(), new AdsManagerMax.AdListener() {
                @Override
                public void onAdClosed() {
                    runnable.run();
                }

                @Override
                public void onFailed() {
                    onAdClosed();
                }
            }, "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Back always starts another screen and then finishes. Objects.equals also covers a missing
     * "from" extra, which leads to MainActivity.
     */
    @Override
    public void onBackPressed() {
        if (Objects.equals(getIntent().getStringExtra("from"), "pattern")) {
            startActivity(new Intent(this, SetPatternActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_theme);
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        editor = pref.edit();
        themeGrid = findViewById(R.id.gridptheme);
        String password = pref.getString("p", "0");
        String confirmpassword = pref.getString("pass", "1");

        // Each key has its own default, so only an untouched pair counts as no password. For
        // example, p = "0" and pass = "1" gives true; a saved value in either key gives false.
        if (password.equals("0") && confirmpassword.equals("1"))
            noPasswordSet = true;
        else
            noPasswordSet = false;

        patternCode = pref.getInt("PatternType", 0);
        // -1 marks a missing extra, so the stored "bg" (default 1) is used only when the caller
        // passed none.
        bgCode = getIntent().getIntExtra("bg", -1);

        if (bgCode == -1) {
            bgCode = pref.getInt("bg", 1);
        }

        Common.INSTANCE.logEvent(this, "pattern_style_screen");
        // The adapter is built off the main thread, and the grid stays empty until
        // LoadAdapterTask.onPostExecute attaches it.
        new LoadAdapterTask().execute();
        // Re-enables the click flag that showInter clears, so the apply button on this screen can
        // show its ad.
        AdsManager.setEnableClick(true);

        resetLayout = findViewById(R.id.rl_reset);
        applyLayout = findViewById(R.id.ll_apply);
        resetText = findViewById(R.id.reset);
        closeIcon = findViewById(R.id.ic_close);

        if (getIntent().getBooleanExtra("from_set_pass", false)) {
            findViewById(R.id.btn_preview).setVisibility(View.GONE);
        }

        // Preview shows the unsaved selection: patternCode and bgCode travel as extras, and
        // nothing is written to preferences.
        findViewById(R.id.btn_preview).setOnClickListener(view -> {
            Common.INSTANCE.logEvent(this, "preview_pattern_click");

            Intent intent = new Intent(this, LockActivity2.class);
            intent.putExtra("preview", true);
            intent.putExtra("pattern_code", patternCode);
            intent.putExtra("bg", bgCode);
            startActivityForResult(intent, 28);
        });

        // This runs after the "from_set_pass" check and keeps it: unless "from" is "pattern" or
        // "from_set_pass" is set, the preview button is made visible again.
        if (Objects.equals(getIntent().getStringExtra("from"), "pattern")
                || getIntent().getBooleanExtra("from_set_pass", false)) {
            findViewById(R.id.btn_preview).setVisibility(View.GONE);
        } else {
            findViewById(R.id.btn_preview).setVisibility(View.VISIBLE);
        }

        // Closing the reset panel swaps it back for the apply panel; the selection and the
        // preferences stay as they are.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetLayout.setVisibility(View.GONE);
                applyLayout.setVisibility(View.VISIBLE);
            }
        });
        // This text applies the selection the same way btn_apply does, but it shows no ad and
        // always continues to EnterPasswordActivity, flagged as coming from the style screen.
        resetText.setOnClickListener(view -> {
            Common.INSTANCE.logEvent(this, "btn_apply_pattern_style");
            editor.putInt("bg", bgCode);
            // commit writes synchronously, so both values are stored before the next screens
            // start.
            editor.commit();
            editor.putInt("PatternType", patternCode);
            editor.commit();
            // Event names are 1-based: grid position 0 logs pattern_style_1.
            Common.INSTANCE.logEvent(this, "pattern_style_" + (patternCode + 1));

            // Any exception from reaching or finishing these screens is printed, and the apply
            // still goes on to the next screen.
            try {
                WallpaperActivity.getInstance().finish();
                SetPatternActivity.getInstance().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

            startActivity(new Intent(this, EnterPasswordActivity.class).putExtra("frompattern", true)
                    .putExtra("fromStyle", true));
            finish();
        });

        themeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {

                // The tapped position becomes patternCode and the adapter is told to redraw. The
                // shared flag is cleared and restored around the update, so a tap is ignored while
                // other code holds it false.
                if (Common.isClickEnable) {
                    Common.isClickEnable = false;
                    Common.INSTANCE.logEvent(PatternThemeActivity.this, "select_pattern_style_click");
                    patternCode = position;
                    adapter.notifyDataSetChanged();
                    Common.isClickEnable = true;

                }
            }
        });
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.btn_apply).setOnClickListener(view -> {
            Common.INSTANCE.logEvent(this, "btn_apply_pattern_style");
            editor.putInt("bg", bgCode);
            editor.commit();
            editor.putInt("PatternType", patternCode);
            editor.commit();
            Common.INSTANCE.logEvent(this, "pattern_style_" + (patternCode + 1));

            try {
                WallpaperActivity.getInstance().finish();
                SetPatternActivity.getInstance().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Coming from the set-pattern flow, the user returns there after the ad. Otherwise the
            // success screen opens in a fresh task.
            if (Objects.equals(getIntent().getStringExtra("from"), "pattern")) {
                showInter(() -> {
                    startActivity(new Intent(this, SetPatternActivity.class));
                    finish();
                });
            } else {
                showInter(() -> {
                    // fromApply is set only when a password exists; PinLockActivity.onResume reads
                    // it when deciding on the rating dialog.
                    if (!noPasswordSet) {
                        MyApplication.fromApply = true;
                    }

                    Common.INSTANCE.logEvent(this, "apply_pattern_style_success");

                    Intent intent = new Intent(this, SuccessActivity.class);
                    // patternCode indexes mThumbIds directly, so it has to remain a position the
                    // grid offered.
                    intent.putExtra("ImageURI", PatternThemeAdapter.mThumbIds[patternCode]);
                    intent.putExtra("from_theme", true);
                    // NEW_TASK together with CLEAR_TASK replaces the current task, so back from
                    // the success screen cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                });
            }
        });


        // The dialog needs firstRate set, rateTime still at 0 and a true "rate" extra. Bumping
        // rateTime keeps it from showing again while the counter stays above 0.
        if (MyApplication.firstRate && MyApplication.rateTime == 0) {
            if (getIntent().getBooleanExtra("rate", false)) {
                Common.INSTANCE.showRatingDialog(this);
                MyApplication.rateTime++;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The adapter is built in doInBackground and attached in onPostExecute on the main thread.
     * Until then the grid has no adapter and so no items to tap, which keeps the item listener
     * from reaching a null adapter.
     */
    class LoadAdapterTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... unused) {

            adapter = new PatternThemeAdapter(PatternThemeActivity.this);

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            themeGrid.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Dialog button handler: it opens the system overlay-permission screen for this package on the
     * owning activity with request code 22, then dismisses the dialog.
     */
    static class OverlayPermissionClickListener implements View.OnClickListener {
        Dialog dialog;
        PatternThemeActivity owner;

        OverlayPermissionClickListener(PatternThemeActivity patternThemeActivity, Dialog dialog) {
            this.owner = patternThemeActivity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.owner.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + this.owner.getPackageName())), 22);

            this.dialog.dismiss();
        }
    }
}
