/*
 * Opens LockActivity when the screen turns off, if the stored preferences call for it; screen-on
 * broadcasts are ignored. onReceive loads the default shared preferences into a field before
 * handing them to showLockIfNeeded.
 */
package com.pritera.lock.screen.pincode.password.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.pritera.lock.screen.pincode.password.activity.LockActivity;

public class LockReceiver extends BroadcastReceiver {

    private SharedPreferences pref;

    void showLockIfNeeded(SharedPreferences pref, Context context) {
        boolean noLockSet = pref.getString("p", "0").equals("0") && pref.getString("pass", "1").equals("1");
        // A lock is shown when a p or pass value is stored or firstBg is true, and only if lock is
        // true. Unlike the boot path, lock defaults to false here.
        if (!noLockSet || this.pref.getBoolean("firstBg", false)) {
            if (pref.getBoolean("lock", false)) {
                Intent intentLock = new Intent(context, LockActivity.class);
                intentLock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentLock.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intentLock);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            return;
        }
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            Log.e("==log==", "lock here");
            try {
                showLockIfNeeded(pref, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
