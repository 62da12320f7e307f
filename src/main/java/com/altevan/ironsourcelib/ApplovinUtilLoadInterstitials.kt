/*
 * Waits the given time, then reports a load failure only if ApplovinUtil's interstitial is neither
 * ready nor currently showing.
 */
package com.altevan.ironsourcelib

import com.altevan.ironsourcelib.callback_applovin.InterstititialCallback
import kotlinx.coroutines.delay

suspend fun checkInterstitialAfterDelay(time: Long, interstitialCallback: InterstititialCallback) {
    delay(time)
    if (!ApplovinUtil.interstitialAd.isReady() && !ApplovinUtil.isInterstitialAdShowing) interstitialCallback.onInterstitialLoadFail("!IronSource.isInterstitialReady()")
}
