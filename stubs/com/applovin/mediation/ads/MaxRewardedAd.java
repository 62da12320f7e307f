// Stand-in for AppLovin MAX's MaxRewardedAd: never ready.
package com.applovin.mediation.ads;

public class MaxRewardedAd {

    public boolean isReady() {
        return false;
    }
}
