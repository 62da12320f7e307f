/*
 * Forwards MAX interstitial events to an InterstititialCallback and updates ApplovinUtil's shared
 * flags, without holding any ad reference itself.
 */
package com.altevan.ironsourcelib

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallback

class InterstitialListener(private val callback: InterstititialCallback) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Both failure paths pass the full MaxError.toString() rather than a stripped numeric
        // code. A display failure is reported as a load failure.
        callback.onInterstitialLoadFail(error.toString())
    }

    override fun onAdDisplayed(ad: MaxAd) {
        callback.onInterstitialShowSucceed()
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.interstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        callback.onInterstitialClosed()
        ApplovinUtil.interstitialAdShowing = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onInterstitialLoadFail(error.toString())
        ApplovinUtil.loadInterstitialFailed = true
        ApplovinUtil.interstitialAdShowing = false
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Only the load-failed flag is reset here. interstitialAdShowing changes only on display,
        // hide or a failed load.
        callback.onInterstitialReady()
        ApplovinUtil.loadInterstitialFailed = false
    }
}
