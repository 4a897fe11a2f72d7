package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import ad.bxm.FeedErrorListener;
import ad.bxm.FeedVideoHolder;
import adcallback.AdRequest;
import adcallback.FeedAdLoadHandler;
import adcallback.FeedContext;
import ads.net.AdInfo;
import ads.net.AdRequester;
import app.config.ValueHolder;
import app.event.ReportEvent;
import app.log.AdLogger;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;
import feedresult.FeedAdList;

/**
 * Feed video ad: loadAD schedules the slot's suppliers; the own channel's ads come back to
 * onLoadAd as items, each a video view that render() fills and plays, and that reports its show,
 * click, end and close to the item's FeedVideoAdListener.
 */
public class BDAdvanceFeedVideoAd extends BDAdvanceSchedulingBase {
    public BDAdvanceFeedVideoListener listener;
    public int adCount = 1;
    public String requestId;

    @Keep
    public BDAdvanceFeedVideoAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Keep
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    @Keep
    public void setBDAdvanceFeedVideoListener(BDAdvanceFeedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadSdkAds(List<AdInfo> adInfoList) {
        if (adInfoList.isEmpty()) {
            finishScheduling();
            return;
        }
        for (AdInfo adInfo : adInfoList) {
            if ("bxm_channel".equals(adInfo.channel)) {
                loadBxmAd(adInfo);
            } else if ("app_channel".equals(adInfo.channel)) {
                loadChannelAd(adInfo);
            } else {
                handleAdFailure(adInfo);
            }
        }
    }

    /** Asks the own ad server for the slot's video ads (FeedAdLoadHandler builds them). */
    private void loadBxmAd(AdInfo adInfo) {
        FeedVideoHolder holder = new FeedVideoHolder(getActivity(), this, adInfo);
        try {
            AdRequest request = new AdRequest();
            request.posId = adInfo.posId;
            request.adCount = adCount;
            request.minPrice = adInfo.minPrice;
            request.maxPrice = adInfo.maxPrice;
            ReportEvent event = new ReportEvent(3, 3, adInfo.positionId, 1100);
            event.setAdInfo(adInfo);
            getReportUtils().applyTo(event);
            event.send(getActivity());
            FeedContext feedContext = new FeedContext(getActivity());
            AdRequester.requestCashBid(feedContext.context, request,
                    new FeedAdLoadHandler(feedContext, request, new FeedErrorListener(holder)));
        } catch (Exception e) {
            AdLogger.logInfo("[bxm] " + e.getMessage());
            handleAdFailure(adInfo);
        }
    }

    /** The own channel loaded: its items are kept for onAdReady. */
    public void onFeedLoaded(AdInfo adInfo, FeedAdList adList) {
        onAdFetched(adInfo, new ValueHolder(adList));
    }

    /** The own channel has no ad: the next supplier is tried. */
    public void onFeedFailed(AdInfo adInfo) {
        handleAdFailure(adInfo);
    }

    public void f(AdInfo adInfo) {
        handleAdFailure(adInfo);
    }

    @Override
    public void onAdReady() {
        requestId = getReportUtils().uuid;
        if (currentAd == null) {
            return;
        }
        if ("app_channel".equals(currentAd.channel)) {
            showChannelAd();
            return;
        }
        if (currentAd.loadedAd == null || !(currentAd.loadedAd.value instanceof FeedAdList)) {
            return;
        }
        List<BDAdvanceFeedVideoAdItem> items = new ArrayList<>();
        for (BDAdvanceFeedVideoAdItem item : ((FeedAdList) currentAd.loadedAd.value).items) {
            item.setBDAdvanceFeedVideoAd(this);
            items.add(item);
        }
        currentAd.loadedAd = null;
        if (listener != null) {
            listener.onLoadAd(items);
        }
    }

    @Override
    public void finishScheduling() {
        if (listener != null) {
            listener.onAdFailed(-1000, "\u65e0\u5e7f\u544a\u6570\u636e");
        }
    }
}
