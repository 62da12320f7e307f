// Stand-in for the ad wrapper's AdmobUtils (Google Mobile Ads): no ad ever fills; each load or show reports failure on the main thread.
package com.altevan.ironsourcelib

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.altevan.ironsourcelib.utils.admod.InterHolderAdmob
import com.altevan.ironsourcelib.utils.admod.NativeHolderAdmob
import com.altevan.ironsourcelib.utils.admod.callback.AdCallBackInterLoad
import com.altevan.ironsourcelib.utils.admod.callback.AdsInterCallBack
import com.altevan.ironsourcelib.utils.admod.callback.NativeAdmobCallback
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

object AdmobUtils {
    private const val TAG = "AdmobUtils"
    private const val NO_FILL = "No fill"

    private val mainHandler = Handler(Looper.getMainLooper())

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun initAdmob(context: Context, timeout: Int, isDebug: Boolean, isEnableAds: Boolean) {
        Log.d(TAG, "initAdmob timeout $timeout debug $isDebug enabled $isEnableAds")
    }

    fun showNativeAdsWithLayout(
        activity: Activity, nativeHolder: NativeHolderAdmob, viewGroup: ViewGroup, layout: Int,
        size: GoogleENative, callback: AdsNativeCallBackAdmod
    ) {
        // Every load and show here ignores its holder, view, layout and size and only posts a
        // no-fill failure to the main looper, so the callback runs after the call returns, where
        // the real wrapper first requests an ad from Google Mobile Ads.
        mainHandler.post { callback.NativeFailed(NO_FILL) }
    }

    fun loadAndShowNativeAdsWithLayoutAds(
        activity: Activity, nativeHolder: NativeHolderAdmob, viewGroup: ViewGroup, layout: Int,
        size: GoogleENative, callback: NativeAdCallbackNew
    ) {
        mainHandler.post { callback.onAdFail(NO_FILL) }
    }

    fun loadAndGetAdInterstitial(context: Context, interHolder: InterHolderAdmob, adLoadCallback: AdCallBackInterLoad) {
        mainHandler.post { adLoadCallback.onAdFail(NO_FILL) }
    }

    fun loadAndGetNativeAds(context: Context, nativeHolder: NativeHolderAdmob, adCallback: NativeAdmobCallback) {
        mainHandler.post { adCallback.onAdFail(NO_FILL) }
    }

    fun loadAdBannerCollapsible(
        activity: Activity, bannerId: String, collapsibleBannerSize: CollapsibleBanner, viewGroup: ViewGroup,
        callback: BannerCollapsibleAdCallback
    ) {
        mainHandler.post { callback.onAdFail(NO_FILL) }
    }

    fun showAdInterstitialWithCallbackNotLoadNew(
        activity: Activity, interHolder: InterHolderAdmob, timeout: Int, adCallback: AdsInterCallBack,
        enableLoadingDialog: Boolean
    ) {
        mainHandler.post { adCallback.onAdFail(NO_FILL) }
    }

    fun loadAndShowAdInterstitial(
        activity: AppCompatActivity, interHolder: InterHolderAdmob, adCallback: AdsInterCallBack,
        enableLoadingDialog: Boolean
    ) {
        mainHandler.post { adCallback.onAdFail(NO_FILL) }
    }

    fun loadAdBanner(activity: Activity, bannerId: String, viewGroup: ViewGroup, bannerAdCallback: BannerCallBack) {
        mainHandler.post { bannerAdCallback.onFailed(NO_FILL) }
    }

    /**
     * No AdMob ad ever loads here, so no loading dialog is ever open and there is nothing to close.
     */
    @JvmStatic
    fun dismissAdDialog() {
    }

    interface AdsNativeCallBackAdmod {
        fun NativeLoaded()
        fun onPaidNative(adValue: AdValue, adUnitAds: String)
        fun NativeFailed(massage: String)
    }

    interface NativeAdCallbackNew {
        fun onAdFail(error: String)
        fun onAdPaid(adValue: AdValue?, adUnitAds: String?)
        fun onLoadedAndGetNativeAd(ad: NativeAd?)
        fun onClickAds()
        fun onNativeAdLoaded()
    }

    interface BannerCollapsibleAdCallback {
        fun onClickAds()
        fun onAdFail(message: String)
        fun onAdPaid(adValue: AdValue, mAdView: AdView)
        fun onBannerAdLoaded(adSize: AdSize)
    }

    interface BannerCallBack {
        fun onClickAds()
        fun onLoad()
        fun onFailed(message: String)
        fun onPaid(adValue: AdValue?, mAdView: AdView?)
    }
}
