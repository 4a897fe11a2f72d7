package com.dorvanor.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

import ad.bxm.BxmRewardAdHolder;
import ad.bxm.BxmRewardLoadListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.RewardLoadCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import app.event.ReportEvent;
import app.log.AdLogger;
import sdklistener.BxmRewardListener;

/**
 * Rewarded video ad: loadAD schedules the suppliers of the slot; a loaded "bxm_channel" entry
 * keeps a BxmRewardListener that showAd calls to start the video screen.
 */
public class BDAdvanceRewardAd extends BDAdvanceSchedulingBase {
    public BDAdvanceRewardListener listener;
    public String reportExtra;
    public String entryAdId;
    public String activityId;

    public BDAdvanceRewardAd(Activity activity, String adSlotId) {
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
                BxmRewardAdHolder holder = new BxmRewardAdHolder(getActivity(), this, adInfo);
                try {
                    Context context = holder.activity;
                    AdRequest request = new AdRequest();
                    request.posId = adInfo.codeId;
                    request.minPrice = adInfo.minPrice;
                    request.maxPrice = adInfo.maxPrice;
                    request.sceneName = activityId;
                    ReportEvent event = new ReportEvent(3, 3, adInfo.positionId, 1100);
                    event.setAdInfo(adInfo);
                    getReportUtils().applyTo(event);
                    event.send(context);
                    AdRequester.requestCashBid(context, request, new RewardLoadCallback(
                            new FeedContext(context), request, new BxmRewardLoadListener(holder)));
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
            listener.onAdLoad();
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
        } else if (currentAd.loadedAd != null && currentAd.loadedAd.value instanceof BxmRewardListener) {
            BxmRewardListener loaded = (BxmRewardListener) currentAd.loadedAd.value;
            currentAd.loadedAd = null;
            loaded.onAdLoaded(this, getActivity());
        }
    }

    @Keep
    public void setBdAdvanceRewardListener(BDAdvanceRewardListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setActivityId(String activityId) {
        this.activityId = activityId;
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
