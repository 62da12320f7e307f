/*
 * Lets the user pick a PIN keypad style from a grid and save it, with a background index, to the
 * default shared preferences. onCreate reads the stored "PinType" and takes the background from
 * the "bg" extra or from preferences. It builds the grid adapter off the main thread and then
 * wires the buttons. A grid tap changes pinCode only in memory, preview opens LockActivity2 with
 * the current values, and apply or reset writes both values. After apply, an interstitial from
 * AdsManager or AdsManagerMax, chosen by a remote config flag, is shown. Its close or failure
 * moves on to SetPinActivity or, through ads(), to SuccessActivity, and a "from" extra equal to
 * "pin" decides those targets and the back target.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.altevan.ironsourcelib.AdmobUtils;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax;
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig;
import com.pritera.lock.screen.pincode.password.theme.pintheme.PinThemeAdapter;

import java.util.Objects;

public class PinThemeActivity extends FullScreenActivity {
    private SharedPreferences pref;
    /**
     * One editor kept for the whole activity and flushed with commit() in the reset and apply
     * handlers; the "firstBg" flag goes through a separate pref.edit() instead.
     */
    private SharedPreferences.Editor editor;
    private GridView gridView;
    private PinThemeAdapter adapter;
    /**
     * Selected grid position, starting from the saved "PinType". It is saved as "PinType", logged
     * one-based (position 0 logs "pin_style_1") and used as an index into
     * PinThemeAdapter.mThumbIds in ads().
     */
    public int pinCode;
    public int bgCode = 1;
    /**
     * True only when the caller passed a "bg" extra other than -1.
     */
    public boolean hasBgExtra = false;
    private boolean isEarned = false;
    RelativeLayout resetLayout;
    LinearLayout applyLayout;
    TextView resetText;
    /**
     * True only when "p" holds its default "0" and "pass" holds its default "1"; when false, apply
     * sets MyApplication.fromApply.
     */
    boolean noPasswordSet;
    ImageView closeIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it is in place before any view is
        // created.
        com.pritera.lock.screen.pincode.password.Common.INSTANCE.setThemeForActivity(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pin_theme);
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        editor = pref.edit();
        gridView = findViewById(R.id.gridpintheme);
        com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "pin_style_screen");
        // Defaults to 0, the first style in the grid.
        pinCode = pref.getInt("PinType", 0);
        // -1 marks a missing "bg" extra, so the stored background (default 1) is used and
        // hasBgExtra stays false. An explicit -1 is treated the same way.
        bgCode = getIntent().getIntExtra("bg", -1);
        if (bgCode == -1) {
            bgCode = pref.getInt("bg", 1);
            hasBgExtra = false;
        } else {
            hasBgExtra = true;
        }
        // Reopens the AdsManager click gate each time the screen is created; the apply handler
        // closes it on its first tap.
        AdsManager.setEnableClick(true);
        noPasswordSet = pref.getString("p", "0").equals("0") && pref.getString("pass", "1").equals("1");
        // The adapter is built in LoadAdapterTask and attached in its onPostExecute; until then the
        // grid is empty and adapter is null.
        new LoadAdapterTask().execute();
        this.gridView.setOnItemClickListener((parent, v, position, id) -> {
            // The shared Common flag lets a tap return early while another handler has cleared it;
            // this handler sets it back to true before it returns.
            if (!com.pritera.lock.screen.pincode.password.Common.isClickEnable) return;

            com.pritera.lock.screen.pincode.password.Common.isClickEnable = false;

            com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "select_pin_style_click");
            // Nothing is saved here; the choice is persisted only by apply or reset, and
            // notifyDataSetChanged redraws the grid cells.
            pinCode = position;

            com.pritera.lock.screen.pincode.password.Common.isClickEnable = true;

            this.adapter.notifyDataSetChanged();
        });

        resetLayout = findViewById(R.id.rl_reset);
        applyLayout = findViewById(R.id.ll_apply);
        resetText = findViewById(R.id.reset);
        closeIcon = findViewById(R.id.ic_close);

        if (getIntent().getBooleanExtra("from_set_pass", false)) {
            findViewById(R.id.btn_preview).setVisibility(View.GONE);
        }

        findViewById(R.id.btn_preview).setOnClickListener(v -> {
            com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "preview_pin_lock_click");
            // The preview gets the current bg, the selected pin_code and a preview flag, under
            // request code 28; onActivityResult only logs the result.
            Intent intent = new Intent(this, LockActivity2.class);
            intent.putExtra("bg", bgCode);
            intent.putExtra("preview", true);
            intent.putExtra("pin_code", pinCode);
            startActivityForResult(intent, 28);
        });


        // Reset saves the same values as apply but skips the ad and goes straight to
        // EnterPasswordActivity with frompattern false and fromStyle true.
        resetText.setOnClickListener(v -> {
            // "bg" is committed on its own before "PinType" is put and committed, so both writes
            // go through synchronously.
            editor.putInt("bg", bgCode);
            pref.edit().putBoolean("firstBg", true).apply();
            editor.commit();
            editor.putInt("PinType", pinCode);
            editor.commit();
            com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "pin_style_" + (pinCode + 1));
            // Both screens are closed through their static instances; if the first call throws,
            // the second is skipped and the exception is only printed.
            try {
                WallpaperActivity.getInstance().finish();
                SetPinActivity.getInstance().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, EnterPasswordActivity.class);
            intent.putExtra("frompattern", false).putExtra("fromStyle", true);
            startActivity(intent);
            finish();
        });

        // The close icon swaps the reset panel back to the apply panel.
        closeIcon.setOnClickListener(view -> {
            resetLayout.setVisibility(View.GONE);
            applyLayout.setVisibility(View.VISIBLE);
        });

        findViewById(R.id.ic_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_apply).setOnClickListener(v -> {
            // The first tap closes the gate, so later taps are ignored while the ad is pending;
            // this file opens it again only in onCreate.
            if (!AdsManager.isEnableClick()) return;

            AdsManager.setEnableClick(false);

            editor.putInt("bg", bgCode);
            pref.edit().putBoolean("firstBg", true).apply();
            editor.commit();
            editor.putInt("PinType", pinCode);
            editor.commit();
            com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "pin_style_" + (pinCode + 1));
            try {
                WallpaperActivity.getInstance().finish();
                SetPinActivity.getInstance().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!noPasswordSet) {
                MyApplication.fromApply = true;
            }

            // Coming from the PIN setup screen, the ad leads back to SetPinActivity; every other
            // caller goes through ads().
            if (Objects.equals(getIntent().getStringExtra("from"), "pin")) {
                // Remote config "0" selects AdsManager and any other value selects AdsManagerMax.
                if (RemoteConfig.INSTANCE.getINTER_APPLY_STYLE_MAX_ADMOB_0907().equals("0")) {
                    AdsManager.INSTANCE.showAdInter(this, AdsManager.INSTANCE.getInterApplyStyle(), new AdsManager.AdListenerNew() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(PinThemeActivity.this, SetPinActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFailed() {
                            // A failed ad runs the same navigation, so the user always moves on.
                            onAdClosed();
                        }
                    }, "inter_apply_style_");
                } else {
                    AdsManagerMax.INSTANCE.showAdInter(this, AdsManagerMax.INSTANCE.getINTER_APPLY_STYLE(), new AdsManagerMax.AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(PinThemeActivity.this, SetPinActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFailed() {
                            onAdClosed();
                        }
                    }, "");
                }
            } else {
                ads();
            }
        });

        // The rating dialog appears at most once per process: it needs firstRate, rateTime still
        // at 0 and the "rate" extra, and the increment blocks later creations.
        if (MyApplication.firstRate && MyApplication.rateTime == 0
                && getIntent().getBooleanExtra("rate", false)) {
            com.pritera.lock.screen.pincode.password.Common.INSTANCE.showRatingDialog(this);
            MyApplication.rateTime++;
        }

        // This runs after the "from_set_pass" check and keeps it: the preview button is visible
        // unless "from" is "pin" or "from_set_pass" is set.
        if (Objects.equals(getIntent().getStringExtra("from"), "pin")
                || getIntent().getBooleanExtra("from_set_pass", false)) {
            findViewById(R.id.btn_preview).setVisibility(View.GONE);
        } else {
            findViewById(R.id.btn_preview).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the apply interstitial on the network the remote config picks, logs success when it
     * closes or fails, and then navigates according to the "from" extra.
     */
    public void ads() {
        com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "btn_apply_pin_style");
        if (RemoteConfig.INSTANCE.getINTER_APPLY_STYLE_MAX_ADMOB_0907().equals("0")) {
            AdsManager.INSTANCE.showAdInter(this, AdsManager.INSTANCE.getInterApplyStyle(), new AdsManager.AdListenerNew() {
                @Override
                public void onAdClosed() {
                    com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(PinThemeActivity.this, "apply_pin_style_success");
                    if (Objects.equals(getIntent().getStringExtra("from"), "pin")) {
                        Intent intent = new Intent(PinThemeActivity.this, SetPinActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // SuccessActivity is started with NEW_TASK and CLEAR_TASK, which clears
                        // the current task, so this branch does not call finish().
                        Intent intent = new Intent(PinThemeActivity.this, SuccessActivity.class);
                        // pinCode must be a valid index into mThumbIds; it always comes from a
                        // grid position or the saved "PinType".
                        intent.putExtra("ImageURI", PinThemeAdapter.mThumbIds[pinCode]);
                        intent.putExtra("from_theme", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }

                @Override
                public void onFailed() {
                    onAdClosed();
                }
            }, "inter_apply");
        } else {
            AdsManagerMax.INSTANCE.showAdInter(this, AdsManagerMax.INSTANCE.getINTER_APPLY_STYLE(), new AdsManagerMax.AdListener() {
                @Override
                public void onAdClosed() {
                    com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(PinThemeActivity.this, "apply_pin_style_success");
                    if (Objects.equals(getIntent().getStringExtra("from"), "pin")) {
                        Intent intent = new Intent(PinThemeActivity.this, SetPinActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(PinThemeActivity.this, SuccessActivity.class);
                        intent.putExtra("ImageURI", PinThemeAdapter.mThumbIds[pinCode]);
                        intent.putExtra("from_theme", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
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
        Log.e("==ss", "onActivityResult: ");

    }

    @Override
    public void onBackPressed() {
        // Back never just pops this screen: it always starts SetPinActivity or MainActivity and
        // then finishes.
        if (Objects.equals(getIntent().getStringExtra("from"), "pin")) {
            startActivity(new Intent(this, SetPinActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * The adapter is constructed on a background thread, written into the outer adapter field, and
     * attached to the grid on the main thread in onPostExecute.
     */
    class LoadAdapterTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            adapter = new PinThemeAdapter(PinThemeActivity.this);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Any ad dialog still on screen is dismissed before the activity is torn down.
        AdmobUtils.dismissAdDialog();
        super.onDestroy();

    }

    /**
     * Opens the system overlay permission screen for this package under request code 22, then
     * dismisses the dialog it was created with.
     */
    static class OverlayPermissionClickListener implements View.OnClickListener {
        Dialog dialog;
        PinThemeActivity activity;

        OverlayPermissionClickListener(PinThemeActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            this.activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + this.activity.getPackageName())), 22);
            this.dialog.dismiss();
        }
    }
}
