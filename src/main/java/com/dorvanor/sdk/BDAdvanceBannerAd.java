package com.dorvanor.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ad.banner2.BannerAdView;
import ad.bridge.BannerRefreshTimer;
import ad.bxm.BannerAdHolder;
import ad.bxm.BxmBannerLoadListener;
import ads.net.AdConfig;
import ads.net.AdInfo;
import sdklistener.BxmBannerListener;

/**
 * Banner ad shown in the container the caller gives: loadAD schedules the suppliers of the slot
 * and answers onAdSuccess; showAd then renders the loaded ad into the container. The ad's config
 * can ask for a new ad every refreshIntervalTime seconds after a show (refreshModel "1") or after
 * each click (refreshModel "2").
 */
public class BDAdvanceBannerAd extends BDAdvanceSupplierAd<BDAdvanceBannerListener> {
    public final ViewGroup container;
    /** adType and adCount of the banner request. */
    public int adType;
    public int adCount;
    public String reportExtra;
    public String requestId;
    public boolean reloadOnClick;
    /** Seconds between timed refreshes; 0 for none. */
    public int refreshSeconds;
    public BannerRefreshTimer refreshTimer;
    /** The size a CSJ (Pangle) banner is rendered at; the own channel always asks 640x320. */
    public int csjWidth;
    public int csjHeight;

    @Keep
    public BDAdvanceBannerAd(Activity activity, ViewGroup container, String adSlotId) {
        super(activity, adSlotId);
        this.container = container;
    }

    @Keep
    public void setBDAdvanceBannerListener(BDAdvanceBannerListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setCsjAcceptedSize(int width, int height) {
        this.csjWidth = width;
        this.csjHeight = height;
    }

    @Override
    public void loadBxmAd(AdInfo adInfo) {
        new BannerAdHolder(getActivity(), this, adInfo, container).loadBannerAd();
    }

    @Override
    public void onAdReady() {
        requestId = getReportUtils().uuid;
        if (listener != null) {
            listener.onAdSuccess();
        }
    }

    /**
     * Renders the loaded ad into the container once: the held loader is cleared, so a second call
     * shows nothing until the next load.
     */
    @Keep
    public void showAd() {
        BxmBannerListener loaded = takeLoadedAd(BxmBannerListener.class);
        if (loaded != null) {
            if (loaded instanceof BxmBannerLoadListener) {
                applyRefresh(((BxmBannerLoadListener) loaded).holder);
            }
            loaded.onAdLoaded(this, container);
        }
    }

    private void applyRefresh(BannerAdHolder holder) {
        AdConfig config = holder != null && holder.contract instanceof BannerAdView
                ? ((BannerAdView) holder.contract).adData.config : null;
        reloadOnClick = config != null && "2".equals(config.refreshModel);
        refreshSeconds = config != null && "1".equals(config.refreshModel) ? config.refreshIntervalTime : 0;
    }

    /** The banner is on screen: tells the listener, and starts the timed refresh if asked for. */
    public void notifyAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        if (refreshSeconds > 0) {
            cancelRefresh();
            refreshTimer = new BannerRefreshTimer(this, refreshSeconds * 1000L);
            refreshTimer.start();
        }
    }

    /** The loaded ad could not be drawn into the container. */
    public void notifyAdFailed(AdInfo adInfo) {
        if (listener != null) {
            listener.onAdFailed(-1003, "render failed");
        }
    }

    public void cancelRefresh() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }
}
