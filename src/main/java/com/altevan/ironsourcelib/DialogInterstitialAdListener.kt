/*
 * Drives an interstitial that is loaded while a loading dialog is on screen. Every lifecycle
 * callback here dismisses that dialog through ApplovinUtil, and a successful load shows the ad
 * after a short delay instead of leaving that to the caller. While the interstitial is displayed,
 * AppOpenManager's isAppResumeEnabled is switched off, and it is switched back on when the ad
 * closes or fails. That switch only happens once AppOpenManager reports that it is initialized.
 * The shared ApplovinUtil flags are kept in step with the events forwarded to the
 * InterstititialCallback.
 */
package com.altevan.ironsourcelib

import android.os.Handler
import android.util.Log

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallback

class DialogInterstitialAdListener(private val callback: InterstititialCallback) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    /**
     * A display failure reaches the caller through onInterstitialClosed, so the caller's flow
     * continues the same way as after a normal dismissal.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        ApplovinUtil.dismissAdDialog()
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "7" + AppOpenManager.getInstance().isAppResumeEnabled)
        }
        ApplovinUtil.interstitialAdShowing = false
        callback.onInterstitialClosed()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ApplovinUtil.dismissAdDialog()
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = false
            Log.e("isAppResumeEnabled", "6" + AppOpenManager.getInstance().isAppResumeEnabled)
        }
        callback.onInterstitialShowSucceed()
        // This timestamp is taken after the caller's onInterstitialShowSucceed has already run.
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.interstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        ApplovinUtil.dismissAdDialog()
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "5" + AppOpenManager.getInstance().isAppResumeEnabled)
        }
        ApplovinUtil.interstitialAdShowing = false
        callback.onInterstitialClosed()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplovinUtil.dismissAdDialog()
        ApplovinUtil.loadInterstitialFailed = true
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "4" + AppOpenManager.getInstance().isAppResumeEnabled)
        }
        ApplovinUtil.interstitialAdShowing = false
        // The minus sign is stripped from the error code, so a code of -5001 reaches the callback
        // as "5001".
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Short delay before dismissing the loading dialog and showing the ad
        Handler().postDelayed({
            ApplovinUtil.dismissAdDialog()
            // The ad can stop being ready during the 400 ms wait. In that case the branch below
            // repeats onAdLoadFailed's steps and passes a fixed message instead of an error code.
            if (ApplovinUtil.interstitialAd.isReady) {
                ApplovinUtil.interstitialAd.showAd()
            } else {
                ApplovinUtil.loadInterstitialFailed = true
                if (AppOpenManager.getInstance().isInitialized) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true
                    Log.e("isAppResumeEnabled", "4" + AppOpenManager.getInstance().isAppResumeEnabled)
                }
                ApplovinUtil.interstitialAdShowing = false
                callback.onInterstitialLoadFail("Interstitial is not Ready")
            }
        }, 400)

    }
}
