/*
 * Asks the user for the display-over-other-apps permission and shows whether it is granted.
 * onResume loads a native ad chosen by remote config and switches the button text and image
 * between the allowed and not-allowed states. The start button either returns with RESULT_OK when
 * the permission is granted or opens the overlay settings with a delayed guide screen on top.
 * onActivityResult records a granted overlay permission, sends Xiaomi devices on to the MIUI
 * permission editor or app details, and reopens the settings dialog while storage permission is
 * denied. Each trip to system settings first disables the app-open ad for this activity, and
 * onResume enables it again.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altevan.ironsourcelib.AppOpenManager;
import com.altevan.ironsourcelib.GoogleENative;
import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax;
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig;
import com.pritera.lock.screen.pincode.password.databinding.ActivityPermissionBinding;

public class PermissionActivity extends FullScreenActivity {

    // Code used in requesting runtime permission
    private final int REQUEST_OVERLAY = 28;
    /**
     * Request code for the app-details round trip from showSettingsDialog; onActivityResult
     * re-checks storage permission only for this code.
     */
    private final int REQUEST_APP_SETTINGS = 18;


    ActivityPermissionBinding binding;

    /**
     * Dismisses the dialog and opens the overlay settings under REQUEST_OVERLAY, so the result is
     * handled the same way as the start button's.
     */
    private void openOverlaySettings(Dialog dialog, View view) {
        dialog.dismiss();
        // Keeps the app-open ad from showing when the user comes back from settings; onResume
        // turns it back on.
        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
        startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + getPackageName())), REQUEST_OVERLAY);
    }

    private void loadAds() {
        // Remote value "1" shows an AdsManager native ad, "2" an AdsManagerMax one, and any other
        // value hides the ad container.
        switch (RemoteConfig.INSTANCE.getNATIVE_PERMISSION_0907()) {
            case "1":
                AdsManager.INSTANCE.loadAndShowNative(this, binding.flNative, AdsManager.INSTANCE.getNativePermission(), GoogleENative.UNIFIED_MEDIUM);
                break;
            case "2":
                AdsManagerMax.INSTANCE.loadAndShowNative(this, binding.flNative, AdsManagerMax.INSTANCE.getNATIVE_PERMISSION());
                break;
            default:
                binding.flNative.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Opens MainActivity flagged fromPermission in a new, cleared task, so this screen and
     * everything beneath it leave the back stack.
     */
    private void nextActivity() {
        startActivity(new Intent(this, MainActivity.class)
                .putExtra("fromPermission", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Sends the user to app details settings with REQUEST_APP_SETTINGS. onActivityResult reopens
     * this dialog while READ_EXTERNAL_STORAGE is still denied, so it repeats until granted or
     * dismissed.
     */
    void showSettingsDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_overlay_permisson);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button = dialog.findViewById(R.id.cbutton);
        button.setText(R.string.go_to_settings);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.enable_permission);
        dialog.show();
        dialog.findViewById(R.id.cbutton).setOnClickListener(view -> {
            dialog.dismiss();
            //Open Application settings
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
            startActivityForResult(intent, REQUEST_APP_SETTINGS);
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A granted overlay is stored through Common.setOverLay and logged. A denial changes
        // nothing here, and onResume shows the allow text again.
        if (requestCode == REQUEST_OVERLAY) {
            if (Settings.canDrawOverlays(this)) {
                Common.INSTANCE.setOverLay(this, true);
                Common.INSTANCE.logEvent(this, "allow_permission_2");
            }
        }

        // A RuntimeException from starting either system screen, such as ActivityNotFoundException
        // on a device without it, is swallowed so the storage check below still runs.
        try {
            // On Xiaomi devices without background-start permission, opens the MIUI permission
            // editor, with the second guide over it, and returns. When that permission is already allowed, the block below opens
            // app details instead.
            if (requestCode == REQUEST_OVERLAY && "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                if (!MainActivity.canBackgroundStart(this)) {
                    Intent permEditorIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    permEditorIntent.setClassName("com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    permEditorIntent.putExtra("extra_pkgname", getPackageName());
                    AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
                    AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                    startActivityForResult(permEditorIntent, 21);
                    // The 1000 ms delay lets the editor open before the guide is started.
                    new Handler().postDelayed(() -> {
                        startActivity(new Intent(this, TransparentGuide2Activity.class));
                    }, 1000);
                    return;
                }
            }
            // Reached only when background start is already allowed, because the block above
            // returns otherwise. The result comes back as 99, which no branch here handles.
            if (requestCode == REQUEST_OVERLAY && "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                Intent detailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                detailsIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(detailsIntent, 99);
                AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
            }
        } catch (RuntimeException e) {

        }
        // The REQUEST_APP_SETTINGS check only applies to the settings round trip started by
        // showSettingsDialog.
        if (requestCode == REQUEST_APP_SETTINGS && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showSettingsDialog();
        }

    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, whether or not the overlay permission was granted.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.tvTitle.setSelected(true);
        Common.INSTANCE.logEvent(this, "permission_screen");

        // Both branches end in onBackPressed, which sets RESULT_OK itself, so the caller gets the
        // same result either way.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Settings.canDrawOverlays(PermissionActivity.this)) {
                    setResult(RESULT_OK);
                    onBackPressed();
                }
                else
                    onBackPressed();
            }
        });

        // Without the permission, this logs btn_allow, opens the overlay settings under
        // REQUEST_OVERLAY and, one second later, lays the transparent guide over them.
        binding.tvStart.setOnClickListener(view -> {
            if (Settings.canDrawOverlays(this)) {
                Common.INSTANCE.logEvent(this, "btn_continue_permission");
                setResult(RESULT_OK);
                onBackPressed();
            } else {
                Common.INSTANCE.logEvent(this, "btn_allow");
                AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);

                startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + getPackageName())), REQUEST_OVERLAY);
                new Handler().postDelayed(() -> {
                    startActivity(new Intent(this, TransparentGuideActivity.class));
                }, 1000);
            }

        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are checked in order and the loop stops at the first denial; an empty array
        // leaves allgranted true. For example, [GRANTED, DENIED] gives false and opens the
        // settings dialog.
        boolean allgranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                allgranted = true;
            } else {
                allgranted = false;
                break;
            }
        }

        if (allgranted) {
            Common.INSTANCE.logEvent(this, "allow_permission_1");

        } else {
            showSettingsDialog();

        }
    }

    @Override
    protected void onResume() {
        // No ad loads while the app-open manager reports isDismiss. The app-open ad is then
        // re-enabled for this activity after any settings trip disabled it.
        if (!AppOpenManager.getInstance().isDismiss) {
            loadAds();
        }
        AppOpenManager.getInstance().enableAppResumeWithActivity(PermissionActivity.class);
        super.onResume();
        // Checked on every resume, so returning from system settings updates the button and image
        // without waiting for onActivityResult.
        if (Settings.canDrawOverlays(this)) {
            binding.tvStart.setText(getString(R.string.continue_to_next));
            binding.imPermission.setImageResource(R.drawable.img_permision_allow);
        } else {
            binding.tvStart.setText(getString(R.string.allow_permission));
            binding.imPermission.setImageResource(R.drawable.im_permission);
        }
    }
}
