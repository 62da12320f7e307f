// Stand-in for the ad wrapper's ApplovinUtil (AppLovin MAX): it drives the MAX stand-ins, which never fill, through the listener files in src/main.
package com.altevan.ironsourcelib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.altevan.ironsourcelib.callback_applovin.BannerCallback
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallbackNew
import com.altevan.ironsourcelib.callback_applovin.NativeCallBackNew
import com.altevan.ironsourcelib.utils.InterHolder
import com.altevan.ironsourcelib.utils.NativeHolder
import com.altevan.ironsourcelib.utils.SweetAlert.SweetAlertDialog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ApplovinUtil {
    const val TAG = "ApplovinUtil"

    var clickAds = false
    var loadInterstitialFailed = false
    var lastTimeInterstitialShowed = 0L

    /** One flag under two names: isInterstitialAdShowing reads and writes this one. */
    var interstitialAdShowing = false
    var isInterstitialAdShowing: Boolean
        get() = interstitialAdShowing
        @JvmName("setIsInterstitialAdShowing")
        set(value) {
            interstitialAdShowing = value
        }

    lateinit var interstitialAd: MaxInterstitialAd
    lateinit var rewardAd: MaxRewardedAd
    var nativeAd: MaxAd? = null
    lateinit var nativeAdLoader: MaxNativeAdLoader

    private val mainHandler = Handler(Looper.getMainLooper())
    private var dialog: SweetAlertDialog? = null

    fun initApplovin(
        application: Application, key: String, testAds: Boolean, enableAds: Boolean,
        initialization: Initialization
    ) {
        Log.d(TAG, "initApplovin test $testAds enabled $enableAds")
        mainHandler.post { initialization.onInitSuccessful() }
    }

    interface Initialization {
        fun onInitSuccessful()
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun dialogLoading(context: AppCompatActivity) {
        val loading = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        loading.progressHelper.barColor = Color.parseColor("#FF4081")
        loading.setTitleText("Loading ads. Please wait...")
        loading.setCancelable(false)
        dialog = loading
        if (!context.isFinishing) {
            loading.show()
        }
    }

    fun dismissAdDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
    }

    fun createNativeAdView(activity: Activity, layoutId: Int): MaxNativeAdView {
        val nativeAdView = MaxNativeAdView(activity)
        LayoutInflater.from(activity).inflate(layoutId, nativeAdView, true)
        return nativeAdView
    }

    /**
     * Loads into the holder; ApplovinNativeAdListener stores the result and tells the callback.
     */
    fun loadNativeAds(activity: Activity, holder: NativeHolder, adCallback: NativeCallBackNew) {
        val loader = MaxNativeAdLoader(holder.adsId, activity)
        holder.nativeAdLoader = loader
        holder.load = true
        loader.setNativeAdListener(ApplovinNativeAdListener(holder, adCallback))
        loader.loadAd()
    }

    /**
     * Puts a shimmer placeholder in the container, then loads; LayoutNativeAdListener fills the
     * container from layout or reports the failure.
     */
    fun loadAndShowNativeAdsWithLayout(
        activity: Activity, holder: NativeHolder, layout: Int, view: ViewGroup, size: GoogleENative,
        adCallback: NativeCallBackNew
    ) {
        val shimmer = ShimmerFrameLayout(activity)
        view.removeAllViews()
        view.addView(shimmer)
        shimmer.startShimmer()
        val loader = MaxNativeAdLoader(holder.adsId, activity)
        holder.nativeAdLoader = loader
        loader.setNativeAdListener(LayoutNativeAdListener(holder, activity, layout, shimmer, view, adCallback))
        loader.loadAd()
    }

    /**
     * Hands back the holder's ad when it is ready (NewInterstitialReady); otherwise loads a new one
     * whose events InterstitialAdListener passes on.
     */
    fun loadAnGetInterstitials(context: Context, interHolder: InterHolder, adLoadCallback: InterstititialCallbackNew) {
        if (interHolder.inter?.isReady == true) {
            NewInterstitialReady(adLoadCallback, interHolder)()
            return
        }
        val inter = MaxInterstitialAd(interHolder.adsId, context)
        interHolder.inter = inter
        interHolder.check = true
        inter.setListener(InterstitialAdListener(adLoadCallback, interHolder))
        inter.loadAd()
    }

    /**
     * Without a ready ad in the holder the failure goes out through NewInterstitialNotReady on the
     * main thread; with one, DialogCheckTimeNewShow shows it after the loading dialog.
     */
    fun showInterstitialsWithDialogCheckTimeNew(
        activity: AppCompatActivity, dialogShowTime: Int, interHolder: InterHolder,
        callback: InterstititialCallbackNew
    ) {
        if (interHolder.inter?.isReady != true) {
            mainHandler.post { NewInterstitialNotReady(callback)() }
            return
        }
        activity.lifecycleScope.launch(Dispatchers.Main) {
            DialogCheckTimeNewShow(activity, dialogShowTime.toLong(), interHolder, callback)()
        }
    }

    /**
     * Puts the banner view and a shimmer placeholder in the container, then loads;
     * ApplovinBannerAdListener handles the outcome.
     */
    fun showBanner(activity: AppCompatActivity, bannerContainer: ViewGroup, idBannerAd: String, callback: BannerCallback) {
        val adView = MaxAdView(idBannerAd, activity)
        val shimmer = ShimmerFrameLayout(activity)
        bannerContainer.removeAllViews()
        bannerContainer.addView(shimmer)
        bannerContainer.addView(adView)
        shimmer.startShimmer()
        adView.setListener(ApplovinBannerAdListener(shimmer, bannerContainer, adView, callback))
        adView.loadAd()
    }

    /**
     * Shows the ad the holder already has; a holder without one fails on the main thread.
     */
    fun showNativeWithLayout(
        view: ViewGroup, activity: Activity, nativeHolder: NativeHolder, layout: Int, size: GoogleENative,
        callback: NativeCallBackNew
    ) {
        val ad = nativeHolder.native
        val loader = nativeHolder.nativeAdLoader
        if (ad == null || loader == null) {
            mainHandler.post { callback.onAdFail("NativeHolder has no ad") }
            return
        }
        val nativeAdView = createNativeAdView(activity, layout)
        loader.render(nativeAdView, ad)
        view.removeAllViews()
        view.addView(nativeAdView)
        callback.onNativeAdLoaded(ad, nativeAdView)
    }
}
