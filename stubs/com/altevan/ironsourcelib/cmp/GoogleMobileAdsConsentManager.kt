// Stand-in for the ad wrapper's GoogleMobileAdsConsentManager (UMP consent): consent is gathered at once, with no error.
package com.altevan.ironsourcelib.cmp

import android.app.Activity

class GoogleMobileAdsConsentManager(activity: Activity) {

    val canRequestAds: Boolean
        get() = true

    fun gatherConsent(onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {
        onConsentGatheringCompleteListener.consentGatheringComplete(null)
    }

    /**
     * error is null when consent was gathered without a problem.
     */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: String?)
    }
}
