/*
 * Wraps a third-party AdMob helper library in one singleton that holds the ad placements,
 * per-placement frequency counters and the routines that show each ad format. Native and banner
 * routines first check connectivity and hide their container, and any divider line, when offline
 * or when loading fails. Otherwise they hand the container to the library, which fills it. Each
 * paid callback in these routines passes through postRevenueAdjust, which reports the revenue to
 * Adjust. Interstitial routines report back through AdListenerNew, and showAdInter gates four
 * placements with counters against remote-config strings, then reloads the same holder after a
 * close or failure so the next show has an ad ready.
 */
package com.pritera.lock.screen.pincode.password.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.altevan.ironsourcelib.AdmobUtils
import com.altevan.ironsourcelib.AppOpenManager
import com.altevan.ironsourcelib.CollapsibleBanner
import com.altevan.ironsourcelib.GoogleENative
import com.altevan.ironsourcelib.utils.admod.InterHolderAdmob
import com.altevan.ironsourcelib.utils.admod.NativeHolderAdmob
import com.altevan.ironsourcelib.utils.admod.callback.AdCallBackInterLoad
import com.altevan.ironsourcelib.utils.admod.callback.AdsInterCallBack
import com.altevan.ironsourcelib.utils.admod.callback.NativeAdmobCallback
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.pritera.lock.screen.pincode.password.Common
import com.pritera.lock.screen.pincode.password.R
import kotlin.jvm.JvmStatic

object AdsManager {

    var isDebug = false
    /**
     * showAdInter chooses its frequency gate by comparing the holder it receives against these
     * fields, so callers must pass these exact holders for the gate to apply.
     */
    val INTER_SPLASH: InterHolderAdmob = InterHolderAdmob("YOUR_INTER_SPLASH_AD_UNIT_ID")
    const val AoA_splash = "YOUR_AOA_SPLASH_AD_UNIT_ID"
    const val onresume = "YOUR_AOA_RESUME_AD_UNIT_ID"

    val NATIVE_LANGUAGE: NativeHolderAdmob = NativeHolderAdmob("YOUR_NATIVE_LANGUAGE_AD_UNIT_ID")
    val NATIVE_LANGUAGE_2: NativeHolderAdmob = NativeHolderAdmob("YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID")

    val INTER_LANGUAGE: InterHolderAdmob = InterHolderAdmob("YOUR_INTER_LANGUAGE_AD_UNIT_ID")
    val INTER_SELECT: InterHolderAdmob = InterHolderAdmob("YOUR_INTER_SELECT_AD_UNIT_ID")

    val INTER_BACK_PREVIEW: InterHolderAdmob = InterHolderAdmob("YOUR_INTER_BACK_PREVIEW_AD_UNIT_ID")
    /**
     * Banner placements are plain strings because showAdsBanner and showAdBannerCollapsible take
     * the ad unit as a String argument rather than a holder.
     */
    const val BANNER_HOME: String = "YOUR_BANNER_HOME_AD_UNIT_ID"
    const val BANNER_HOME_COLLAPSE: String = "YOUR_BANNER_HOME_COLLAPSE_AD_UNIT_ID"

    val NATIVE_PREVIEW: NativeHolderAdmob = NativeHolderAdmob("YOUR_NATIVE_PREVIEW_AD_UNIT_ID")
    val interApplyWallpaper: InterHolderAdmob = InterHolderAdmob("YOUR_INTER_APPLY_WALLPAPER_AD_UNIT_ID")
    val interApplyStyle: InterHolderAdmob = InterHolderAdmob("YOUR_INTER_APPLY_STYLE_AD_UNIT_ID")
    val nativePermission: NativeHolderAdmob = NativeHolderAdmob("YOUR_NATIVE_PERMISSION_AD_UNIT_ID")

    const val bannerPassword = "YOUR_BANNER_PASSWORD_AD_UNIT_ID"


    /**
     * These counters change only in showAdInter, which increments one before its modulo test, and
     * in resetCount. Otherwise they keep growing for as long as the process lives.
     */
    var count_inter_apply_style = 0
    var count_inter_apply_wallpaper = 0
    var count_inter_select_home = 0
    var count_inter_back_preview = 0

