/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.impl.sdk;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapterError;

/**
 * The load and show flow of a full-screen ad: load answers loaded (or the invalid ad unit error),
 * show reports displayed and the revenue, then what the format adds (the reward), then hidden.
 * The listener is read when each callback runs, so the latest setListener gets it.
 */
public abstract class FullscreenStandIn {
    protected final String adUnitId;
    protected MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private StandInAd loadedAd;
    private boolean showing;
    private boolean destroyed;

    protected FullscreenStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        StandInAd.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            MaxError error = StandInAd.checkAdUnitId(adUnitId);
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
                return;
            }
            loadedAd = new StandInAd(adUnitId);
            listener.onAdLoaded(loadedAd);
        });
    }

    public boolean isReady() {
        return loadedAd != null && !showing && !destroyed;
    }

    public void showAd() {
        if (!isReady()) {
            StandInAd failed = new StandInAd(adUnitId);
            StandInAd.post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(failed, new MaxAdapterError(StandInAd.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
                }
            });
            return;
        }
        StandInAd ad = loadedAd;
        loadedAd = null;
        showing = true;
        StandInAd.post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
        StandInAd.post(() -> onShown(ad));
        StandInAd.post(() -> {
            showing = false;
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
    }

    /** What the format reports between displayed and hidden. */
    protected void onShown(StandInAd ad) {
    }

    public void destroy() {
        destroyed = true;
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
