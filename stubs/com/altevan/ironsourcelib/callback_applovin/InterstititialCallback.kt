// Stand-in for the ad wrapper's InterstititialCallback: AppLovin MAX interstitial events without a holder.
package com.altevan.ironsourcelib.callback_applovin

import com.applovin.mediation.MaxAd

interface InterstititialCallback {
    fun onInterstitialReady()
    fun onInterstitialLoadFail(error: String)
    fun onInterstitialShowSucceed()
    fun onInterstitialClosed()
    fun onAdRevenuePaid(ad: MaxAd)
}
