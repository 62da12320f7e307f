// Stand-in for the ad wrapper's AdsInterCallBack: events of showing an AdMob interstitial.
package com.altevan.ironsourcelib.utils.admod.callback

import com.google.android.gms.ads.AdValue

interface AdsInterCallBack {
    fun onStartAction()
    fun onPaid(adValue: AdValue?, adUnitAds: String?)
    fun onAdLoaded()
    fun onAdFail(error: String)
    fun onEventClickAdClosed()
    fun onAdShowed()
}
