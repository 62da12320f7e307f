/*
 * Shows a native ad in a container, using the view supplied by the loader and ApplovinUtil's
 * shared nativeAd slot. It tells a NativeAdCallback only whether loading worked, not which ad was
 * loaded.
 */
package com.altevan.ironsourcelib

import android.view.ViewGroup

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.altevan.ironsourcelib.callback_applovin.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout

class ShowNativeAdListener(
    private val shimmerLayout: ShimmerFrameLayout,
    private val container: ViewGroup,
    private val callback: NativeAdCallback
) : MaxNativeAdListener() {
    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerLayout.stopShimmer()
        // On failure the container is emptied too, so any earlier ad view is removed along with
        // the shimmer state.
        container.removeAllViews()
        callback.onAdFail()
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // Any earlier ad held in ApplovinUtil is destroyed before the new one replaces it.
        if (ApplovinUtil.nativeAd != null) {
            ApplovinUtil.nativeAdLoader.destroy(ApplovinUtil.nativeAd)
        }

        ApplovinUtil.nativeAd = ad

        shimmerLayout.stopShimmer()

        container.removeAllViews()
        container.addView(nativeAdView)

        callback.onNativeAdLoaded()
    }
}
