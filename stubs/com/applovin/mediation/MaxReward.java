// Stand-in for AppLovin MAX's MaxReward: the type only, since no rewarded ad ever shows.
package com.applovin.mediation;

public interface MaxReward {
}
