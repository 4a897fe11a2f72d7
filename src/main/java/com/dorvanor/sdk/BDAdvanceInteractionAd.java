package com.dorvanor.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

import ad.bxm.InteractionAdContext;
import ad.bxm.InteractionErrorListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.InteractionLoadCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import app.event.ReportEvent;
import app.log.AdLogger;
import channel.InteractionCallback;

/**
 * Interstitial ad: loadAD schedules the suppliers of the slot; a loaded "bxm_channel" entry keeps
 * an InteractionCallback that showAd calls to show the ad.
 */
public class BDAdvanceInteractionAd extends BDAdvanceSchedulingBase {
    public BDAdvanceInteractionListener listener;
    public String reportExtra;

    public BDAdvanceInteractionAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Override
    public void loadSdkAds(List<AdInfo> adInfoList) {
        if (adInfoList.isEmpty()) {
            finishScheduling();
            return;
        }
        for (AdInfo adInfo : adInfoList) {
            if ("bxm_channel".equals(adInfo.channel)) {
                InteractionAdContext adContext = new InteractionAdContext(getActivity(), this, adInfo);
                try {
                    Context context = adContext.activity;
                    AdRequest request = new AdRequest();
                    request.posId = adInfo.codeId;
                    request.minPrice = adInfo.minPrice;
                    request.maxPrice = adInfo.maxPrice;
                    ReportEvent event = new ReportEvent(3, 3, adInfo.positionId, 1100);
                    event.setAdInfo(adInfo);
                    getReportUtils().applyTo(event);
                    event.send(context);
                    AdRequester.requestCashBid(context, request, new InteractionLoadCallback(
                            new FeedContext(context), new InteractionErrorListener(adContext)));
                } catch (Exception e) {
                    AdLogger.e("[bxm] " + e.getMessage());
                    ReportEvent event = new ReportEvent(4, 3, adInfo.positionId, 1107);
                    event.setAdInfo(adInfo);
                    getReportUtils().applyTo(event);
                    event.send(getActivity());
                    handleAdFailure(adInfo);
                }
            } else if ("app_channel".equals(adInfo.channel)) {
                loadChannelAd(adInfo);
            } else {
                handleAdFailure(adInfo);
            }
        }
    }

    @Override
    public void onAdReady() {
        if (listener != null) {
            listener.onAdSuccess();
        }
    }

    @Override
    public void finishScheduling() {
        if (listener != null) {
            listener.onAdFailed(-1000, "\u65e0\u5e7f\u544a\u6570\u636e");
        }
    }

    /**
     * Shows the loaded ad once: the held loader is cleared so a second call shows nothing.
     */
    @Keep
    public void showAd() {
        if (currentAd == null) {
            return;
        }
        if ("app_channel".equals(currentAd.channel)) {
            showChannelAd();
        } else if (currentAd.loadedAd != null && currentAd.loadedAd.value instanceof InteractionCallback) {
            InteractionCallback loaded = (InteractionCallback) currentAd.loadedAd.value;
            currentAd.loadedAd = null;
            loaded.onInteractionAdLoaded(getActivity(), this);
        }
    }

    @Keep
    public void setBdAdvanceInteractionListener(BDAdvanceInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAppAdShow() {
        super.onAppAdShow();
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAppAdClicked() {
        super.onAppAdClicked();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAppAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
