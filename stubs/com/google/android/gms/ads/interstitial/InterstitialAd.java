// Stand-in for Google Mobile Ads' InterstitialAd: the type only, since no interstitial ever loads.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
