// Stand-in for Google Mobile Ads' NativeAd: the type only, since no native ad ever loads.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
