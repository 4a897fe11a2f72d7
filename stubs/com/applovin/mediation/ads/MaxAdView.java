/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.StandInAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * A banner view: loadAd answers loaded (or the invalid ad unit error); a loaded ad reports
 * displayed and its revenue once the view is on screen.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private StandInAd loadedAd;
    private boolean displayed;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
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
            displayed = false;
            listener.onAdLoaded(loadedAd);
            reportDisplayed();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInAd.post(this::reportDisplayed);
    }

    private void reportDisplayed() {
        if (loadedAd == null || displayed || destroyed || !isAttachedToWindow()) {
            return;
        }
        displayed = true;
        if (listener != null) {
            listener.onAdDisplayed(loadedAd);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(loadedAd);
        }
    }

    /**
     * Only a flag changes in this stub; it is never read, and nothing reloads. MAX refreshes
     * banners on a timer while auto-refresh is on.
     */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
