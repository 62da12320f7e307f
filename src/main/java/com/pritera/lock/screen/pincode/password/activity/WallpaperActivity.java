/*
 * Lets the user pick a lock-screen wallpaper from a grid, preview it, apply it, or add a photo
 * from the device gallery. The chosen index lives in bgCode, which starts from the saved "bg"
 * preference and is checked by the preview and apply buttons. The "from" intent extra ("pin",
 * "pattern" or anything else) decides the preview button's visibility, the value sent as "first"
 * to GalleryActivity, where apply and back lead, and which interstitial slot is shown. Adding a
 * photo first makes sure image-read permission is held, by runtime request or a settings detour,
 * and only then opens GalleryActivity.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.altevan.ironsourcelib.AppOpenManager;
import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax;
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig;
import com.pritera.lock.screen.pincode.password.util.ExpandableHeightGridView;
import com.pritera.lock.screen.pincode.password.util.ImageAdapter;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements the adapter's callback so the grid's add-new tile reaches addNewWallpaper through
 * onAddnewCallback.
 */
public class WallpaperActivity extends FullScreenActivity implements ImageAdapter.callAddNew {
    /**
     * Raw "from" extra saved in onCreate; onBackPressed reads it, while apply and the gallery
     * paths read the intent again.
     */
    String launchFrom;
    boolean lockNotSet;
    private ImageAdapter imageAdapter;
    private SharedPreferences pref;
    /**
     * Selected wallpaper index; 1 until onCreate loads the "bg" preference. Zero, negative values
     * and 78 are treated as no selection by both buttons.
     */
    public int bgCode = 1;
    /**
     * Static handle to the live screen, read through getInstance.
     */
    public static WallpaperActivity instance;
    public static InputStream inputStream;
    /**
     * Sent to GalleryActivity as "first": 0 by default, 1 when launched from "pin", 2 when
     * launched from "pattern".
     */
    int firstPosition = 0;

