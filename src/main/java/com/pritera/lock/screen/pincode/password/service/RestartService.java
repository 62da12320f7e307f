/*
 * Keeps the app running as a foreground service and listens for screen and boot broadcasts.
 * onCreate promotes it to the foreground with the notification from createNotification. Every
 * onStartCommand repeats that promotion with the same id 22, so the shown notification is replaced
 * rather than duplicated, and then registers the receivers once, using mReceiver as the marker.
 * Returning START_STICKY asks the system to recreate the service after it is killed.
 */
package com.pritera.lock.screen.pincode.password.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.receiver.BootReceiver;
import com.pritera.lock.screen.pincode.password.receiver.LockReceiver;

/**
 * Started-only service. Each start puts it in the foreground with a silent notification; the
 * first registers LockReceiver for screen on/off and BootReceiver for the boot actions.
 */
public class RestartService extends Service {
    /**
     * Null until the first onStartCommand registers the screen receiver; once it is non-null,
     * later starts skip registration.
     */
    private LockReceiver mReceiver;

    /**
     * Builds the foreground notification from three parts: a launch intent for the app tagged with
     * from_noti, a custom layout used for both the collapsed and expanded form, and the channel it
     * must belong to. If the package has no launch intent, putExtra throws, and the exception
     * reaches the caller; both callers catch and log it.
     */
    protected Notification createNotification() {
        Intent notificationIntent = getPackageManager().getLaunchIntentForPackage("com.pritera.lock.screen.pincode.password");
        notificationIntent.putExtra("from_noti", true);

        PendingIntent pendingIntent;

        // FLAG_IMMUTABLE meets the rule that, from Android 12, every PendingIntent must state its
        // mutability.
        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);


        RemoteViews expandView = new RemoteViews(getPackageName(), R.layout.notification_step_expend);
        RemoteViews collapseView = new RemoteViews(getPackageName(), R.layout.notification_step_expend);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle(getResources().getString(R.string.app_name)).setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapseView)
                .setCustomBigContentView(expandView)
                .setSmallIcon(R.mipmap.logo_app).setContentIntent(pendingIntent);

        mBuilder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        mBuilder.setPriority(NotificationCompat.PRIORITY_LOW);



        mBuilder.setNotificationSilent();
        NotificationManager channelNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists makes no second channel, so repeating this on
        // each start still leaves one channel.
        NotificationChannel notificationChannel = new NotificationChannel("Channel_id", "Notification", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true);
        channelNotificationManager.createNotificationChannel(notificationChannel);
        Notification notification = mBuilder.build();


        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is set before both builds below; on Android 8 and later a notification
        // built without one is not posted.
        mBuilder.setChannelId("Channel_id");
        // Posts under tag Channel_id and id 22, and cancelAll then removes every notification this
        // app has posted. The value returned afterwards is a new build, which startForeground
        // posts itself.
        notificationManager.notify("Channel_id", 22, mBuilder.build());
        notificationManager.cancelAll();
        return mBuilder.build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("ForegroundServiceType")
    @Override
    public void onCreate() {
        super.onCreate();
        // If entering the foreground fails, the failure is only logged and the service carries on
        // as an ordinary started service.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(22, createNotification());
            } else {
                startForeground(22, createNotification());
            }
        } catch (Exception e) {
            Log.e("=receiver", "startForeground failed", e);
        }

    }

    @SuppressLint("ForegroundServiceType")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("=receiver", "Service start");
        // Any exception from startForeground is only logged, so the receiver registration below
        // still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(22, createNotification());
            } else {
                startForeground(22, createNotification());
            }
        } catch (Exception e) {
            Log.e("=receiver", "startForeground failed", e);
        }

        // A later start finds the receivers already registered and adds no second pair.
        if (mReceiver != null) {
            return START_STICKY;
        }
        // A service recreated under START_STICKY is a new instance whose mReceiver is null, so it
        // registers afresh. The intent redelivered on such a restart may be null, which this
        // method never reads.
        mReceiver = new LockReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // From API 33 a context-registered receiver takes an explicit export flag; older releases
        // use the two-argument overload, which has none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(mReceiver, filter, RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(mReceiver, filter);
        }

        // No field holds this receiver; only its registration refers to it.
        BootReceiver bootReceiver = new BootReceiver();
        IntentFilter bootFilter = new IntentFilter();
        bootFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        bootFilter.addAction("android.intent.action.QUICKBOOT_POWERON");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(bootReceiver, bootFilter, RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(bootReceiver, bootFilter);
        }
        return START_STICKY;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Only delegates to Service, so removing the task from recents starts no extra work here.
        super.onTaskRemoved(rootIntent);

    }
}
