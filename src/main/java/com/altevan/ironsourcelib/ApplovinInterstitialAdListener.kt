/*
 * Bridges AppLovin MAX interstitial events to an InterstititialCallback and keeps shared
 * ApplovinUtil state and the AppOpenManager resume gate in step. While an interstitial is on
 * screen, app-resume ads are switched off. Each path that ends the display or fails switches them
 * back on, but only when AppOpenManager reports it is initialized. ApplovinUtil records the show
 * time, whether an ad is showing and whether the last load failed.
 */
package com.altevan.ironsourcelib

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplovinInterstitialAdListener(
    private val context: AppCompatActivity,
    private val interstitialCallback: InterstititialCallback
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // The flag reset and the ready callback run on the main dispatcher inside the activity's
        // lifecycle scope, so they are skipped once that scope has been cancelled.
        context.lifecycleScope.launch(Dispatchers.Main) {
            ApplovinUtil.loadInterstitialFailed = false
            interstitialCallback.onInterstitialReady()
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplovinUtil.loadInterstitialFailed = true
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        interstitialCallback.onInterstitialLoadFail(error.toString())
    }

    override fun onAdDisplayed(ad: MaxAd) {
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = false
        }
        interstitialCallback.onInterstitialShowSucceed()
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        interstitialCallback.onInterstitialClosed()
        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        // A display failure goes through the load-failure callback, so callers handle both kinds
        // of failure in one place.
        interstitialCallback.onInterstitialLoadFail(error.toString())
    }
}
