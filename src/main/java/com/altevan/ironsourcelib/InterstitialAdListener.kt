/*
 * Relays MAX interstitial events to an InterstititialCallbackNew and keeps an InterHolder and
 * ApplovinUtil's shared flags current. A finished load, whether it succeeds or fails, clears
 * holder.check and publishes its result through holder.mutable. On success that value is the
 * loaded holder.inter, and on failure it is null, so observers see every outcome. Display and hide
 * events only notify the callback and update the shared showing flag and timestamp.
 */
package com.altevan.ironsourcelib

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallbackNew
import com.altevan.ironsourcelib.utils.InterHolder

class InterstitialAdListener(
    private val callback: InterstititialCallbackNew,
    private val holder: InterHolder
) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    /**
     * A display failure is reported as a load failure, with the minus sign stripped from the error
     * code.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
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
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
        ApplovinUtil.loadInterstitialFailed = true
        ApplovinUtil.interstitialAdShowing = false
        holder.check = false
        holder.mutable.value = null

    }

    override fun onAdLoaded(ad: MaxAd) {
        // holder.inter must be set before loading starts, because the non-null assertion throws if
        // it is null.
        callback.onInterstitialReady(holder.inter!!)
        ApplovinUtil.loadInterstitialFailed = false
        holder.check = false
        holder.mutable.value = holder.inter
    }
}
