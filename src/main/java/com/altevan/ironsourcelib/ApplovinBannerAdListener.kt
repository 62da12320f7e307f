/*
 * Relays AppLovin MAX banner events to a BannerCallback and tidies the container views around
 * them. A successful load stops the shimmer placeholder and detaches the given adView from the
 * container, a load failure clears the container, and clicks set the shared ApplovinUtil.clickAds
 * flag.
 */
package com.altevan.ironsourcelib

import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.altevan.ironsourcelib.callback_applovin.BannerCallback
import com.facebook.shimmer.ShimmerFrameLayout

class ApplovinBannerAdListener(
    private val shimmer: ShimmerFrameLayout,
    private val adContainerView: ViewGroup,
    private val adView: View,
    private val bannerCallback: BannerCallback
) : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        shimmer.stopShimmer()
        adContainerView.removeView(adView)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adContainerView.removeAllViews()
        // Failure codes reach the callback with the minus sign stripped, so a code of -1009 is
        // passed as "1009"; display failures below use the same format.
        bannerCallback.onBannerLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        bannerCallback.onBannerShowSucceed()
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        bannerCallback.onBannerLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }
}
