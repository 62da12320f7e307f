/*
 * Loads and shows interstitial, native and banner ads through the mediation helper library, and
 * sends every paid-revenue callback to firebaseAdRevenue. That method logs a Firebase
 * ad_impression event and then reports the same ad to Adjust. The interstitial and native holders
 * are shared mutable fields of this object. The load methods and the show methods take the same
 * holder. showAdInter limits how often four known interstitial placements appear, using
 * remote-config values and click counters kept in AdsManager, and it reloads the holder after a
 * close or a failure. Containers passed in are set to VISIBLE or GONE depending on the network
 * state and on the load outcome.
 */
package com.pritera.lock.screen.pincode.password.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.altevan.ironsourcelib.AdmobUtils
import com.altevan.ironsourcelib.AppOpenManager
import com.altevan.ironsourcelib.ApplovinUtil
import com.altevan.ironsourcelib.GoogleENative
import com.altevan.ironsourcelib.callback_applovin.BannerCallback
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallbackNew
import com.altevan.ironsourcelib.callback_applovin.NativeCallBackNew
import com.altevan.ironsourcelib.utils.InterHolder
import com.altevan.ironsourcelib.utils.NativeHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritera.lock.screen.pincode.password.R

object AdsManagerMax {
    // Interstitial
    var INTER_LANGUAGE = InterHolder("3db314dbc23e7b80")
    /**
     * showAdInter compares its argument against INTER_SELECT, INTER_BACK_PREVIEW, INTER_WALLPAPER
     * and INTER_APPLY_STYLE with ==. Any other holder, including INTER_LANGUAGE, goes straight to
     * onAdClosed there. Reassigning one of these vars changes which holder matches its branch.
     */
    var INTER_SELECT = InterHolder("1b6a4fac558ef4da")
    var INTER_BACK_PREVIEW = InterHolder("608d05ddf12d7b45")
    var INTER_APPLY_STYLE = InterHolder("2dce21bcaac8157a")
    var INTER_WALLPAPER = InterHolder("51ca0a1100e9bbe5")

    // Native
    var NATIVE_LANGUAGE = NativeHolder("4bf149fd088e4e73")
    /**
     * Native holders are handed to the load and show methods below. The same holder is meant to be
     * passed to both steps.
     */
    var NATIVE_LANGUAGE_2 = NativeHolder("36e340ad08adb99b")
    var NATIVE_PREVIEW = NativeHolder("6197efc066becf91")
    var NATIVE_PERMISSION = NativeHolder("446c54e09485b8f8")

    /**
     * onAdClosed fires both after a real close and whenever an ad is skipped (offline, gated out
     * or a config value that cannot be parsed). Callers should therefore continue their flow from
     * onAdClosed and from onFailed alike.
     */
    interface AdListener {
        fun onAdClosed()
        fun onFailed()
    }

    /**
     * Every caller in this object checks ad for null before calling, so ad is expected to be
     * non-null here. Each paid event is reported twice: once to Firebase, then once to Adjust
     * through postRevenueAdjustMax.
     */
    fun firebaseAdRevenue(activity: Context, ad: MaxAd?) {
        val adRevenue = ad!!.revenue
        // Send ad revenue info to Firebase for revenue tracking
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin")
        params.putString(FirebaseAnalytics.Param.AD_SOURCE, ad.networkName)
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, ad.format.displayName)
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, ad.adUnitId)
        // The revenue is sent as a double VALUE, and CURRENCY is fixed to USD to match the Adjust
        // report.
        params.putDouble(FirebaseAnalytics.Param.VALUE, adRevenue)
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)

        AdsManagerMax.postRevenueAdjustMax(ad)
    }

    //hàm setview
    fun View.visible() {
        // These extensions are members of the object, so code outside it needs AdsManagerMax as a
        // receiver in scope to call them.
        visibility = View.VISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }

    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException. The loaded
     * ad is not attached to any view here; only its revenue callback does anything. When offline,
     * nothing is requested.
     */
    fun loadAdsNative(context: Context, holder: NativeHolder) {
        if (ApplovinUtil.isNetworkConnected(context)) {
            ApplovinUtil.loadNativeAds(context as Activity, holder, object :
                NativeCallBackNew {
                override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) {

                }

                override fun onAdRevenuePaid(ad: MaxAd?) {
                    if(ad != null){
                        firebaseAdRevenue(context, ad)
                    }
                }

                override fun onAdFail(error: String) {
                    Log.d("Fail===", "onAdFail: $error")
                }

            })
        }
    }

    fun loadAndShowNative(
        activity: Activity, nativeAdContainer:ViewGroup ,nativeHolder: NativeHolder
    ) {
        if (ApplovinUtil.isNetworkConnected(activity)) {
            // Uses the medium template and UNIFIED_MEDIUM. The container becomes visible only when
            // the ad loads, and is hidden on failure or when offline.
            ApplovinUtil.loadAndShowNativeAdsWithLayout(activity,   nativeHolder,R.layout.ad_template_medium_applovin,nativeAdContainer,GoogleENative.UNIFIED_MEDIUM,
                object : NativeCallBackNew {
                    override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) {
                        nativeAdContainer.visible()

                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        if(ad != null){
                            firebaseAdRevenue(activity, ad)
                        }
                    }

                    override fun onAdFail(error: String) {
                        nativeAdContainer.gone()
                        Log.d("Fail===", "onAdFail: $error")
                    }

                })
        }else{
            nativeAdContainer.gone()
        }
    }

    fun loadAndShowNativeSmall(
        activity: Activity, nativeAdContainer:ViewGroup ,nativeHolder: NativeHolder
    ) {
        if (ApplovinUtil.isNetworkConnected(activity)) {
            // Same flow as loadAndShowNative, differing only in the small layout and
            // UNIFIED_SMALL.
            ApplovinUtil.loadAndShowNativeAdsWithLayout(activity,   nativeHolder,
                R.layout.ad_template_medium_applovin_small,nativeAdContainer,GoogleENative.UNIFIED_SMALL,
                object : NativeCallBackNew {
                    override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) {
                        nativeAdContainer.visible()

                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        if(ad != null){
                            firebaseAdRevenue(activity, ad)
                        }
                    }

                    override fun onAdFail(error: String) {
                        nativeAdContainer.gone()
                        Log.d("Fail===", "onAdFail: $error")
                    }
                })
        }else{
            nativeAdContainer.gone()
        }
    }



