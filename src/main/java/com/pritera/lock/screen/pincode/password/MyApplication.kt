/*
 * Sets up process-wide services at startup and then follows every activity through lifecycle
 * callbacks registered on itself. onCreate forces light night mode, starts Adjust, gives WebView
 * its own data directory in non-main processes and publishes appContext. Each time an activity is
 * created, the language stored by Common is applied to that activity's resources. Pauses and
 * resumes are passed to Adjust, while activity stops and certain memory trims set
 * AppOpenManager.timeToBackground to the current time.
 */
package com.pritera.lock.screen.pincode.password

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.altevan.ironsourcelib.AppOpenManager
import com.pritera.lock.screen.pincode.password.ads.AdsManager

import java.util.Locale

import kotlin.jvm.JvmField

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    companion object {
        @JvmField
        var fromApply = false
        @JvmStatic
        var appContext: Context? = null
        @JvmField
        var rateTime = 0
        @JvmField
        var firstRate = false
    }

    /**
     * Runs while each activity is being created. It sets both the JVM default locale and the
     * activity's resource locale from the stored language. Layout direction is taken from English,
     * so screens stay left-to-right in every language.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        AdsManager.isEnableClick = true
        val mLang = Common.getLang(this)
        val locale = Locale(mLang!!)
        Locale.setDefault(locale)
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(Locale("en"))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        AppOpenManager.getInstance().timeToBackground = System.currentTimeMillis()
        Log.d("===OnStart2",""+AppOpenManager.getInstance().timeToBackground)
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            "production"
        )
        Adjust.onCreate(adjustConfig)



        // WebView cannot share one data directory across processes, so each secondary process gets
        // a suffix named after that process.
        val processName = Application.getProcessName()
        if (packageName != processName) {
            WebView.setDataDirectorySuffix(processName)
        }
        appContext = applicationContext
        // Registered last, so callbacks start only after Adjust and appContext are ready.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only COMPLETE and UI_HIDDEN update the timestamp. UI_HIDDEN arrives when all of the
        // app's UI is hidden, the same moment the stop handler records, and other levels are
        // ignored.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                AppOpenManager.getInstance().timeToBackground = System.currentTimeMillis()
                Log.d("===OnStart2",""+AppOpenManager.getInstance().timeToBackground)
            }
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                AppOpenManager.getInstance().timeToBackground = System.currentTimeMillis()
                Log.d("===OnStart2",""+AppOpenManager.getInstance().timeToBackground)
            }
        }
    }
}
