// Stand-in for the ad wrapper's NativeCallBackNew: AppLovin MAX native-ad events.
package com.altevan.ironsourcelib.callback_applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

interface NativeCallBackNew {
    fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?)
    fun onAdFail(error: String)
    fun onAdRevenuePaid(ad: MaxAd?)
}
