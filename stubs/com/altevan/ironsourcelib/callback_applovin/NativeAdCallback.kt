// Stand-in for the ad wrapper's NativeAdCallback: AppLovin MAX native-ad events without the ad.
package com.altevan.ironsourcelib.callback_applovin

interface NativeAdCallback {
    fun onNativeAdLoaded()
    fun onAdFail()
}
