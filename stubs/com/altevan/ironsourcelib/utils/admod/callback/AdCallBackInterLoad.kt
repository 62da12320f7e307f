// Stand-in for the ad wrapper's AdCallBackInterLoad: events of loading an AdMob interstitial.
package com.altevan.ironsourcelib.utils.admod.callback

import com.google.android.gms.ads.interstitial.InterstitialAd

interface AdCallBackInterLoad {
    fun onAdLoaded(interstitialAd: InterstitialAd?, isLoading: Boolean)
    fun onAdFail(message: String?)
    fun onEventClickAdClosed()
    fun onAdClosed()
    fun onAdShowed()
}
