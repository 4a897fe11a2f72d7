/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.sdk.StandInAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/** Each loadAd answers a new ad rendered in the default template (or the invalid ad unit error). */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        StandInAd.post(() -> {
            if (listener == null) {
                return;
            }
            MaxError error = StandInAd.checkAdUnitId(adUnitId);
            if (error != null) {
                listener.onNativeAdLoadFailed(adUnitId, error);
                return;
            }
            StandInAd ad = new StandInAd(adUnitId);
            listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
