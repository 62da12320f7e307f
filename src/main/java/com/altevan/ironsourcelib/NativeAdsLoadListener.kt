/*
 * Stores each loaded native ad in ApplovinUtil's shared nativeAd slot and passes it to a
 * NativeCallBackNew together with the loader-supplied view, without attaching any view itself.
 */
package com.altevan.ironsourcelib

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.altevan.ironsourcelib.callback_applovin.NativeCallBackNew

class NativeAdsLoadListener(
    private val callback: NativeCallBackNew
) : MaxNativeAdListener() {
    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onAdFail(error.toString())
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // The previous ad is destroyed through the shared loader before it is replaced, so
        // ApplovinUtil keeps only the newest ad.
        if (ApplovinUtil.nativeAd != null) {
            ApplovinUtil.nativeAdLoader.destroy(ApplovinUtil.nativeAd)
        }
        ApplovinUtil.nativeAd = ad
        callback.onNativeAdLoaded(ApplovinUtil.nativeAd, nativeAdView)
    }
}
