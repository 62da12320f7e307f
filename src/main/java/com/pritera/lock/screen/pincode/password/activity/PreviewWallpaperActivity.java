/*
 * Shows a chosen wallpaper behind a live clock preview and saves it as the lock background.
 * onCreate loads either the cropped bitmap held in Common.cropBitmap, when "has_bgg" is set, or
 * the built-in thumbnail at index "bg", fills in the time, date and AM/PM views, and starts
 * clockThread to refresh them; onDestroy interrupts that thread. Apply stores "bg" and "firstBg",
 * then passes a navigation action to showInter. showInter shows an interstitial from AdsManager or
 * AdsManagerMax, chosen by remote config, and runs the action when the ad closes or fails.
 * onResume loads a small native ad into frNative based on another remote config value.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.altevan.ironsourcelib.AppOpenManager;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax;
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig;
import com.pritera.lock.screen.pincode.password.databinding.ActivityPreviewWallpaperBinding;
import com.pritera.lock.screen.pincode.password.util.ImageAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class PreviewWallpaperActivity extends FullScreenActivity {
    SharedPreferences prefs;
    ActivityPreviewWallpaperBinding binding;
    /**
     * Taken from the "bg" extra with a default of 1 and saved as "bg" on apply, even in the
     * "has_bgg" case, where no extra usually means 1 is saved.
     */
    int wallpaperIndex = 1;
    boolean noPasswordSet;
    /**
     * Background loop that redraws the clock views; it is started in onCreate and interrupted in
     * onDestroy.
     */
    Thread clockThread;

    @Override
    public void onBackPressed() {
        // fromHome returns to MainActivity, has_bgg simply finishes back to the caller, and every
        // other case reopens WallpaperActivity.
        if (getIntent().getBooleanExtra("fromHome", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (getIntent().getBooleanExtra("has_bgg", false)) {
            finish();
        } else {
            startActivity(new Intent(this, WallpaperActivity.class));
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.pritera.lock.screen.pincode.password.Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        noPasswordSet = prefs.getString("p", "0").equals("0") && prefs.getString("pass", "1").equals("1");
        AdsManager.setEnableClick(true);
        com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "preview_wallpaper_screen");
        wallpaperIndex = getIntent().getIntExtra("bg", 1);

        if (getIntent().getBooleanExtra("has_bgg", false)) {
            // With a null cropBitmap, no image is loaded and the view keeps whatever the layout
            // gives it.
            if (com.pritera.lock.screen.pincode.password.Common.cropBitmap != null)
                Glide.with(this)
                        .load(com.pritera.lock.screen.pincode.password.Common.cropBitmap).into(binding.imgBg);
        } else {
            try {
                // Indices 0 to 27 load a built-in thumbnail, larger ones get a transparent
                // preview, and a negative index throws into the catch, which does the same.
                if (wallpaperIndex <= 27) {
                    Glide.with(this)
                            .load(ImageAdapter.mThumbIds[wallpaperIndex]).into(binding.imgBg);
                } else
                    binding.preview.setBackgroundColor(Color.parseColor("#00000000"));
            } catch (Exception e) {
                binding.preview.setBackgroundColor(Color.parseColor("#00000000"));
            }

        }

        Date mDate = Calendar.getInstance().getTime();
        SimpleDateFormat mDFormat;
        String time, date, am_pm;
        // When "format" is true, "HH" gives 24-hour time from 0 to 23 with no AM/PM. Otherwise
        // "hh" gives 12-hour time plus AM/PM. At 00:30 that is "00:30" versus "12:30 AM".
        if (prefs.getBoolean("format", false))
            mDFormat = new SimpleDateFormat("HH:mm");

        else
            mDFormat = new SimpleDateFormat("hh:mm");

        time = mDFormat.format(mDate);

        // Full weekday name, short month name, two-digit day and four-digit year.
        mDFormat = new SimpleDateFormat("EEEE, MMM dd, yyyy");
        date = mDFormat.format(mDate);
        mDFormat = new SimpleDateFormat("a");
        am_pm = mDFormat.format(mDate);
        // The AM/PM marker is shown only in 12-hour mode; in 24-hour mode it would be redundant.
        if (!prefs.getBoolean("format", false))
            binding.textView5.setText(am_pm);
        else
            binding.textView5.setText("");
        binding.textView1.setText(time);
        binding.textView2.setText(date);

        // Refreshes the clock preview every 400 ms until onDestroy interrupts it
        clockThread = new Thread() {

            @Override
            public void run() {
                // An interrupt that arrives during sleep throws and clears the interrupted flag,
                // so the catch has to break or the loop would keep running.
                while (!isInterrupted()) {
                    try {
                        Thread.sleep(400);
                        // The views are updated on the UI thread, and "format" is read again on
                        // each tick, so a changed clock setting shows within about 400 ms.
                        runOnUiThread(() -> {
                            Date mDate = Calendar.getInstance().getTime();
                            SimpleDateFormat mDFormat;
                            String time, date, am_pm;
                            if (prefs.getBoolean("format", false))
                                mDFormat = new SimpleDateFormat("HH:mm");

                            else
                                mDFormat = new SimpleDateFormat("hh:mm");

                            time = mDFormat.format(mDate);

                            mDFormat = new SimpleDateFormat("EEEE, MMM dd, yyyy");
                            date = mDFormat.format(mDate);
                            mDFormat = new SimpleDateFormat("a");
                            am_pm = mDFormat.format(mDate);
                            if (!prefs.getBoolean("format", false))
                                binding.textView5.setText(am_pm);
                            else
                                binding.textView5.setText("");
                            binding.textView1.setText(time);
                            binding.textView2.setText(date);
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        };
        clockThread.start();


        binding.icBack.setOnClickListener(view -> {
            // The same click gate as showInter; both ad callbacks end in onBackPressed, so a
            // failed ad still navigates back.
            if (!AdsManager.isEnableClick()) return;

            AdsManager.setEnableClick(false);

            if (RemoteConfig.INSTANCE.getINTER_BACK_PREVIEWT_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.showAdInter(this, AdsManager.INSTANCE.getINTER_BACK_PREVIEW(), new AdsManager.AdListenerNew() {
                    @Override
                    public void onAdClosed() {
                        onBackPressed();
                    }

                    @Override
                    public void onFailed() {
                        onBackPressed();
                    }
                }, "");
            } else {
                AdsManagerMax.INSTANCE.showAdInter(this, AdsManagerMax.INSTANCE.getINTER_BACK_PREVIEW(), new AdsManagerMax.AdListener() {
                    @Override
                    public void onAdClosed() {
                        onBackPressed();
                    }

                    @Override
                    public void onFailed() {
                        onBackPressed();
                    }
                }, "");
            }

        });
        binding.icApplyPreview.setOnClickListener(view -> {
            com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "btn_apply_wallpaper");
            // A password is already set, so MyApplication.fromApply is raised.
            if (!noPasswordSet) {
                MyApplication.fromApply = true;
            }
            // Preferences are written before showInter, so they are saved even if showInter
            // returns early because the gate is closed.
            prefs.edit().putInt("bg", wallpaperIndex).apply();
            prefs.edit().putBoolean("firstBg", true).apply();
            String from = getIntent().getStringExtra("from");
            // PIN and pattern setup flows return to their setup screens with "rate" set to true;
            // any other caller goes to SuccessActivity.
            if (Objects.equals(from, "pin")) {
                showInter(() -> {
                    startActivity(new Intent(PreviewWallpaperActivity.this,
                            SetPinActivity.class).putExtra("rate", true));
                    finish();
                });
            } else if (Objects.equals(from, "pattern")) {
                showInter(() -> {
                    startActivity(new Intent(PreviewWallpaperActivity.this, SetPatternActivity.class).putExtra("rate", true));
                    finish();
                });
            } else {
                try {
                    showInter(() -> {
                        // A cropped wallpaper is signalled with has_bgg; a built-in one passes its
                        // thumbnail from mThumbIds[wallpaperIndex] as ImageURI.
                        if (getIntent().getBooleanExtra("has_bgg", false))
                            startActivity(new Intent(PreviewWallpaperActivity.this,
                                    SuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("has_bgg", true));
                        else
                            startActivity(new Intent(PreviewWallpaperActivity.this,
                                    SuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("ImageURI",
                                    ImageAdapter.mThumbIds[wallpaperIndex]));
                        finish();
                        // Logged once the ad has closed and the success screen has started.
                        com.pritera.lock.screen.pincode.password.Common.INSTANCE.logEvent(this, "apply_wallpaper_success");
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Runs the action after an interstitial closes or fails; if the shared click gate is already
     * closed, it returns and the action never runs.
     */
    private void showInter(Runnable action) {
        if (!AdsManager.isEnableClick()) return;

        AdsManager.setEnableClick(false);

        // "0" selects AdsManager with the "inter_apply" tag; any other value selects
        // AdsManagerMax.
        if (RemoteConfig.INSTANCE.getINTER_WALLPAPER_MAX_ADMOB_0907().equals("0")) {
            AdsManager.INSTANCE.showAdInter(this, AdsManager.INSTANCE.getInterApplyWallpaper(), new AdsManager.AdListenerNew() {
                @Override
                public void onAdClosed() {
                    action.run();
                }

                @Override
                public void onFailed() {
                    onAdClosed();
                }
            }, "inter_apply");
        } else {
            AdsManagerMax.INSTANCE.showAdInter(this, AdsManagerMax.INSTANCE.getINTER_WALLPAPER(), new AdsManagerMax.AdListener() {
                @Override
                public void onAdClosed() {
                    action.run();
                }

                @Override
                public void onFailed() {
                    onAdClosed();
                }
            }, "");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // No native ad is requested while AppOpenManager's isDismiss is set; config "1" uses
        // AdsManager, "2" uses AdsManagerMax, and any other value hides the container.
        if (!AppOpenManager.getInstance().isDismiss) {
            String type = RemoteConfig.INSTANCE.getNATIVE_PREVIEW_0907();
            switch (type) {
                case "1":
                    AdsManager.INSTANCE.loadAndShowNativeSmall(this, binding.frNative, AdsManager.INSTANCE.getNATIVE_PREVIEW());
                    break;
                case "2":
                    AdsManagerMax.INSTANCE.loadAndShowNativeSmall(this, binding.frNative, AdsManagerMax.INSTANCE.getNATIVE_PREVIEW());
                    break;
                default:
                    binding.frNative.setVisibility(View.GONE);
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock loop, so it no longer posts updates for this activity.
        clockThread.interrupt();
    }
}
