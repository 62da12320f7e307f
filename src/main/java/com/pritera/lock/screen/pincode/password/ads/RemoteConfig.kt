/*
 * Wraps Firebase Remote Config behind a singleton object. initRemoteConfig sets a zero minimum
 * fetch interval and local XML defaults, then fetches and activates values and reports back
 * through CompleteListener. getValue reads strings from the same Firebase instance. The listener
 * can fire more than once: two seconds after the first fetch ends, and again after each activated
 * real-time update.
 */
package com.pritera.lock.screen.pincode.password.ads

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pritera.lock.screen.pincode.password.R

object RemoteConfig {

    private const val TAG = "TAG====="

    /**
     * Returns the currently active value, so a result changes only after a fetch or pushed update
     * has been activated.
     */
    fun getValue(key: String): String {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        Log.d(TAG, "getValue: ${firebaseRemoteConfig.getString(key)}")
        return firebaseRemoteConfig.getString(key)
    }

    fun initRemoteConfig(completeListener: CompleteListener) {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero interval makes every fetch go to the server rather than reuse a cached result.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate : ConfigUpdate) {
                firebaseRemoteConfig.activate()
                    .addOnCompleteListener {
                        completeListener.onComplete()
                    }
            }

            // Real-time update errors are dropped, so no completion callback follows them.
            override fun onError(error : FirebaseRemoteConfigException) {
            }
        })
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // This runs whether the fetch succeeded or failed, so callers continue after two
                // seconds with defaults or previously active values.
                Handler(Looper.getMainLooper()).postDelayed({
                    completeListener.onComplete()
                }, 2000)

            }
    }

    /**
     * Plain strings used as local defaults; nothing here copies fetched values into them.
     */
    @JvmStatic
    var BANNER_HOME_0907 = "2"
    var ADS_SPLASH_0907 = "2"
    var NATIVE_LANGUAGE_0907 = "2"
    var INTER_LANGUAGE_0907 = "0"
    var NATIVE_PREVIEW_0907 = "2"

    var INTER_INTER_SELECT0907 = "0"
    var INTER_SELECT_MAX_ADMOB_0907 = "1"

    var INTER_BACK_PREVIEW_0907 = "0"
    var INTER_BACK_PREVIEWT_MAX_ADMOB_0907 = "1"

    var NATIVE_PERMISSION_0907 = "2"

    var INTER_APPLY_STYLE_0907 = "2"
    var INTER_APPLY_STYLE_MAX_ADMOB_0907 = "1"
    var INTER_WALLPAPER_0907 = "2"
    var INTER_WALLPAPER_MAX_ADMOB_0907 = "1"

    var ON_RESUME_0907 = "1"




    interface CompleteListener {
        fun onComplete()
    }
}
