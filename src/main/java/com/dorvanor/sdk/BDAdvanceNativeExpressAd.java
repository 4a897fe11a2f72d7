package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import ad.bxm.ExpressAdContext;
import ad.bxm.NativeExpressErrorListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.NativeExpressLoadCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import app.config.ValueHolder;
import app.event.ReportEvent;
import app.log.AdLogger;
import channel.ExpressAdBase;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

/**
 * Native express ad: loadAD schedules the slot's suppliers; the own channel's ads come back to
 * onLoadExpressList as items, and each item's render() hands its drawn view to
 * onAdRenderSuccess, then reports its show, click and close to the same listener.
 */
public class BDAdvanceNativeExpressAd extends BDAdvanceSchedulingBase {
    public BDAdvanceNativeExpressListener nativeExpressListener;
    /** The same listener, as the views' show/click/deeplink target. */
    public BDAdvanceBaseListener advanceListener;
    public int adCount = 1;
    public int expressWidth;
    public int expressHeight;
    public int csjWidth;
    public int csjHeight;
    public int adScene;
    /** reportExtra of the events. */
    public String p;
    public String requestId;

    @Keep
    public BDAdvanceNativeExpressAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Keep
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    @Keep
    public void setExpressViewAcceptedSize(int width, int height) {
        this.expressWidth = width;
        this.expressHeight = height;
    }

    @Keep
    public void setCsjImageAcceptedSize(int width, int height) {
        this.csjWidth = width;
        this.csjHeight = height;
    }

    @Keep
    public void registerBxmAdvanceExpressListener(BDAdvanceNativeExpressListener listener) {
        this.nativeExpressListener = listener;
        this.advanceListener = listener;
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

    /** Asks the own ad server for the slot's express ads (NativeExpressLoadCallback builds them). */
    private void loadBxmAd(AdInfo adInfo) {
        ExpressAdContext expressContext = new ExpressAdContext(getActivity(), this, adInfo);
        try {
            AdRequest request = new AdRequest();
            request.posId = adInfo.posId;
            request.width = expressWidth > 0 ? expressWidth : 640;
            request.height = expressHeight > 0 ? expressHeight : 320;
            request.adCount = adCount;
            request.minPrice = adInfo.minPrice;
            request.maxPrice = adInfo.maxPrice;
            ReportEvent event = new ReportEvent(3, 3, adInfo.positionId, 1100);
            event.setAdInfo(adInfo);
            getReportUtils().applyTo(event);
            event.send(getActivity());
            FeedContext feedContext = new FeedContext(getActivity());
            AdRequester.requestCashBid(feedContext.context, request,
                    new NativeExpressLoadCallback(feedContext, request, new NativeExpressErrorListener(expressContext)));
        } catch (Exception e) {
            AdLogger.logInfo("[bxm] " + e.getMessage());
            ReportEvent event = new ReportEvent(4, 3, adInfo.positionId, 1107);
            event.setAdInfo(adInfo);
            getReportUtils().applyTo(event);
            event.send(getActivity());
            handleAdFailure(adInfo);
        }
    }

    /** The own channel loaded: its items (ValueHolder of ExpressAdBase) are kept for onAdReady. */
    public void c(AdInfo adInfo, ValueHolder items) {
        onAdFetched(adInfo, items);
    }

    /** The own channel has no ad: the next supplier is tried. */
    public void f(AdInfo adInfo) {
        handleAdFailure(adInfo);
    }

    public void loadNextAd(AdInfo adInfo) {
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
        if (currentAd.loadedAd == null || !(currentAd.loadedAd.value instanceof List)) {
            return;
        }
        List<BDAdvanceNativeExpressAdItem> items = new ArrayList<>();
        for (Object item : (List<?>) currentAd.loadedAd.value) {
            if (item instanceof ExpressAdBase) {
                ((ExpressAdBase) item).setAd(this);
                items.add((ExpressAdBase) item);
            }
        }
        currentAd.loadedAd = null;
        if (nativeExpressListener != null) {
            nativeExpressListener.onLoadExpressList(items);
        }
    }

    @Override
    public void finishScheduling() {
        if (nativeExpressListener != null) {
            nativeExpressListener.onAdFailed(-1000, "\u65e0\u5e7f\u544a\u6570\u636e");
        }
    }

    @Override
    public void onAppAdShow() {
        super.onAppAdShow();
        if (nativeExpressListener != null) {
            nativeExpressListener.onAdShow();
        }
    }

    @Override
    public void onAppAdClicked() {
        super.onAppAdClicked();
        if (nativeExpressListener != null) {
            nativeExpressListener.onAdClicked();
        }
    }
}
