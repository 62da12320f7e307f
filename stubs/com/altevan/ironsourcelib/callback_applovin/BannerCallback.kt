// Stand-in for the ad wrapper's BannerCallback: AppLovin MAX banner events.
package com.altevan.ironsourcelib.callback_applovin

import com.applovin.mediation.MaxAd

interface BannerCallback {
    fun onBannerLoadFail(error: String)
    fun onBannerShowSucceed()
    fun onAdRevenuePaid(ad: MaxAd?)
}
