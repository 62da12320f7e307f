// Stand-in for the ad wrapper's NativeAdmobCallback: events of loading an AdMob native ad.
package com.altevan.ironsourcelib.utils.admod.callback

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

interface NativeAdmobCallback {
    fun onLoadedAndGetNativeAd(ad: NativeAd?)
    fun onNativeAdLoaded()
    fun onAdFail(error: String)
    fun onAdPaid(adValue: AdValue?, adUnitAds: String?)
}
