// Stand-in for the ad wrapper's RewardCallback: AppLovin MAX rewarded-ad events.
package com.altevan.ironsourcelib.callback_applovin

interface RewardCallback {
    fun onRewardReady()
    fun onRewardLoadFail(error: String)
    fun onRewardShowSucceed()
    fun onRewardClosed()
    fun onUserRewarded()
    fun onRewardedVideoStarted()
    fun onRewardedVideoCompleted()
}
