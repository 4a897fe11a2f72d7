/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.impl.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapterError;

/**
 * An ad of the stand-in: it is served by the stand-in itself ("AppLovin"), its placement is its ad
 * unit id, and it earns no revenue. Callbacks run on the main thread, as MAX's do.
 */
public final class StandInAd implements MaxAd {
    public static final int INVALID_AD_UNIT_ID = -5603;
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    private final String adUnitId;

    public StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** MAX answers an empty ad unit id with this error instead of an ad. */
    public static MaxError checkAdUnitId(String adUnitId) {
        return TextUtils.isEmpty(adUnitId) ? new MaxAdapterError(INVALID_AD_UNIT_ID, "Invalid ad unit id") : null;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public double getRevenue() {
        return 0;
    }
}
