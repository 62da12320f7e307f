/*
 * Home screen: it shows grids of pin styles, pattern styles and wallpapers, a lock on/off switch,
 * and buttons that lead to the pin, pattern, settings, language and theme screens. Tapping a grid
 * tile first shows a "select" interstitial through AdsManager or AdsManagerMax, chosen by a
 * remote-config string. Both the closed and the failed callback then open the preview. The lock
 * flag, the stored "p"/"pass" markers and the "bg" choice all live in default SharedPreferences,
 * which the screens it opens also read. Interstitials are preloaded at the end of onCreate, and
 * the banner is loaded on each onResume.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.altevan.ironsourcelib.AppOpenManager;
import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.adapter.PatternStyleAdapter;
import com.pritera.lock.screen.pincode.password.adapter.PinStyleAdapter;
import com.pritera.lock.screen.pincode.password.adapter.WallpaperAdapter;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax;
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig;
import com.pritera.lock.screen.pincode.password.databinding.ActivityMainBinding;
import com.pritera.lock.screen.pincode.password.service.RestartService;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends FullScreenActivity {
    ActivityMainBinding binding;
    private SharedPreferences preferences;
    /**
     * A single editor from the default preferences, reused for every write here and flushed
     * synchronously with commit().
     */
    private SharedPreferences.Editor editor;
    /**
     * Request code that routes the PermissionActivity result back to the lock switch in
     * onActivityResult.
     */
    private static final int REQUEST_PERMISSION_HOME = 28282;
    PinStyleAdapter pinStyleAdapter;
    PatternStyleAdapter patternStyleAdapter;

    /**
     * Returns true only when the reflective checkOpNoThrow call succeeds and reports MODE_ALLOWED.
     * Any lookup or invocation exception is swallowed and yields false.
     */
    public static boolean canBackgroundStart(Context context) {
        // Checks the hidden background-start app op (10021) through reflection
        AppOpsManager mgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class<?> c = mgr.getClass();
            Method m = c.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int result = (int) m.invoke(mgr, 10021, Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Drawable ids for the home pattern grid. onClickPatternStyle turns style 1, 3 and 4 into 18,
     * 19 and 20, which are the numbers in the drawable names at those indices here.
     */
    private ArrayList<Integer> getListPatternStyle() {
        ArrayList<Integer> listPatternStyle = new ArrayList<>();
        listPatternStyle.add(R.drawable.pattern0);
        listPatternStyle.add(R.drawable.pattern18);
        listPatternStyle.add(R.drawable.pattern2);
        listPatternStyle.add(R.drawable.pattern19);
        listPatternStyle.add(R.drawable.pattern20);
        listPatternStyle.add(R.drawable.pattern5);
        return listPatternStyle;
    }

    /**
     * Drawable ids for the three-column pin grid. Index 3 holds pin_new23a, and onClickPinStyle
     * maps style 3 to pin code 23.
     */
    private ArrayList<Integer> getListPinStyle() {
        ArrayList<Integer> listPinStyle = new ArrayList<>();
        listPinStyle.add(R.drawable.pin1a);
        listPinStyle.add(R.drawable.p30a);
        listPinStyle.add(R.drawable.p31a);
        listPinStyle.add(R.drawable.pin_new23a);
        listPinStyle.add(R.drawable.p33a);
        listPinStyle.add(R.drawable.p34a);
        listPinStyle.add(R.drawable.pin34a);
        listPinStyle.add(R.drawable.pin18a);
        listPinStyle.add(R.drawable.pin35a);
        return listPinStyle;
    }

    /**
     * Six wallpaper thumbnails, loaded into the grid by the delayed runnable in onCreate.
     */
    private ArrayList<Integer> getListWallpaper() {
        ArrayList<Integer> listWallpaper = new ArrayList<>();
        listWallpaper.add(R.drawable.new1);
        listWallpaper.add(R.drawable.new2);
        listWallpaper.add(R.drawable.new3);
        listWallpaper.add(R.drawable.new4);
        listWallpaper.add(R.drawable.new5);
        listWallpaper.add(R.drawable.new6);
        return listWallpaper;
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the PermissionActivity result. On RESULT_OK the switch is checked and the
        // lock flag is saved, but only if overlay permission now really exists. Any other result
        // unchecks the switch, undoing the toggle that launched the request.
        if (requestCode == REQUEST_PERMISSION_HOME) {
            if (resultCode == RESULT_OK) {
                if (Settings.canDrawOverlays(this)) {
                    binding.c.setChecked(true);
                    editor.putBoolean("lock", true);
                    editor.commit();
                }
            } else {
                binding.c.setChecked(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; it shows the exit dialog instead.
        Common.INSTANCE.dialogExit(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and inflation so that the inflated views use the chosen
        // theme.
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Common.INSTANCE.logEvent(this,"home_screen");

        // Re-arms the shared click gate. Each tile handler clears this gate before showing an ad,
        // so further taps are dropped while an ad is pending.
        AdsManager.setEnableClick(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        binding.icLanguage.setImageResource(Common.INSTANCE.getPreLanguageflag(this));
        binding.ivTitle.setSelected(true);
        binding.tvSetPattern.setSelected(true);
        // Pin tile tap: logs the event, passes the click gate, then shows the select interstitial.
        // A remote value of "0" uses AdsManager and any other value uses AdsManagerMax. onAdClosed
        // and onFailed both call onClickPinStyle, so the preview opens whether or not an ad
        // appears.
        pinStyleAdapter = new PinStyleAdapter(this, style -> {
            Common.INSTANCE.logEvent(this,"select_pin_style_click");
            if (!AdsManager.isEnableClick()) return;
            AdsManager.setEnableClick(false);
            if (RemoteConfig.INSTANCE.getINTER_SELECT_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.showAdInter(this, AdsManager.INSTANCE.getINTER_SELECT(), new AdsManager.AdListenerNew() {

                    @Override
                    public void onAdClosed() {
                        onClickPinStyle(style);
                    }

                    @Override
                    public void onFailed() {
                        onClickPinStyle(style);
                    }
                }, "");
            } else {
                AdsManagerMax.INSTANCE.showAdInter(this, AdsManagerMax.INSTANCE.getINTER_SELECT(), new AdsManagerMax.AdListener() {

                    @Override
                    public void onAdClosed() {
                        onClickPinStyle(style);
                    }

                    @Override
                    public void onFailed() {
                        onClickPinStyle(style);
                    }
                }, "");
            }


        });
        // The first-open coach overlay and hand animation appear once. The flag is then cleared,
        // so later launches start with them hidden.
        if (!Common.INSTANCE.getFirstOpenApp(this)) {
            binding.lnTransparent.setVisibility(View.INVISIBLE);
            binding.animHand.setVisibility(View.GONE);
        } else {
            binding.lnTransparent.setVisibility(View.VISIBLE);
            binding.animHand.setVisibility(View.VISIBLE);
            Common.INSTANCE.setFirstOpenApp(this, false);
        }

        // Tapping the overlay dismisses it; toggling the lock switch hides it the same way.
        binding.lnTransparent.setOnClickListener(v -> {
            binding.lnTransparent.setVisibility(View.INVISIBLE);
            binding.animHand.setVisibility(View.GONE);
        });
        // Settings replaces this screen, so back from there does not return to this instance.
        binding.icSetting.setOnClickListener(v -> {
            startActivity(new Intent(this, SettingActivity.class));
            finish();
        });

        binding.rcvPinStyle.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvPinStyle.setAdapter(pinStyleAdapter);
        pinStyleAdapter.updateData(getListPinStyle());

        // Same gate and provider choice as the pin grid, ending in onClickPatternStyle.
        patternStyleAdapter = new PatternStyleAdapter(this, style -> {

            Common.INSTANCE.logEvent(this,"select_pattern_style_click");
            if (!AdsManager.isEnableClick()) return;
            AdsManager.setEnableClick(false);
            if (RemoteConfig.INSTANCE.getINTER_SELECT_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.showAdInter(this, AdsManager.INSTANCE.getINTER_SELECT(), new AdsManager.AdListenerNew() {
                    @Override
                    public void onAdClosed() {
                        onClickPatternStyle(style);
                    }

                    @Override
                    public void onFailed() {
                        onClickPatternStyle(style);
                    }
                }, "");
            } else {
                AdsManagerMax.INSTANCE.showAdInter(this, AdsManagerMax.INSTANCE.getINTER_SELECT(), new AdsManagerMax.AdListener() {
                    @Override
                    public void onAdClosed() {
                        onClickPatternStyle(style);
                    }

                    @Override
                    public void onFailed() {
                        onClickPatternStyle(style);
                    }
                }, "");
            }

        });
        binding.rcvPatternStyle.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvPatternStyle.setAdapter(patternStyleAdapter);
        patternStyleAdapter.updateData(getListPatternStyle());

        // The wallpaper grid is built one second after onCreate, on the looper of the creating
        // thread. Unlike the pin and pattern handlers, this one logs its event only after the
        // click gate lets the tap through.
        new Handler().postDelayed(() -> {
            WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(MainActivity.this, position -> {
                if (!AdsManager.isEnableClick()) return;

                AdsManager.setEnableClick(false);
                Common.INSTANCE.logEvent(this,"select_wallpaper_click");
                if (RemoteConfig.INSTANCE.getINTER_SELECT_MAX_ADMOB_0907().equals("0")) {
                    AdsManager.INSTANCE.showAdInter(this, AdsManager.INSTANCE.getINTER_SELECT(), new AdsManager.AdListenerNew() {
                        @Override
                        public void onAdClosed() {
                            onChooseWallpaper(position);
                        }

                        @Override
                        public void onFailed() {
                            onChooseWallpaper(position);
                        }
                    }, "");
                } else {
                    AdsManagerMax.INSTANCE.showAdInter(this, AdsManagerMax.INSTANCE.getINTER_SELECT(), new AdsManagerMax.AdListener() {

                        @Override
                        public void onAdClosed() {
                            onChooseWallpaper(position);
                        }

                        @Override
                        public void onFailed() {
                            onChooseWallpaper(position);
                        }
                    }, "");
                }


            });
            binding.rcvWallpaper.setLayoutManager(new GridLayoutManager(this, 3));
            binding.rcvWallpaper.setAdapter(wallpaperAdapter);
            wallpaperAdapter.updateData(getListWallpaper());

        }, 1000);

        // The pin setup screen opens directly only when "p" is still "0" and "pass" is still "1",
        // the defaults that mark nothing stored. Any stored value first sends the user to
        // EnterPasswordActivity with frompattern false.
        binding.cvPinlock.setOnClickListener(v -> {
            Common.INSTANCE.logEvent(this,"btn_set_pincode_click");
            if (preferences.getString("p", "0").equals("0")) {
                if (!preferences.getString("pass", "1").equals("1")) {
                    startActivity(new Intent(this, EnterPasswordActivity.class).putExtra("frompattern", false));
                    finish();
                } else {
                    // SetPinActivity is opened without finishing, so back returns here, unlike the
                    // pattern path below.
                    Intent in = new Intent(this, SetPinActivity.class);
                    in.putExtra("bg", preferences.getInt("bg", 1));
                    in.putExtra("pin", "pin");
                    in.putExtra("PinType", preferences.getInt("PinType", 0));
                    startActivity(in);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            } else {
                startActivity(new Intent(this, EnterPasswordActivity.class).putExtra("frompattern", false));
                finish();
            }
        });

        // Mirror of the pin card. SetPatternActivity opens only when both markers are at their
        // defaults; otherwise EnterPasswordActivity opens with frompattern true. Both routes
        // finish this screen.
        binding.cvPattern.setOnClickListener(v -> {
            Common.INSTANCE.logEvent(this,"btn_set_pattern_lock_click");
            if (preferences.getString("pass", "1").equals("1")) {
                if (!preferences.getString("p", "0").equals("0")) {
                    startActivity(new Intent(this, EnterPasswordActivity.class).putExtra("frompattern", true));
                    finish();
                } else {
                    startActivity(new Intent(this, SetPatternActivity.class)
                            .putExtra("bg", preferences.getInt("bg", 1)).putExtra("pattern", "pattern").putExtra("PatternType", preferences.getInt("PatternType", 0)));
                    finish();

                }
            } else {
                startActivity(new Intent(this, EnterPasswordActivity.class).putExtra("frompattern", true));
                finish();
            }

        });
        // Each "see more" button swaps this screen for a full list screen and finishes it.
        binding.btnSeeMore.setOnClickListener(v -> {
            Common.INSTANCE.logEvent(this,"btn_seemore_wallpaper_click");
            startActivity(new Intent(this, WallpaperActivity.class));
            finish();
        });

        binding.btnSeeMorePinStyle.setOnClickListener(v -> {

            startActivity(new Intent(this, PinThemeActivity.class));
            Common.INSTANCE.logEvent(this,"btn_seemore_pin_style_click");
            finish();
        });

        binding.btnSeeMorePatternStyle.setOnClickListener(v -> {
            startActivity(new Intent(this, PatternThemeActivity.class));
            Common.INSTANCE.logEvent(this,"btn_seemore_pattern_style_click");
            finish();
        });

        binding.icLanguage.setOnClickListener(v -> {

            startActivity(new Intent(this, LanguageActivity.class));
            finish();
        });


        // The switch shows on only when the saved flag is true and overlay permission is still
        // granted. A revoked permission therefore displays as off without rewriting the
        // preference.
        final boolean lock = preferences.getBoolean("lock", false);
        Log.e("====ds", "onCreate: " + lock);
        binding.c.setChecked(lock && Settings.canDrawOverlays(this));

        // The listener is attached after the initial setChecked, so restoring the state neither
        // logs nor writes preferences.
        binding.c.setOnCheckedChangeListener((view, isChecked) -> {
            binding.lnTransparent.setVisibility(View.INVISIBLE);
            binding.animHand.setVisibility(View.GONE);
            // Turning the lock on without overlay permission defers to PermissionActivity. Nothing
            // is saved until onActivityResult sees the permission.
            if (!Settings.canDrawOverlays(this) && isChecked) {
                startActivityForResult(new Intent(this, PermissionActivity.class), REQUEST_PERMISSION_HOME);

            } else if (isChecked) {
                Common.INSTANCE.logEvent(this,"enable_lock_screen");
                editor.putBoolean("lock", true);
                editor.commit();
                Log.e("offff", "True");
            } else {
                Common.INSTANCE.logEvent(this,"unable_lock_screen");
                editor.putBoolean("lock", false);
                editor.commit();
                Log.e("offff", "false");
            }
        });

        // If the service start throws, a toast is shown and onCreate carries on.
        try {
            startService(new Intent(this, RestartService.class));
        } catch (Exception e) {

            Toast.makeText(this, getString(R.string.unable_to_start_service), Toast.LENGTH_SHORT).show();
        }
        // Preloads the interstitials that the tile handlers show.
        loadInter();
        getIntent().getBooleanExtra("fromPermission", false);


    }

    /**
     * Passes the grid position as "bg", e.g. tapping the first thumbnail sends bg 0, and marks the
     * preview as opened from home.
     */
    private void onChooseWallpaper(int position) {
        Intent intent = new Intent(this, com.pritera.lock.screen.pincode.password.activity.PreviewWallpaperActivity.class);
        intent.putExtra("fromHome", true);
        intent.putExtra("bg", position);
        startActivity(intent);
        finish();
    }

    /**
     * Remaps style to the pattern code: style 1 becomes 18, 3 becomes 19 and 4 becomes 20. Any
     * other style, such as 5, passes through unchanged. Both branches send the same preview extras
     * and the saved "bg" (default 1).
     */
    private void onClickPatternStyle(int style) {
        if (style == 1 || style == 3 || style == 4) {
            int pattern = style == 1 ? 18 : style == 3 ? 19 : 20;
            Intent intent = new Intent(this, LockActivity2.class);
            intent.putExtra("preview", true);
            intent.putExtra("fromHome", true);
            intent.putExtra("pattern_code", pattern);
            intent.putExtra("bg", preferences.getInt("bg", 1));
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, LockActivity2.class);
            intent.putExtra("preview", true);
            intent.putExtra("fromHome", true);
            intent.putExtra("pattern_code", style);
            intent.putExtra("bg", preferences.getInt("bg", 1));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Style 2 keeps code 2, because style != 2 is false, and style 3 becomes 23. Every other style
     * is sent unchanged as pin_code, e.g. 5 stays 5.
     */
    private void onClickPinStyle(int style) {
        if (style == 2 || style == 3) {
            int code = style != 2 ? 23 : style;
            Intent intent = new Intent(this, LockActivity2.class);
            intent.putExtra("bg", preferences.getInt("bg", 1));
            intent.putExtra("preview", true);
            intent.putExtra("fromHome", true);
            intent.putExtra("pin_code", code);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, LockActivity2.class);
            intent.putExtra("bg", preferences.getInt("bg", 1));
            intent.putExtra("preview", true);
            intent.putExtra("fromHome", true);
            intent.putExtra("pin_code", style);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Remote value "1" shows a collapsible banner and "2" a standard banner. Any other value hides
     * both the banner frame and the view passed alongside it.
     */
    private void loadAds() {
        switch (RemoteConfig.getBANNER_HOME_0907()) {
            case "1":
                AdsManager.INSTANCE.showAdBannerCollapsible(this, "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID", binding.frBanner, binding.view);
                break;
            case "2":
                AdsManager.INSTANCE.showAdsBanner(this, "YOUR_BANNER_AD_UNIT_ID", binding.frBanner, binding.view);
                break;
            default:
                binding.frBanner.setVisibility(View.GONE);
                binding.view.setVisibility(View.GONE);

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner reloads on each resume unless AppOpenManager reports isDismiss. App-open ads
        // on resume are then re-enabled for this activity.
        if (!AppOpenManager.getInstance().isDismiss) {
            loadAds();
        }
        AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
        // The rating dialog shows at most once per process. rateTime goes from 0 to 1 and
        // fromApply is cleared, so later resumes skip it.
        if (MyApplication.fromApply && MyApplication.rateTime == 0) {
            Common.INSTANCE.showRatingDialog(this);
            MyApplication.rateTime = MyApplication.rateTime + 1;
            MyApplication.fromApply = false;
        }
    }

    /**
     * Preloads four interstitial slots. Each is skipped when its own remote flag is "0". The
     * matching MAX_ADMOB flag then picks AdsManager for "0" and AdsManagerMax otherwise.
     */
    private void loadInter() {
        if (!RemoteConfig.INSTANCE.getINTER_INTER_SELECT0907().equals("0")) {
            if (RemoteConfig.INSTANCE.getINTER_SELECT_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.loadInter(this, AdsManager.INSTANCE.getINTER_SELECT());

            } else {
                AdsManagerMax.INSTANCE.loadInter(this, AdsManagerMax.INSTANCE.getINTER_SELECT());
            }
        }

        if (!RemoteConfig.INSTANCE.getINTER_BACK_PREVIEW_0907().equals("0")) {
            if (RemoteConfig.INSTANCE.getINTER_BACK_PREVIEWT_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.loadInter(this, AdsManager.INSTANCE.getINTER_BACK_PREVIEW());
            } else {
                AdsManagerMax.INSTANCE.loadInter(this, AdsManagerMax.INSTANCE.getINTER_BACK_PREVIEW());
            }
        }
        if (!RemoteConfig.INSTANCE.getINTER_APPLY_STYLE_0907().equals("0")) {
            if (RemoteConfig.INSTANCE.getINTER_APPLY_STYLE_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.loadInter(this, AdsManager.INSTANCE.getInterApplyStyle());

            } else {
                AdsManagerMax.INSTANCE.loadInter(this, AdsManagerMax.INSTANCE.getINTER_APPLY_STYLE());
            }
        }
        if (!RemoteConfig.INSTANCE.getINTER_WALLPAPER_0907().equals("0")) {

            if (RemoteConfig.INSTANCE.getINTER_WALLPAPER_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.loadInter(this, AdsManager.INSTANCE.getInterApplyWallpaper());
            } else {

                AdsManagerMax.INSTANCE.loadInter(this, AdsManagerMax.INSTANCE.getINTER_WALLPAPER());
            }
        }

    }

}
