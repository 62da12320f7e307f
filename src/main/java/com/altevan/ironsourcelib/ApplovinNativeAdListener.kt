/*
 * Keeps a NativeHolder's cached AppLovin native ad in step with loader events and reports them to
 * a NativeCallBackNew. A new load destroys the previously held ad through the holder's loader
 * before replacing it, publishes the new ad through native_mutable and clears the load flag. A
 * failed load publishes null instead.
 */
package com.altevan.ironsourcelib

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.altevan.ironsourcelib.callback_applovin.NativeCallBackNew
import com.altevan.ironsourcelib.utils.NativeHolder

class ApplovinNativeAdListener(
    private val nativeHolder: NativeHolder,
    val nativeCallback: NativeCallBackNew
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        nativeHolder.native?.apply {
            nativeHolder.nativeAdLoader?.destroy(this)
        }

        nativeHolder.native = ad

        nativeHolder.load = false
        nativeHolder.native_mutable.value = ad
        nativeCallback.onNativeAdLoaded(ad, nativeAdView)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        nativeHolder.native_mutable.value = null
        nativeHolder.load = false
        nativeCallback.onAdFail(error.code.toString().replace("-", ""))
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    /**
     * An expired ad starts a fresh load on the same loader, and its result comes back through
     * onNativeAdLoaded.
     */
    override fun onNativeAdExpired(ad: MaxAd) {
        nativeHolder.nativeAdLoader?.loadAd()
    }
}
