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
import feedresult.FeedAdList;

/**
 * Feed video ad: loadAD schedules the slot's suppliers; the own channel's ads come back to
 * onLoadAd as items, each a video view that render() fills and plays, and that reports its show,
 * click, end and close to the item's FeedVideoAdListener.
 */
public class BDAdvanceFeedVideoAd extends BDAdvanceSupplierAd<BDAdvanceFeedVideoListener> {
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

    /** The own ad server's request asks for the slot's video ads (FeedAdLoadHandler builds them). */
    @Override
    public AdRequester.Callback bxmCallback(AdRequest request, AdInfo adInfo) {
        request.posId = adInfo.posId;
        request.adCount = adCount;
        return new FeedAdLoadHandler(new FeedContext(getActivity()), request,
                new FeedErrorListener(new FeedVideoHolder(getActivity(), this, adInfo)));
    }

    /** The own channel loaded: its items are kept for onAdReady. */
    public void onFeedLoaded(AdInfo adInfo, FeedAdList adList) {
        onAdFetched(adInfo, new ValueHolder(adList));
    }

    /** The own channel has no ad: the next supplier is tried. */
    public void onFeedFailed(AdInfo adInfo) {
        handleAdFailure(adInfo);
    }

    @Override
    public void onAdReady() {
        requestId = getReportUtils().uuid;
        FeedAdList loaded = takeLoadedAd(FeedAdList.class);
        if (loaded == null) {
            return;
        }
        List<BDAdvanceFeedVideoAdItem> items = new ArrayList<>();
        for (BDAdvanceFeedVideoAdItem item : loaded.items) {
            item.setBDAdvanceFeedVideoAd(this);
            items.add(item);
        }
        if (listener != null) {
            listener.onLoadAd(items);
        }
    }

    @Override
    public void finishScheduling() {
        if (listener != null) {
            listener.onAdFailed(-1000, NO_AD);
        }
    }
}