    /**
     * Queries an app-op by reflection through checkOpNoThrow with this app's uid and package name,
     * and returns true only when the mode equals MODE_ALLOWED.
     */
    public static boolean canBackgroundStart(Context context) {
        boolean hasBgPermission = true;
        AppOpsManager appOpsMgr;
        // Starts at 1 and hasBgPermission starts at true, so any exception during the reflective
        // lookup or call makes the method return true.
        int mode = 1;
        try {
            appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class c = appOpsMgr.getClass();
            Class[] paramTypes = new Class[3];
            paramTypes[0] = int.class;
            paramTypes[1] = int.class;
            paramTypes[2] = String.class;
            Method method = c.getMethod("checkOpNoThrow", paramTypes);
            mode = (Integer)method.invoke(appOpsMgr, 10021, Process.myUid(), context.getPackageName());
            // The Integer cast unboxes the reflective result; a null or non-Integer return is
            // caught by the catch block and leaves the true default.
            hasBgPermission = (mode == AppOpsManager.MODE_ALLOWED);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return hasBgPermission;
    }

    /**
     * Picks READ_MEDIA_IMAGES on API 33 and up and READ_EXTERNAL_STORAGE below, then requests only
     * the ones not yet granted.
     */
    private void checkAndRequestPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        // With nothing missing no request is made, so onRequestPermissionsResult does not run for
        // this call.
        if (!permissionsToRequest.isEmpty()) {
            // The request code 1 is not read by onRequestPermissionsResult, which rechecks the
            // permission itself.
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), 1);
        }

    }

    public static WallpaperActivity getInstance() {
        return instance;
    }

    @Override
    protected void onResume() {
        // Re-enables the app-open resume behaviour for this screen, which showPermissionDialog and
        // onActivityResult turn off.
        AppOpenManager.getInstance().enableAppResumeWithActivity(WallpaperActivity.class);
        // Redraws the grid on every return to the screen.
        imageAdapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so it takes effect ahead of the layout
        // being inflated.
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallpaper2);

        // The adapter gets this activity as its click listener, so its add-new tile calls back
        // into onAddnewCallback.
        imageAdapter = new ImageAdapter(this);
        imageAdapter.setItemClickListener(this);
        ((ExpandableHeightGridView) findViewById(R.id.grid_view))
                .setAdapter(imageAdapter);
        ((ExpandableHeightGridView) findViewById(R.id.grid_view)).setExpanded(true);

        // The static instance is assigned only after the layout and adapter exist. getInstance
        // returns null until the first onCreate, and again once onDestroy clears it.
        instance = this;

        Common.INSTANCE.logEvent(this, "wallpaper_screen");

        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing "bg" key yields 1, matching the field default.
        bgCode = pref.getInt("bg", 1);

        // True only when "p" is "0" or absent and "pass" is "1" or absent; for example p="1234"
        // makes it false, so apply later sets MyApplication.fromApply.
        lockNotSet = pref.getString("p", "0").equals("0") && pref.getString("pass", "1").equals("1");

        // Re-arms the ad click gate that showInter closes, so each new screen can run one
        // ad-then-navigate action.
        AdsManager.setEnableClick(true);

        findViewById(R.id.btn_preview).setOnClickListener(view -> {
            // For example, bgCode 78 shows the no-background toast, while bgCode 5 opens
            // PreviewWallpaperActivity with "bg"=5 and closes this screen.
            if (bgCode <= 0 || bgCode == 78) {
                Toast.makeText(this, getString(R.string.no_bg_selected), Toast.LENGTH_SHORT).show();
            } else {
                Common.INSTANCE.logEvent(this, "preview_wallpaper_click");
                Intent intent = new Intent(this, PreviewWallpaperActivity.class);
                intent.putExtra("bg", bgCode);
                startActivity(intent);
                finish();
            }
        });

        // A null extra keeps firstPosition 0 and leaves the preview button as the layout defines
        // it.
        launchFrom = getIntent().getStringExtra("from");
        if (launchFrom != null) {
            // Only the pin and pattern setup flows hide preview, because apply there goes back
            // into that setup screen.
            if (!launchFrom.equals("pattern") && !launchFrom.equals("pin")) {
                findViewById(R.id.btn_preview).setVisibility(View.VISIBLE);
                firstPosition = 0;
            } else {
                findViewById(R.id.btn_preview).setVisibility(View.GONE);
                if (launchFrom.equals("pattern")) {
                    firstPosition = 2;
                } else {
                    firstPosition = 1;
                }
            }
        }

        findViewById(R.id.ic_back).setOnClickListener(view -> {
            onBackPressed();
        });

        // Applying saves the choice, then navigates only after the interstitial closes or fails.
        findViewById(R.id.btn_apply).setOnClickListener(view -> {
            if (bgCode <= 0 || bgCode == 78) {
                Toast.makeText(this, getString(R.string.no_bg_selected), Toast.LENGTH_SHORT).show();
            } else {
                // The two edits are separate apply() calls; both are queued before navigation
                // starts, so the next screen reads "bg" and "firstBg" as set.
                pref.edit()
                        .putInt("bg", bgCode)
                        .apply();

                pref.edit()
                        .putBoolean("firstBg", true)
                        .apply();

                Common.INSTANCE.logEvent(this, "apply_btn_wallpaper");

                // Reads the intent extra again rather than launchFrom, with the same result since
                // both come from the same extra.
                if (Objects.equals(getIntent().getStringExtra("from"), "pin")){
                    // Pin and pattern flows use interstitial type 1 and return to their setup
                    // activity; every other launch uses type 2 and goes to SuccessActivity.
                    showInter(1, () -> {
                        startActivity(new Intent(this, SetPinActivity.class));
                        finish();
                        Common.INSTANCE.logEvent(this, "apply_wallpaper_success");
                    });
                } else if (Objects.equals(getIntent().getStringExtra("from"), "pattern")){
                    showInter(1, () -> {
                        startActivity(new Intent(this, SetPatternActivity.class));
                        finish();
                        Common.INSTANCE.logEvent(this, "apply_wallpaper_success");
                    });
                } else {
                    showInter(2, () -> {
                        // fromApply is set only when a lock already exists; with no lock saved the
                        // flag is left as it was.
                        if (!lockNotSet){
                            MyApplication.fromApply = true;
                        }
                        // Passes the adapter's thumbnail entry at index bgCode as "ImageURI".
                        startActivity(new Intent(this, SuccessActivity.class).putExtra("ImageURI", ImageAdapter.mThumbIds[bgCode]));
                        finish();
                        Common.INSTANCE.logEvent(this, "apply_wallpaper_success");
                    });
                }

            }

        });
    }

    /**
     * Shows an interstitial chosen by type and a remote-config flag, then runs action once the ad
     * ends.
     */
    private void showInter(int type, Runnable action) {
        // Taps arriving after the gate closed do nothing, so a double tap on apply cannot queue
        // two navigations.
        if (!AdsManager.isEnableClick()){
            return;
        }
        // Stays false after this call; only onCreate sets it back to true.
        AdsManager.setEnableClick(false);
        // Type 1 serves pin and pattern. In each branch a flag value of "0" selects AdsManager and
        // any other value selects AdsManagerMax with the matching slot.
        if (type == 1) {
            //Pattern / Pin
            if (RemoteConfig.INSTANCE.getINTER_APPLY_STYLE_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.showAdInter(this,
                        AdsManager.INSTANCE.getInterApplyStyle(),
                        new AdsManager.AdListenerNew() {
                            @Override
                            public void onAdClosed() {
                                try {
                                    // Exceptions from the navigation action are swallowed, so a
                                    // failure here simply leaves the user on this screen.
                                    action.run();
                                } catch (Exception ignored) {
                                }
                            }

                            @Override
                            public void onFailed() {
                                // A failed ad is routed to the close handler, so the action runs
                                // whether or not an ad was shown.
                                onAdClosed();
                            }
                        }, "inter_apply_wallpaper");
            } else {
                AdsManagerMax.INSTANCE.showAdInter(this,
                        AdsManagerMax.INSTANCE.getINTER_APPLY_STYLE(),
                        new AdsManagerMax.AdListener() {
                            @Override
                            public void onAdClosed() {
                                try {
                                    action.run();
                                } catch (Exception ignored) {
                                }
                            }

                            @Override
                            public void onFailed() {
                                onAdClosed();
                            }
                        }, "");
            }

        }else {
            // Type 2 uses the wallpaper slot; the same "0" rule chooses between the two ad
            // managers.
            if (RemoteConfig.INSTANCE.getINTER_WALLPAPER_MAX_ADMOB_0907().equals("0")) {
                AdsManager.INSTANCE.showAdInter(this,
                        AdsManager.INSTANCE.getInterApplyWallpaper(),
                        new AdsManager.AdListenerNew() {
                            @Override
                            public void onAdClosed() {
                                try {
                                    action.run();
                                } catch (Exception ignored) {
                                }
                            }

                            @Override
                            public void onFailed() {
                                onAdClosed();
                            }
                        }, "inter_apply_wallpaper");
            } else {
                AdsManagerMax.INSTANCE.showAdInter(this,
                        AdsManagerMax.INSTANCE.getINTER_WALLPAPER(),
                        new AdsManagerMax.AdListener() {
                            @Override
                            public void onAdClosed() {
                                try {
                                    action.run();
                                } catch (Exception ignored) {
                                }
                            }

                            @Override
                            public void onFailed() {
                                onAdClosed();
                            }
                        }, "");
            }
        }
    }

    /**
     * Opens GalleryActivity when image permission is already held; otherwise it asks for it and
     * leaves the rest to onRequestPermissionsResult.
     */
    public void addNewWallpaper() {

        Common.INSTANCE.logEvent(this, "btn_photo_wallpaper");
        // The permission checked here must match the one checkAndRequestPermissions requests for
        // the same API level, or the request would never satisfy this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                checkAndRequestPermissions();
            } else {
                try {
                    // Only "pin" and "pattern" are forwarded as "from"; any other launch sends
                    // just "first". This screen finishes after every successful start.
                    if (Objects.equals(getIntent().getStringExtra("from"), "pin")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pin");
                        startActivity(intent);
                        finish();
                    } else if (Objects.equals(getIntent().getStringExtra("from"), "pattern")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pattern");
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        startActivity(intent);
                        finish();
                    }


                } catch (ActivityNotFoundException ignored) {
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                checkAndRequestPermissions();
            } else {
                try {
                    if (Objects.equals(getIntent().getStringExtra("from"), "pin")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pin");
                        startActivity(intent);
                        finish();
                    } else if (Objects.equals(getIntent().getStringExtra("from"), "pattern")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pattern");
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        startActivity(intent);
                        finish();
                    }


                } catch (ActivityNotFoundException ignored) {

                }
            }
        }

    }

    /**
     * Shown after a runtime denial; the button leads to this app's system details page, where the
     * permission can be granted by hand.
     */
    void showPermissionDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_overlay_permisson);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((Button) dialog.findViewById(R.id.cbutton)).setText(R.string.go_to_settings);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(R.string.enable_permission);
        dialog.show();
        dialog.findViewById(R.id.cbutton).setOnClickListener(view -> {
            dialog.dismiss();
            // Turns off the app-open resume behaviour for this screen before leaving for Settings;
            // onResume turns it back on.
            AppOpenManager.getInstance().disableAppResumeWithActivity(WallpaperActivity.class);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            // Request code 1 is the only code onActivityResult acts on.
            startActivityForResult(intent, 1);
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, keeping the app-open resume behaviour off for this screen until
        // onResume re-enables it.
        AppOpenManager.getInstance().disableAppResumeWithActivity(WallpaperActivity.class);
        if (requestCode == 1) {
            // Rechecks the permission directly instead of reading resultCode; if it is still
            // denied the user simply stays on this screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if(ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED){
                    // Same routing as addNewWallpaper: "pin" and "pattern" are forwarded, and
                    // "first" is always sent.
                    if (Objects.equals(getIntent().getStringExtra("from"), "pin")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pin");
                        startActivity(intent);
                        finish();
                    } else if (Objects.equals(getIntent().getStringExtra("from"), "pattern")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pattern");
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (Objects.equals(getIntent().getStringExtra("from"), "pin")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pin");
                        startActivity(intent);
                        finish();
                    } else if (Objects.equals(getIntent().getStringExtra("from"), "pattern")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pattern");
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Reached when the user taps the adapter's add-new tile.
     */
    @Override
    public void onAddnewCallback() {
        addNewWallpaper();
    }

    /**
     * Always opens a screen and finishes instead of calling super: MainActivity for a null or
     * other "from", otherwise the pin or pattern setup screen.
     */
    @Override
    public void onBackPressed() {
        if (launchFrom != null) {
            if (!launchFrom.equals("pattern") && !launchFrom.equals("pin")) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }else {
                // Only "pattern" maps to SetPatternActivity; at this point launchFrom can only be
                // "pin" otherwise.
                startActivity(new Intent(this, launchFrom.equals("pattern") ? SetPatternActivity.class : SetPinActivity.class));
                finish();
            }
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only when the field still points here keeps a newer instance, assigned by its
        // own onCreate, from being erased by an older one's destroy.
        if (instance == this) instance = null;
    }

    /**
     * Ignores requestCode and grantResults and rechecks the permission directly, so any permission
     * result lands here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns off the app-open resume behaviour for GalleryActivity ahead of the possible switch
        // to it.
        AppOpenManager.getInstance().disableAppResumeWithActivity(GalleryActivity.class);
        // A denial shows the settings dialog; a grant opens GalleryActivity with the same routing
        // as addNewWallpaper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED){
                showPermissionDialog();
            } else {
                try {
                    // A missing GalleryActivity is caught below and leaves this screen open.
                    if (Objects.equals(getIntent().getStringExtra("from"), "pin")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pin");
                        startActivity(intent);
                        finish();
                    } else if (Objects.equals(getIntent().getStringExtra("from"), "pattern")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pattern");
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        startActivity(intent);
                        finish();
                    }

                } catch (ActivityNotFoundException ignored) {
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            } else {
                try {
                    if (Objects.equals(getIntent().getStringExtra("from"), "pin")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pin");
                        startActivity(intent);
                        finish();
                    } else if (Objects.equals(getIntent().getStringExtra("from"), "pattern")){
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        intent.putExtra("from", "pattern");
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, GalleryActivity.class);
                        intent.putExtra("first", firstPosition);
                        startActivity(intent);
                        finish();
                    }

                } catch (ActivityNotFoundException ignored) {

                }
            }
        }
        
    }
}
