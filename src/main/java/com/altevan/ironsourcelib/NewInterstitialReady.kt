/*
 * Clears the shared load-failed flag and hands the holder's loaded interstitial to the callback.
 * holder.inter must be non-null, or the !! throws.
 */
package com.altevan.ironsourcelib

import com.altevan.ironsourcelib.callback_applovin.InterstititialCallbackNew
import com.altevan.ironsourcelib.utils.InterHolder

internal class NewInterstitialReady
constructor(private val callback: InterstititialCallbackNew, private val holder: InterHolder) {

    operator fun invoke() {
        ApplovinUtil.loadInterstitialFailed = false
        callback.onInterstitialReady(holder.inter!!)
    }

}
