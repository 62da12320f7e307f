/*
 * Loads a native ad into a NativeHolder and renders it into a view inflated from layoutId. That
 * view replaces the container's contents and stops the shimmer placeholder. The holder owns both
 * the loader and the current ad, so each new ad destroys the previous one before taking its place.
 * An expired ad triggers a reload through the same loader.
 */
package com.altevan.ironsourcelib

import android.app.Activity
import android.view.ViewGroup

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.altevan.ironsourcelib.callback_applovin.NativeCallBackNew
import com.altevan.ironsourcelib.utils.NativeHolder
import com.facebook.shimmer.ShimmerFrameLayout

class LayoutNativeAdListener(
    private val holder: NativeHolder,
    private val activity: Activity,
    private val layoutId: Int,
    private val shimmerLayout: ShimmerFrameLayout,
    private val container: ViewGroup,
    private val callback: NativeCallBackNew,
) : MaxNativeAdListener() {
    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        holder.nativeAdLoader?.loadAd()
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerLayout.stopShimmer()
        // On failure the shimmer stops, but the container's existing views stay in place.
        callback.onAdFail(error.code.toString().replace("-", ""))
    }

    override fun onNativeAdLoaded(loaderAdView: MaxNativeAdView?, ad: MaxAd) {
        if (holder.native != null) {
            holder.nativeAdLoader?.destroy(holder.native)
        }

        holder.native = ad

        // The view passed in by the loader is ignored. The ad is rendered into this freshly
        // inflated layout, and that layout is the view added to the container and passed to the
        // callback.
        val nativeAdView: MaxNativeAdView =
            ApplovinUtil.createNativeAdView(activity, layoutId)

        holder.nativeAdLoader?.render(nativeAdView, holder.native)

        shimmerLayout.stopShimmer()
        container.removeAllViews()
        container.addView(nativeAdView)
        callback.onNativeAdLoaded(holder.native, nativeAdView)
    }
}
