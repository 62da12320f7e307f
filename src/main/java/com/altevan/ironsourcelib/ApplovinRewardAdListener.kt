/*
 * Passes AppLovin MAX rewarded-ad events to a RewardCallback, including the reward grant and the
 * video start and completion. It writes the same ApplovinUtil fields as the interstitial listener,
 * so the show timestamp and the showing flag cover rewarded ads as well as interstitials.
 */
package com.altevan.ironsourcelib

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.altevan.ironsourcelib.callback_applovin.RewardCallback

class ApplovinRewardAdListener(
    private val rewardCallback: RewardCallback
) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        ApplovinUtil.loadInterstitialFailed = false
        rewardCallback.onRewardReady()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        rewardCallback.onRewardLoadFail(error.toString())
        ApplovinUtil.loadInterstitialFailed = true
        // Clearing the showing flag here lets checkRewardAfterDelay report a failure, because that
        // check stays silent while the flag is set.
        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdDisplayed(ad: MaxAd) {
        rewardCallback.onRewardShowSucceed()
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        rewardCallback.onRewardClosed()
        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A display failure goes through the load-failure callback, but unlike the load path it
        // leaves the shared flags unchanged.
        rewardCallback.onRewardLoadFail(error.toString())
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        rewardCallback.onUserRewarded()
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
        rewardCallback.onRewardedVideoStarted()
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
        rewardCallback.onRewardedVideoCompleted()
    }
}