/**
 * Preloads an interstitial into the holder. Ready, show and close are ignored, and offline does
 * nothing. showAdInter calls this after every close or failure so the next show has an ad to use.
 */
fun loadInter(context: Context, interHolder: InterHolder) {
    if (ApplovinUtil.isNetworkConnected(context)) {
        ApplovinUtil.loadAnGetInterstitials(context, interHolder, object :
            InterstititialCallbackNew {
            override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) {

            }

            override fun onInterstitialShowSucceed() {
            }

            override fun onInterstitialClosed() {
            }

            override fun onAdRevenuePaid(ad: MaxAd?) {
                if(ad != null){
                    firebaseAdRevenue(context, ad)
                }
            }

            override fun onInterstitialLoadFail(error: String) {
                Log.d("Fail===", "onAdFail: $error")
            }

        })

        }
    }
    /**
     * The event name gets the suffix _131; for example, "select_load" becomes "select_load_131",
     * and a null name becomes "null_131". The onEvent parameter holds the simple class name of the
     * context, such as the calling activity's class.
     */
    fun logEvent(context: Context,eventName: String?, ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("onEvent",  context.javaClass.simpleName)
        firebaseAnalytics.logEvent(eventName + "_" + 131, bundle)
        Log.d("===Event", eventName + "_" + 131)
    }
    /**
     * Builds an Adjust revenue record with source applovin_max_sdk, the revenue in USD, and the
     * ad's network, unit id and placement, then submits it.
     */
    fun postRevenueAdjustMax(ad: MaxAd) {
        val adRevenue =
            AdjustAdRevenue("applovin_max_sdk") // Ad revenue source: applovin_max_sdk
        adRevenue.setRevenue(ad.revenue, "USD")
        adRevenue.setAdRevenueNetwork(ad.networkName)
        adRevenue.setAdRevenueUnit(ad.adUnitId)
        adRevenue.setAdRevenuePlacement(ad.placement)

        Adjust.trackAdRevenue(adRevenue)
    }
    /**
     * Applies a frequency gate per placement. Example with a config value of "3": successive calls
     * raise the counter to 1, 2 and 3, and 1%3 and 2%3 skip while 3%3==0 shows. So the third,
     * sixth and later multiples show an ad. A value of "0" always skips. A value that is not a
     * number throws on toInt, is caught, and skips. Every skip calls onAdClosed and returns before
     * any logging or showing.
     */
    fun showAdInter(
        context: Context, interHolder: InterHolder, callback: AdListener, event: String,
    ) {
        if (interHolder == INTER_SELECT) {
            if (RemoteConfig.INTER_INTER_SELECT0907 == "0") {
                callback.onAdClosed()
                return
            }
            // The counter is incremented before parsing, so it advances even when the config value
            // turns out to be unparseable. It lives in AdsManager, so the count persists across
            // calls and screens.
            AdsManager.count_inter_select_home ++
            try {
                val countClick = RemoteConfig.INTER_INTER_SELECT0907.toInt()
                if (AdsManager.count_inter_select_home % countClick != 0) {
                    callback.onAdClosed()
                    return
                }
            } catch (e: Exception) {
                callback.onAdClosed()
                return
            }
        } else if (interHolder == INTER_BACK_PREVIEW) {
            if (RemoteConfig.INTER_BACK_PREVIEW_0907 == "0") {
                callback.onAdClosed()
                return
            }
            AdsManager.count_inter_back_preview ++
            try {
                val countClick = RemoteConfig.INTER_BACK_PREVIEW_0907.toInt()
                if (AdsManager.count_inter_back_preview % countClick != 0) {
                    callback.onAdClosed()
                    return
                }
            } catch (e: Exception) {
                callback.onAdClosed()
                return
            }
        } else if (interHolder == INTER_WALLPAPER) {
            if (RemoteConfig.INTER_WALLPAPER_0907 == "0") {
                callback.onAdClosed()
                return
            }
            AdsManager.count_inter_apply_wallpaper ++
            try {
                val countClick = RemoteConfig.INTER_WALLPAPER_0907.toInt()
                if (AdsManager.count_inter_apply_wallpaper % countClick != 0) {
                    callback.onAdClosed()
                    return
                }
            } catch (e: Exception) {
                callback.onAdClosed()
                return
            }
        } else if (interHolder == INTER_APPLY_STYLE) {
            if (RemoteConfig.INTER_APPLY_STYLE_0907 == "0") {
                callback.onAdClosed()
                return
            }
            AdsManager.count_inter_apply_style ++
            try {
                val countClick = RemoteConfig.INTER_APPLY_STYLE_0907.toInt()
                if (AdsManager.count_inter_apply_style % countClick != 0) {
                    callback.onAdClosed()
                    return
                }
            } catch (e: Exception) {
                callback.onAdClosed()
                return
            }
        }else{
            // Holders other than the four gated ones are never shown by this method.
            callback.onAdClosed()
            return
        }
        // The _load event is logged only when the gate lets the ad through, so it counts show
        // attempts and not clicks.
        logEvent(context, "${event}_load")

        // The flag is set true before the show and false once the ad is shown. Close and failure
        // do not reset it here.
        AppOpenManager.getInstance().isAppResumeEnabled = true
        // The context must be an AppCompatActivity, or the cast throws. No network check happens
        // here, unlike the other show methods; offline handling is left to the library call.
        ApplovinUtil.showInterstitialsWithDialogCheckTimeNew(context as AppCompatActivity, 800,  interHolder,
            object : InterstititialCallbackNew {
                override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) {

                }

                override fun onInterstitialShowSucceed() {
                    AppOpenManager.getInstance().isAppResumeEnabled = false

                }

                // The caller's callback runs first, and then the same holder is reloaded for the
                // next gated show.
                override fun onInterstitialClosed() {
                    callback.onAdClosed()
                    loadInter(context,interHolder)
                }

                override fun onAdRevenuePaid(ad: MaxAd?) {
                    if(ad != null){
                        firebaseAdRevenue(context, ad)
                    }
                }

                // On failure the caller gets onFailed instead of onAdClosed, and the holder is
                // still reloaded.
                override fun onInterstitialLoadFail(error: String) {
                    Log.d("Fail===", "onAdFail: $error")
                    callback.onFailed()
                    loadInter(context,interHolder)
                }

            })

    }

    /**
     * Shows with no frequency gate, no event logging and no reload afterwards, so a later show on
     * this holder depends on some other load. Network is checked with AdmobUtils, and offline goes
     * straight to onAdClosed.
     */
    fun showAdInterNotReload(
        context: Context, interHolder: InterHolder, callback: AdListener,
    ) {
        if (AdmobUtils.isNetworkConnected(context)) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
            ApplovinUtil.showInterstitialsWithDialogCheckTimeNew(context as AppCompatActivity, 800,  interHolder,
                object : InterstititialCallbackNew {
                    override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) {

                    }

                    override fun onInterstitialShowSucceed() {
                        AppOpenManager.getInstance().isAppResumeEnabled = false

                    }

                    override fun onInterstitialClosed() {
                        callback.onAdClosed()
                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        if(ad != null){
                            firebaseAdRevenue(context, ad)
                        }
                    }

                    override fun onInterstitialLoadFail(error: String) {
                        callback.onFailed()
                    }

                })
        } else {
            callback.onAdClosed()
        }

    }
    /**
     * Like showAdInterNotReload, but it never touches isAppResumeEnabled.
     */
    fun showAdInterSplash(
        context: Context, interHolder: InterHolder, callback: AdListener,
        event: String,
    ) {
        if (AdmobUtils.isNetworkConnected(context)) {
            ApplovinUtil.showInterstitialsWithDialogCheckTimeNew(context as AppCompatActivity, 800,  interHolder,
                object : InterstititialCallbackNew {
                    override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) {

                    }

                    override fun onInterstitialShowSucceed() {

                    }

                    override fun onInterstitialClosed() {
                        callback.onAdClosed()
                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        if(ad != null){
                            firebaseAdRevenue(context, ad)
                        }
                    }

                    override fun onInterstitialLoadFail(error: String) {
                        callback.onFailed()
                    }

                })
        } else {
            callback.onAdClosed()
        }

    }
    /**
     * Hides both view and line together whenever no banner is shown. There are two network checks,
     * one from AdmobUtils and one from ApplovinUtil; either failing hides both views. They become
     * visible only after onBannerShowSucceed.
     */
    fun showBanner(activity: Activity, idAds: String, view: ViewGroup,line: View) {
        if (!AdmobUtils.isNetworkConnected(activity)) {
            view.gone()
            line.gone()
            return
        }

        if (ApplovinUtil.isNetworkConnected(activity)) {
            // The activity must be an AppCompatActivity, or the cast throws.
            ApplovinUtil.showBanner(activity as AppCompatActivity, view, idAds, object : BannerCallback {
                override fun onBannerLoadFail(error: String) {
                    view.gone()
                    line.gone()
                }

                override fun onAdRevenuePaid(ad: MaxAd?) {
                    if(ad != null){
                        firebaseAdRevenue(activity, ad)
                    }
                }

                override fun onBannerShowSucceed() {
                    view.visible()
                    line.visible()
                }

            })

        }else{
            view.gone()
            line.gone()
        }
    }
    /**
     * Hands the holder to showNativeWithLayout with the medium template. The group is visible on
     * load and gone on failure or when offline.
     */
    fun showNative(
        activity: Activity,
        viewGroup: ViewGroup,
        holder: NativeHolder
    ) {
        if ( !ApplovinUtil.isNetworkConnected(activity)) {
            viewGroup.gone()
            return
        }
        ApplovinUtil.showNativeWithLayout(viewGroup,activity,
            holder,
            R.layout.ad_template_medium_applovin,
            GoogleENative.UNIFIED_MEDIUM, object : NativeCallBackNew {
                override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) {
                viewGroup.visible()

                }
                override fun onAdFail(error: String) {
                    Log.d("Fail===", "onAdFail: $error")
                viewGroup.gone()

                }

                override fun onAdRevenuePaid(ad: MaxAd?) {
                    if(ad != null){
                        firebaseAdRevenue(activity, ad)
                    }
                }

            })
    }

    /**
     * Same flow as showNative, but with the small layout and UNIFIED_SMALL.
     */
    fun showNativeSmall(
        activity: Activity,
        viewGroup: ViewGroup,
        holder: NativeHolder
    ) {
        if (!ApplovinUtil.isNetworkConnected(activity)) {
            viewGroup.gone()
            return
        }
        ApplovinUtil.showNativeWithLayout(
            viewGroup, activity,
            holder,
            R.layout.ad_template_medium_applovin_small,
            GoogleENative.UNIFIED_SMALL, object : NativeCallBackNew {
                override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) {
                    viewGroup.visible()

                }

                override fun onAdFail(error: String) {
                    Log.d("Fail===", "onAdFail: $error")
                    viewGroup.gone()
                }

                override fun onAdRevenuePaid(ad: MaxAd?) {
                    if (ad != null) {
                        firebaseAdRevenue(activity, ad)
                    }
                }

            })
    }

    /**
     * Never makes the group visible: a loaded ad leaves its visibility unchanged. The group is
     * hidden only when offline or when loading fails, so the caller decides its initial
     * visibility.
     */
    fun showNativeViewGone(
        activity: Activity, viewGroup: ViewGroup, holder: NativeHolder
    ) {
        if (!ApplovinUtil.isNetworkConnected(activity)) {
            viewGroup.gone()
            return
        }
        ApplovinUtil.showNativeWithLayout(
            viewGroup, activity,
            holder, R.layout.ad_template_medium_applovin, GoogleENative.UNIFIED_MEDIUM,
            object : NativeCallBackNew {
                override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) { }
                override fun onAdFail(error: String) {
                    Log.d("Fail===", "onAdFail: $error")
                    viewGroup.gone()
                }

                override fun onAdRevenuePaid(ad: MaxAd?) {
                    if (ad != null) {
                        firebaseAdRevenue(activity, ad)
                    }
                }
            })
    }
}
