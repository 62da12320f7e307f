// Stand-in for AppLovin MAX's MaxNativeAdLoader: it never fills; loadAd reports no fill to its listener on the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill"));
            }
        });
    }

    /**
     * No ad ever loads, so there is nothing to draw into the view.
     */
    public void render(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void destroy(MaxAd ad) {
    }
}
