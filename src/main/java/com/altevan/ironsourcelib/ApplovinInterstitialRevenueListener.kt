/*
 * Forwards each paid-revenue event for an AppLovin MAX interstitial to the InterstititialCallback,
 * passing the MaxAd unchanged.
 */
package com.altevan.ironsourcelib

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallback

class ApplovinInterstitialRevenueListener(
    private val interstitialCallback: InterstititialCallback,
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        interstitialCallback.onAdRevenuePaid(ad)
    }
}
