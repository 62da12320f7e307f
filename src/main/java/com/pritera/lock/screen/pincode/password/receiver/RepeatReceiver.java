/*
 * Registers the screen and boot receivers at runtime on the application context when its own
 * broadcast arrives. The static registeredOn records the context used, so repeat broadcasts in the
 * same process return early. A new process starts with registeredOn null and registers again. An
 * exception during registration is printed and leaves registeredOn unchanged.
 */
package com.pritera.lock.screen.pincode.password.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.pritera.lock.screen.pincode.password.MyApplication;

/**
 * The first broadcast registers a LockReceiver and a BootReceiver on the application context;
 * later ones find them registered there and add none.
 */
public class RepeatReceiver extends BroadcastReceiver {
    private static Context registeredOn;

    public RepeatReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("=receiver", "RepeatReceiver start");

        try {
            Context appContext = MyApplication.getAppContext();
            if (appContext == registeredOn) {
                return;
            }

            final LockReceiver screenOnOff = new LockReceiver();
            final IntentFilter filterScreenOnOff = new IntentFilter();
            filterScreenOnOff.addAction(Intent.ACTION_SCREEN_ON);
            filterScreenOnOff.addAction(Intent.ACTION_SCREEN_OFF);
            // From API 33 the exported flag can be passed at registration; older versions only
            // have the two-argument registerReceiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(screenOnOff, filterScreenOnOff, Context.RECEIVER_EXPORTED);
            } else {
                appContext.registerReceiver(screenOnOff, filterScreenOnOff);
            }

            final BootReceiver applicationRestarted = new BootReceiver();
            final IntentFilter filterApplicationRestarted = new IntentFilter();
            filterApplicationRestarted.addAction(Intent.ACTION_BOOT_COMPLETED);
            filterApplicationRestarted.addAction("android.intent.action.QUICKBOOT_POWERON");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(applicationRestarted, filterApplicationRestarted,Context.RECEIVER_EXPORTED);
            } else {
                appContext.registerReceiver(applicationRestarted, filterApplicationRestarted);
            }
            // Set only after both registrations succeed, so an exception in either one leaves it
            // unset.
            registeredOn = appContext;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