    /**
     * Puts every frequency counter back to zero and re-enables isEnableClick, so the
     * every-N-th-call cycle starts over from the first call.
     */
    @JvmStatic
    fun resetCount() {
        count_inter_apply_style = 0
        count_inter_apply_wallpaper = 0
        count_inter_select_home = 0
        count_inter_back_preview = 0
        isEnableClick = true
    }

    @JvmStatic
    var isEnableClick = true
    
    /**
     * Uses the library's show-with-layout routine with a layout and native size chosen by the
     * caller. NativeLoaded is empty, so on success the container keeps whatever visibility it
     * already had.
     */
    private fun showAdNativeWithSize(
        activity: Activity, viewNativeContainer: ViewGroup,
        nativeHolderAdmob: NativeHolderAdmob, googleENative: GoogleENative, layout: Int
    ) {
        // Collapsing the container when offline keeps an empty ad slot from taking up space and
        // skips a request that cannot succeed.
        if (!AdmobUtils.isNetworkConnected(activity)) {
            viewNativeContainer.visibility = View.GONE
            return
        }

        AdmobUtils.showNativeAdsWithLayout(
            activity,
            nativeHolderAdmob,
            viewNativeContainer,
            layout,
            googleENative,
            object : AdmobUtils.AdsNativeCallBackAdmod {
                override fun NativeLoaded() {}

                override fun onPaidNative(adValue: AdValue, adUnitAds: String) {
                    postRevenueAdjust(adValue, adUnitAds)
                }

                override fun NativeFailed(massage: String) {
                    viewNativeContainer.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Loads and shows a native ad in one library call, using a fixed medium layout with a native
     * size chosen by the caller. Only failure, which hides the container, and revenue reporting
     * are handled.
     */
    fun loadAndShowNative(activity: Activity, viewNativeContainer: ViewGroup, nativeHolderAdmob: NativeHolderAdmob, googleENative: GoogleENative) {
        if (!AdmobUtils.isNetworkConnected(activity)) {
            viewNativeContainer.visibility = View.GONE
            return
        }

        AdmobUtils.loadAndShowNativeAdsWithLayoutAds(
            activity,
            nativeHolderAdmob,
            viewNativeContainer,
            R.layout.ad_template_medium_new,
            googleENative,
            object : com.altevan.ironsourcelib.AdmobUtils.NativeAdCallbackNew {
                override fun onAdFail(error: String) {
                    viewNativeContainer.visibility = View.GONE
                }

                override fun onAdPaid(adValue: AdValue?, adUnitAds: String?) {
                    adValue?.let { postRevenueAdjust(it, adUnitAds) }
                }

                override fun onLoadedAndGetNativeAd(ad: NativeAd?) {
                }

                override fun onClickAds() {
                }

                override fun onNativeAdLoaded() {
                }
            })
    }

    /**
     * Same flow as loadAndShowNative, but both the layout and the native size are fixed to the
     * small variant.
     */
    fun loadAndShowNativeSmall(activity: Activity, viewNativeContainer: ViewGroup, nativeHolderAdmob: NativeHolderAdmob) {
        if (!AdmobUtils.isNetworkConnected(activity)) {
            viewNativeContainer.visibility = View.GONE
            return
        }
        AdmobUtils.loadAndShowNativeAdsWithLayoutAds(
            activity,
            nativeHolderAdmob,
            viewNativeContainer,
            R.layout.ad_template_small_btn_bot,
            GoogleENative.UNIFIED_SMALL,
            object : com.altevan.ironsourcelib.AdmobUtils.NativeAdCallbackNew {
                override fun onAdFail(error: String) {
                    viewNativeContainer.visibility = View.GONE
                }

                override fun onAdPaid(adValue: AdValue?, adUnitAds: String?) {
                    adValue?.let { postRevenueAdjust(it, adUnitAds) }
                }

                override fun onLoadedAndGetNativeAd(ad: NativeAd?) {
                }

                override fun onClickAds() {
                }

                override fun onNativeAdLoaded() {
                }
            })
    }


    /**
     * Preloads an interstitial into the given holder without notifying anyone, because every
     * callback is empty, so a failed load goes unnoticed. The show routines below call it after a
     * close or failure to refill the holder.
     */
    fun loadInter(context: Context, inter: InterHolderAdmob) {
        AdmobUtils.loadAndGetAdInterstitial(context, inter, object : AdCallBackInterLoad {
            override fun onAdLoaded(interstitialAd: InterstitialAd?, isLoading: Boolean) {
            }

            override fun onAdFail(message: String?) {
            }

            override fun onEventClickAdClosed() {
            }

            override fun onAdClosed() {
            }

            override fun onAdShowed() {
            }
        })
    }

    /**
     * Preloads a native ad into the holder for a later show, and only reports revenue if the
     * library fires a paid event during this load.
     */
    fun loadNative(activity: Context, nativeHolderAdmob: NativeHolderAdmob) {
        AdmobUtils.loadAndGetNativeAds(activity, nativeHolderAdmob, object : NativeAdmobCallback {
            override fun onLoadedAndGetNativeAd(ad: NativeAd?) {
            }

            override fun onNativeAdLoaded() {
            }

            override fun onAdFail(error: String) {
            }

            override fun onAdPaid(adValue: AdValue?, adUnitAds: String?) {
                adValue?.let { postRevenueAdjust(it, adUnitAds) }
            }
        })
    }

    /**
     * AdValue gives revenue in micros, so dividing by 1000000.0 yields currency units. For
     * example, 1250000 micros becomes 1.25 in the ad's currency code. The divisor is a Double, so
     * small values such as 999 micros give 0.000999 instead of truncating to 0. adUnit may be null
     * when the caller has no ad view.
     */
    fun postRevenueAdjust(ad: AdValue, adUnit: String?) {
        val adRevenue = AdjustAdRevenue("admob_sdk")
        adRevenue.setRevenue(ad.valueMicros / 1000000.toDouble(), ad.currencyCode)
        adRevenue.setAdRevenueUnit(adUnit)
        Adjust.trackAdRevenue(adRevenue)
    }

    /**
     * Shows a collapsible banner anchored to the bottom of the screen. When the banner loads, the
     * container is resized to the ad's own height in pixels, for example 50dp at density 3 becomes
     * 150px. On failure or when offline, the container and line are hidden, but on success the
     * line is never made visible here, unlike in showAdsBanner.
     */
    fun showAdBannerCollapsible(
        activity: Activity,
        adsEnum: String,
        view: ViewGroup,
        line: View
    ) {
        if (!AdmobUtils.isNetworkConnected(activity)) {
            view.visibility = View.GONE
            line.visibility = View.GONE
            return
        }
        AdmobUtils.loadAdBannerCollapsible(
            activity,
            adsEnum,
            CollapsibleBanner.BOTTOM,
            view,
            object : AdmobUtils.BannerCollapsibleAdCallback {
                override fun onClickAds() {
                }

                override fun onAdFail(message: String) {
                    view.visibility = View.GONE
                    line.visibility = View.GONE
                }

                override fun onAdPaid(adValue: AdValue, mAdView: AdView) {
                    postRevenueAdjust(adValue, mAdView.adUnitId)
                }

                override fun onBannerAdLoaded(adSize: AdSize) {
                    val layoutParams = view.layoutParams
                    val adHeightPx = adSize.getHeightInPixels(activity)
                    layoutParams.height = adHeightPx
                    view.layoutParams = layoutParams
                }
            })
    }

    fun showAdInter(context: Activity, admob: InterHolderAdmob, callBackAd: AdListenerNew, event: String) {
        // Each placement only shows an ad every N-th call, N coming from remote config ("0" disables it)
        if (admob == INTER_SELECT) {
            // "0" is tested before toInt, so a disabled placement never reaches the modulo and
            // never increments its counter.
            if (RemoteConfig.INTER_INTER_SELECT0907 == "0") {
                callBackAd.onAdClosed()
                return
            } else {
                // The counter is incremented before the test. With a config of "3", calls 1 and 2
                // return through onAdClosed without an ad, call 3 shows one, and call 6 shows the
                // next.
                count_inter_select_home += 1
                try {
                    if (count_inter_select_home % RemoteConfig.INTER_INTER_SELECT0907.toInt() != 0)
                    {
                        callBackAd.onAdClosed()
                        return
                    }
                }catch (e : java.lang.Exception){
                    callBackAd.onAdClosed()
                    return
                }
            }
        } else if (admob == INTER_BACK_PREVIEW) {
            if (RemoteConfig.INTER_BACK_PREVIEW_0907 == "0") {
                callBackAd.onAdClosed()
                return
            } else {
                count_inter_back_preview += 1
                try {
                    if (count_inter_back_preview % RemoteConfig.INTER_BACK_PREVIEW_0907.toInt() != 0)
                    {
                        callBackAd.onAdClosed()
                        return
                    }
                }catch (e : java.lang.Exception){
                    callBackAd.onAdClosed()
                    return
                }
            }
        } else if (admob == interApplyWallpaper) {
            if (RemoteConfig.INTER_WALLPAPER_0907 == "0") {
                callBackAd.onAdClosed()
                return
            } else {
                count_inter_apply_wallpaper += 1
                try {
                    if (count_inter_apply_wallpaper % RemoteConfig.INTER_WALLPAPER_0907.toInt() != 0)
                    {
                        callBackAd.onAdClosed()
                        return
                    }
                }catch (e : java.lang.Exception){
                    callBackAd.onAdClosed()
                    return
                }
            }
        } else if (admob == interApplyStyle) {
            if (RemoteConfig.INTER_APPLY_STYLE_0907 == "0") {
                callBackAd.onAdClosed()
                return
            } else {
                count_inter_apply_style += 1
                try {
                    if (count_inter_apply_style % RemoteConfig.INTER_APPLY_STYLE_0907.toInt() != 0)
                    {
                        callBackAd.onAdClosed()
                        return
                    }
                }catch (e : java.lang.Exception){
                    callBackAd.onAdClosed()
                    return
                }
            }
        } else {
            // Any other holder, such as INTER_SPLASH or INTER_LANGUAGE, returns at once through
            // onAdClosed, so this routine never shows those placements.
            callBackAd.onAdClosed()
            return
        }


        // The event argument works as a prefix for every analytics name this call logs: _load
        // here, then _fail, an error-specific name, _close and _show from the callbacks.
        Common.logEvent(context, event + "_load")
        val appOpenManager = AppOpenManager.getInstance()
        appOpenManager.isAppResumeEnabled = true
        AdmobUtils.showAdInterstitialWithCallbackNotLoadNew(context, admob, 10000, object : AdsInterCallBack {
            override fun onStartAction() {
            }

            override fun onPaid(adValue: AdValue?, adUnitAds: String?) {
                adValue?.let { postRevenueAdjust(it, adUnitAds) }
            }

            override fun onAdLoaded() {
            }

            override fun onAdFail(error: String) {
                Common.logEvent(context, "${event}_fail")
                // The error-specific event takes the error text before the first colon and
                // replaces its spaces with underscores. For example, event "inter_x" with error
                // "No fill: reason" logs "inter_x_No_fill". Text without a colon is used whole,
                // since split always returns at least one element.
                Common.logEvent(
                    context,
                    "${event}_${error.split(":")[0].replace(" ", "_")}"
                )
                // The holder is reloaded before the caller hears of the failure, so a later call
                // can find a fresh ad.
                loadInter(context, admob)
                callBackAd.onFailed()

            }

            override fun onEventClickAdClosed() {
                // The caller continues first, then the close is logged, the close time is stored
                // in Common.timeCurrent, and a new ad is preloaded into the same holder.
                callBackAd.onAdClosed()
                Common.logEvent(context, "${event}_close")
                Common.timeCurrent = System.currentTimeMillis()
                loadInter(context, admob)
            }

            override fun onAdShowed() {
                Common.logEvent(context, "${event}_show")
            }
        }, true)


    }

    /**
     * Shows the holder's ad with no frequency gate and no analytics logging. context is cast to
     * Activity, so passing a non-Activity Context throws ClassCastException. Despite its name,
     * reloadWhenFailed controls reloading after a close as well as after a failure.
     */
    fun showAdInterReloadOption(context: Context, admob: InterHolderAdmob, callBackAd: AdListenerNew, reloadWhenFailed: Boolean) {
        val appOpenManager = AppOpenManager.getInstance()
        appOpenManager.isAppResumeEnabled = true
        AdmobUtils.showAdInterstitialWithCallbackNotLoadNew(
            context as Activity,
            admob,
            8000,
            object : AdsInterCallBack {
                override fun onStartAction() {
                }

                override fun onPaid(adValue: AdValue?, adUnitAds: String?) {
                    adValue?.let { postRevenueAdjust(it, adUnitAds) }
                }

                override fun onAdLoaded() {
                }

                override fun onAdFail(error: String) {
                    if (reloadWhenFailed) {
                        loadInter(context, admob)
                    }
                    callBackAd.onFailed()
                }

                override fun onEventClickAdClosed() {
                    callBackAd.onAdClosed()
                    if (reloadWhenFailed) {
                        loadInter(context, admob)
                    }
                }

                override fun onAdShowed() {
                }
            },
            true
        )
    }

    /**
     * Loads and shows in one library call, so the holder does not need to be preloaded. Nothing
     * reloads it afterwards, so a second call starts a new load.
     */
    fun showAdInterSplash(activity: AppCompatActivity, admob: InterHolderAdmob, callBackAd: AdListenerNew) {
        val appOpenManager = AppOpenManager.getInstance()
        appOpenManager.isAppResumeEnabled = true

        AdmobUtils.loadAndShowAdInterstitial(activity, admob, object : AdsInterCallBack {
            override fun onStartAction() {
            }

            override fun onPaid(adValue: AdValue?, adUnitAds: String?) {
                adValue?.let { postRevenueAdjust(it, adUnitAds) }
            }

            override fun onAdLoaded() {
            }

            override fun onAdFail(error: String) {
                // Both outcomes hand control back through AdListenerNew, so the caller can move
                // past the splash screen whether or not an ad appeared.
                callBackAd.onFailed()
            }

            override fun onEventClickAdClosed() {
                callBackAd.onAdClosed()
            }

            override fun onAdShowed() {
            }
        }, true)
    }

    /**
     * Fixes the size to unified medium with the medium layout. The connectivity check is repeated
     * inside showAdNativeWithSize, which is harmless because the first one returns early when
     * offline.
     */
    fun showAdNative(activity: Activity, viewNativeContainer: ViewGroup, nativeHolderAdmob: NativeHolderAdmob) {
        if (!AdmobUtils.isNetworkConnected(activity)) {
            viewNativeContainer.visibility = View.GONE
            return
        }

        showAdNativeWithSize(
            activity,
            viewNativeContainer,
            nativeHolderAdmob,
            GoogleENative.UNIFIED_MEDIUM,
            R.layout.ad_template_medium_new
        )
    }

    interface AdListener2 {
        fun onAdDismiss(isEarned: Boolean)
        fun onAdClosed()
        fun onFailed()
    }

    /**
     * In showAdInter, onAdClosed also means that no ad was shown by design, so callers should
     * resume their flow in either callback.
     */
    interface AdListenerNew {
        fun onAdClosed()
        fun onFailed()
    }

    /**
     * Unlike the collapsible variant, a successful load makes both the container and the divider
     * line visible, so they can start hidden in the layout.
     */
    fun showAdsBanner(mContext: Activity, adsEnum: String, adContainerView: ViewGroup, line: View) {
        if (!AdmobUtils.isNetworkConnected(mContext)) {
            adContainerView.visibility = View.GONE
            line.visibility = View.GONE
            return
        }

        AdmobUtils.loadAdBanner(
            mContext,
            adsEnum,
            adContainerView,
            object : AdmobUtils.BannerCallBack {
                override fun onClickAds() {
                }

                override fun onLoad() {
                    adContainerView.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                }

                override fun onFailed(message: String) {
                    adContainerView.visibility = View.GONE
                    line.visibility = View.GONE
                }

                override fun onPaid(adValue: AdValue?, mAdView: AdView?) {
                    adValue?.let {
                        // The ad view may be null, in which case revenue is still reported but
                        // with a null ad unit.
                        postRevenueAdjust(adValue, mAdView?.adUnitId)
                    }
                }
            })
    }
}
