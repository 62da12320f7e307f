/*
 * Handles an interstitial failure by re-enabling app-resume ads when AppOpenManager is
 * initialized, reporting "error" to the callback, and marking the shared state as not showing and
 * failed.
 */
package com.altevan.ironsourcelib

import com.altevan.ironsourcelib.callback_applovin.InterstititialCallback

internal class DialogCheckTimeFailure constructor(private val callback: InterstititialCallback) {
    operator fun invoke() {
        if (AppOpenManager.getInstance().isInitialized()) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        callback.onInterstitialLoadFail("error")
        ApplovinUtil.interstitialAdShowing = false
        ApplovinUtil.loadInterstitialFailed = true
    }

}
