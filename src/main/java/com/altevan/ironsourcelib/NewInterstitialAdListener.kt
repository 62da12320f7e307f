/*
 * Relays MAX interstitial events for a holder-based ad to the app callback and keeps
 * ApplovinUtil's shared flags and AppOpenManager's resume setting in step. App-resume ads are
 * turned off once the ad displays. They are turned back on when it hides, fails to display or
 * fails to load. Hiding and load failure both clear holder.inter, so a new ad must be loaded
 * before the next show.
 */
package com.altevan.ironsourcelib

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallbackNew
import com.altevan.ironsourcelib.utils.InterHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewInterstitialAdListener(private val activity: AppCompatActivity,
                                private val callback: InterstititialCallbackNew, private val holder: InterHolder)
    : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    /**
     * Unlike load failure, display failure leaves holder.inter and the shared flags untouched.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        // Error codes are reported with any minus sign removed, so -5001 becomes 5001.
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ApplovinUtil.dismissAdDialog()
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = false
        }
        callback.onInterstitialShowSucceed()
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.interstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        holder.inter = null
        callback.onInterstitialClosed()
        ApplovinUtil.interstitialAdShowing = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplovinUtil.dismissAdDialog()
        ApplovinUtil.loadInterstitialFailed = true
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        holder.inter = null
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdLoaded(ad: MaxAd) {
        // The ready callback runs on the main dispatcher in the activity's lifecycle scope.
        // holder.inter must be set by then, or the !! throws.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ApplovinUtil.loadInterstitialFailed = false
            callback.onInterstitialReady(holder.inter!!)
        }

    }
}
