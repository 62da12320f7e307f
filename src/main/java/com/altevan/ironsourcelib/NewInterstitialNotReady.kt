/*
 * Reports that the holder's interstitial is not ready. It re-enables app-resume ads if
 * AppOpenManager is initialized, sends a fixed failure message, and marks the shared state as not
 * showing and failed.
 */
package com.altevan.ironsourcelib

import com.altevan.ironsourcelib.callback_applovin.InterstititialCallbackNew

internal class NewInterstitialNotReady
constructor(private val callback: InterstititialCallbackNew) {
    operator fun invoke() {
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        callback.onInterstitialLoadFail("interHolder.inter not ready")
        ApplovinUtil.interstitialAdShowing = false
        ApplovinUtil.loadInterstitialFailed = true
    }
}
