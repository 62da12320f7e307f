// Stand-in for the ad wrapper's NativeHolder: one AppLovin MAX native placement and its state.
package com.altevan.ironsourcelib.utils

import androidx.lifecycle.MutableLiveData
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

class NativeHolder(val adsId: String) {
    var native: MaxAd? = null
    var nativeAdLoader: MaxNativeAdLoader? = null
    var load = false
    val native_mutable: MutableLiveData<MaxAd?> = MutableLiveData()
}
