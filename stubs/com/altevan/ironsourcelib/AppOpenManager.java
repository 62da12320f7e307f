// Stand-in for the ad wrapper's AppOpenManager (app-open ads on resume): it keeps its state; no ad is ever shown.
package com.altevan.ironsourcelib;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager {
    private static final String TAG = "AppOpenManager";
    private static AppOpenManager instance;

    /** Set while an app-open ad is dismissing; no ad ever shows here, so it stays false. */
    public boolean isDismiss = false;

    private boolean isInitialized = false;
    private boolean isAppResumeEnabled = true;
    private long timeToBackground = 0;
    private int waitingTime = 0;
    private final List<Class<?>> disabledAppOpenList = new ArrayList<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /**
     * init only logs the id and sets the flag: nothing is loaded and nothing watches resumes, so
     * the resume settings and disabled-activity list below are stored but change nothing here.
     */
    public void init(Application application, String appOpenAdId) {
        Log.d(TAG, "init " + appOpenAdId);
        isInitialized = true;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public boolean isAppResumeEnabled() {
        return isAppResumeEnabled;
    }

    public void setAppResumeEnabled(boolean appResumeEnabled) {
        isAppResumeEnabled = appResumeEnabled;
    }

    public long getTimeToBackground() {
        return timeToBackground;
    }

    public void setTimeToBackground(long timeToBackground) {
        this.timeToBackground = timeToBackground;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        if (!disabledAppOpenList.contains(activityClass)) {
            disabledAppOpenList.add(activityClass);
        }
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledAppOpenList.remove(activityClass);
    }
}
