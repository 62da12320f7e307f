/*
 * Starts RestartService in response to three kinds of broadcasts and, after a boot, may open the
 * lock screen. Intents whose "type" extra is startlockserviceFromAM or startlockserviceFromService
 * only start the service, then return before any action check. Boot broadcasts (BOOT_COMPLETED or
 * QUICKBOOT_POWERON) start the service as a foreground service, then read the default shared
 * preferences to decide whether to launch LockActivity. Any other intent, including one with no
 * action, is ignored.
 */
package com.pritera.lock.screen.pincode.password.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.activity.LockActivity;
import com.pritera.lock.screen.pincode.password.service.RestartService;

public class BootReceiver extends BroadcastReceiver {

    /**
     * Filled only on the boot path; the other paths leave it unset.
     */
    SharedPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The type extra is checked before the action, so an intent carrying this extra never
        // reaches the boot branch, even if it also has a boot action.
        if (intent.getStringExtra("type") != null && intent.getStringExtra("type").equals("startlockserviceFromAM")) {
            Log.e("=receiver", "alarm start");
            Intent serviceIntent = new Intent(context, RestartService.class);
            context.startService(serviceIntent);
            return;
        }
        if (intent.getStringExtra("type") != null && intent.getStringExtra("type").equals("startlockserviceFromService")) {
            Log.e("=receiver", "service request start");
            Intent serviceIntent = new Intent(MyApplication.getAppContext(), RestartService.class);
            MyApplication.getAppContext().startService(serviceIntent);
            serviceIntent = new Intent(context, RestartService.class);
            context.startService(serviceIntent);

            serviceIntent = new Intent(context, RestartService.class);
            context.startService(serviceIntent);
            return;
        }
        if (intent.getAction() == null) {
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED) || intent.getAction().equals("android.intent.action.QUICKBOOT_POWERON")) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    // Failures to start the foreground service are swallowed, so the lock check
                    // below still runs.
                    context.startForegroundService(new Intent(context, RestartService.class));
                } catch (Exception ignored) {
                    }
            } else {
                try {
                context.startForegroundService(new Intent(context, RestartService.class));
            } catch (Exception ignored) {
            }
            }
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Missing keys fall back to "0" and "1", so noLockSet is true until either value is
            // stored. LockActivity opens only when "lock" (default true) is set and noLockSet is
            // false.
            boolean noLockSet = preferences.getString("p", "0").equals("0") && preferences.getString("pass", "1").equals("1");
            if (preferences.getBoolean("lock", true) && !noLockSet) {
                Intent intentLock = new Intent(context, LockActivity.class);
                // NEW_TASK lets the activity start from a receiver's non-activity context. With
                // SINGLE_TOP, an instance already at the top gets onNewIntent instead of being
                // created again.
                intentLock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentLock.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intentLock);
            }
        }
    }
}
