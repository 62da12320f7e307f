// Stand-in for the ad wrapper's InterstititialCallbackNew: AppLovin MAX interstitial events with a holder.
package com.altevan.ironsourcelib.callback_applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd

interface InterstititialCallbackNew {
    fun onInterstitialReady(interstitialAd: MaxInterstitialAd)
    fun onInterstitialShowSucceed()
    fun onInterstitialClosed()
    fun onAdRevenuePaid(ad: MaxAd?)
    fun onInterstitialLoadFail(error: String)
}
