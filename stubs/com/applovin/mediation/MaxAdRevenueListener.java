// Stand-in for AppLovin MAX's MaxAdRevenueListener: paid-revenue events.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
