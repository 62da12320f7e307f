// Stand-in for the ad wrapper's AOAManager (the splash app-open ad): it never fills and reports the failure on the main thread.
package com.altevan.ironsourcelib

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdValue

class AOAManager(
    activity: Activity,
    private val appOpenId: String,
    timeOut: Int,
    private val appOpenAdsListener: AppOpenAdsListener
) {
    private var isLoadAndShow = false

    fun setLoadAndShow(loadAndShow: Boolean) {
        isLoadAndShow = loadAndShow
    }

    fun loadAoA() {
        Log.d(TAG, "loadAoA $appOpenId (loadAndShow $isLoadAndShow): no fill")
        Handler(Looper.getMainLooper()).post {
            appOpenAdsListener.onAdsFailed("No fill")
        }
    }

    interface AppOpenAdsListener {
        fun onAdsLoaded()
        fun onAdsClose()
        fun onAdsFailed(message: String)
        fun onAdPaid(adValue: AdValue, adUnitAds: String)
    }

    private companion object {
        const val TAG = "AOAManager"
    }
}
