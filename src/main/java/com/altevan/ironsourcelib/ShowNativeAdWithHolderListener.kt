/*
 * Places a native ad's loader-supplied view into a container and tracks the ad in a NativeHolder
 * passed in by the caller, rather than in ApplovinUtil's shared slot. On each new load, the
 * holder's loader destroys the previous ad. When an ad expires, the holder's loader reloads it.
 */
package com.altevan.ironsourcelib

import android.view.ViewGroup

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.altevan.ironsourcelib.callback_applovin.NativeCallBackNew
import com.altevan.ironsourcelib.utils.NativeHolder
import com.facebook.shimmer.ShimmerFrameLayout

class ShowNativeAdWithHolderListener(
    private val shimmerLayout: ShimmerFrameLayout,
    private val container: ViewGroup,
    private val holder: NativeHolder,
    private val callback: NativeCallBackNew
) : MaxNativeAdListener() {
    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        holder.nativeAdLoader?.loadAd()
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerLayout.stopShimmer()
        // Unlike a successful load, a failure stops the shimmer but leaves the container's current
        // views in place. The callback receives the error code without its minus sign.
        callback.onAdFail(error.code.toString().replace("-", ""))
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        shimmerLayout.stopShimmer()
        container.removeAllViews()

        // The previous ad is destroyed only after the container has been cleared, and the new view
        // is added only after the holder points at the new ad.
        if (holder.native != null) {
            holder.nativeAdLoader?.destroy(holder.native)
        }

        holder.native = ad
        container.addView(nativeAdView)
        callback.onNativeAdLoaded(holder.native, nativeAdView)
    }
}
