/*
 * Suspends for time milliseconds, then reports a failure unless the rewarded ad is ready or an ad
 * is showing.
 */
package com.altevan.ironsourcelib

import com.altevan.ironsourcelib.callback_applovin.RewardCallback
import kotlinx.coroutines.delay

suspend fun checkRewardAfterDelay(time: Long, rewardCallback: RewardCallback) {
    delay(time)
    if (!ApplovinUtil.rewardAd.isReady() && !ApplovinUtil.isInterstitialAdShowing) rewardCallback.onRewardLoadFail("!IronSource.isInterstitialReady()")
}
