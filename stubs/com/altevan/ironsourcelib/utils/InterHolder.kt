// Stand-in for the ad wrapper's InterHolder: one AppLovin MAX interstitial placement and its state.
package com.altevan.ironsourcelib.utils

import androidx.lifecycle.MutableLiveData
import com.applovin.mediation.ads.MaxInterstitialAd

class InterHolder(val adsId: String) {
    var inter: MaxInterstitialAd? = null
    var check = false
    val mutable: MutableLiveData<MaxInterstitialAd?> = MutableLiveData()
}
