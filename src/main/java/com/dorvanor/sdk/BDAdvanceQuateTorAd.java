/*
 * Loads text-chain ads for one slot on top of the scheduling base. loadSdkAds sends a cash-bid
 * request for each entry whose channel is "bxm_channel" and passes every other entry to
 * handleAdFailure. When the base calls onAdReady, the loaded value is stored in contentAd, which
 * resume and destroy then act on. Listeners are set through the setters, and each failure path
 * checks them for null before calling them.
 */
package com.dorvanor.sdk;

import app.log.AdLogger;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ad.bxm.QuateTorAdContext;
import ad.bxm.QuateTorErrorListener;

import com.dorvanor.sdk.model.QuateTorStyle;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import ads.net.AdInfo;
import app.event.ReportEvent;

import ads.net.AdRequester;

import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.QuateTorLoadCallback;

import channel.TextChainCallback;

import java.util.HashMap;
import java.util.List;

public class BDAdvanceQuateTorAd extends BDAdvanceSchedulingBase {
    public BDAdvanceQuateTorListener quateTorListener;
    public QuateTorStyle quateTorStyle;
    public BDAdvanceCloseViewListener closeViewListener;
    /**
     * Set in onAdReady from the loaded ad's value; resume and destroy do nothing while it is null.
     */
    public TextChainCallback contentAd;
    /** Where the loaded text chain is shown. */
    public ViewGroup container;
    /** reportExtra of the events. */
    public String reportExtra;

    static {
        new HashMap<>();
    }

    /**
     * Passes a null activity and slot id to the base, and container stays null, so destroy only
     * touches contentAd.
     */
    protected BDAdvanceQuateTorAd() {
        super(null, null);
    }

    @Keep
    public BDAdvanceQuateTorAd(Activity activity, ViewGroup container, String adSlotId) {
        super(activity, adSlotId);
        this.container = container;
    }

    /**
     * 处理厂商广告
     *
     * @param adInfoList 广告列表
     */
    @Override
    public final void loadSdkAds(List<AdInfo> adInfoList) {
        // An empty list makes no request and reports code -1000 with the same message
        // finishScheduling uses; a null list throws NullPointerException here instead.
        if (adInfoList.isEmpty()) {
            AdLogger.d("no ad content");
            if (quateTorListener != null) {
                quateTorListener.onAdFailed(-1000, "\u65e0\u5e7f\u544a\u6570\u636e");
            }
            return;
        }

        // Exceptions are caught per entry, so one failing entry does not stop the later ones from
        // loading.
        for (AdInfo adInfo : adInfoList) {
            String type = adInfo.channel;
            if ("bxm_channel".equals(type)) {
                // 自有广告
                QuateTorAdContext adContext = new QuateTorAdContext(getActivity(), this, adInfo);
                try {
                    Context context = adContext.context;
                    FeedContext loader = new FeedContext(context);
                    String codeId = adInfo.codeId;
                    double price = adInfo.maxPrice;
                    double floorPrice = adInfo.minPrice;
                    // fixed 640x320 image request for the text chain
                    AdRequest request = new AdRequest();
                    request.posId = codeId;
                    request.height = 320;
                    request.width = 640;
                    // adCount, adType and priceFloor are fixed at 0, while the price range comes
                    // from adInfo; for example minPrice 1.5 and maxPrice 8.0 become
                    // request.minPrice 1.5 and request.maxPrice 8.0.
                    request.adCount = 0;
                    request.adType = 0;
                    request.sceneName = null;
                    request.priceFloor = 0;
                    request.minPrice = floorPrice;
                    request.maxPrice = price;
                    // The type-3 event with code 1100 is sent before the request, so it is already
                    // recorded if requestCashBid throws and the type-4 failure event follows.
                    ReportEvent event = new ReportEvent(3, 3, adInfo.posId, 1100);
                    event.setAdInfo(adInfo);
                    adContext.quateTorAd.getReportUtils().applyTo(event);
                    event.send(adContext.context);
                    // The style is captured into the callback now, so a later setQuateTorStyle
                    // does not change this request.
                    QuateTorStyle style = adContext.quateTorAd.quateTorStyle;
                    // Load errors raised inside the callback go to this listener, which wraps the
                    // same adContext.
                    QuateTorErrorListener listener = new QuateTorErrorListener(adContext);
                    AdRequester.requestCashBid(loader.context, request,
                            new QuateTorLoadCallback(loader, request, style, listener));
                } catch (Exception e) {
                    // This handles any exception from building the request or sending it. It logs
                    // the message, sends a type-4 event with code 1107 for the slot, and then
                    // passes the slot to handleAdFailure.
                    AdLogger.e(new StringBuilder("[bxm] ").append(e.getMessage()).toString());
                    AdInfo failedInfo = adContext.adSlot;
                    ReportEvent event = new ReportEvent(4, 3, failedInfo.posId, 1107);
                    event.setAdInfo(failedInfo);
                    adContext.quateTorAd.getReportUtils().applyTo(event);
                    event.send(adContext.context);
                    adContext.quateTorAd.handleAdFailure(adContext.adSlot);
                }
            } else {
                // Entries on any other channel are not loaded here and are handed straight to the
                // base's failure handling.
                handleAdFailure(adInfo);
            }
        }
    }

    @Keep
    public void resume() {
        if (contentAd != null) {
            contentAd.resume();
        }
    }

    @Keep
    public void destroy() {
        if (contentAd != null) {
            contentAd.destroy();
        }
        // Clears the container only after contentAd has been destroyed, so the ad's views are
        // removed from the screen as well.
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public final void finishScheduling() {
        // Reports the same -1000 failure as an empty ad list; onAdReady also comes here when
        // nothing was loaded.
        if (quateTorListener != null) {
            quateTorListener.onAdFailed(-1000, "\u65e0\u5e7f\u544a\u6570\u636e");
        }
    }

    @Override
    public final void onAdReady() {
        // Covers both a missing current ad and one whose loaded value was already taken by an
        // earlier call.
        if (currentAd == null || currentAd.loadedAd == null) {
            finishScheduling();
            return;
        }

        String type = currentAd.channel;
        // "app_channel" goes to the base's showChannelAd; any other channel's loaded value must be
        // a TextChainCallback or the cast throws ClassCastException.
        if ("app_channel".equals(type)) {
            showChannelAd();
        } else {
            // 自有广告
            TextChainCallback controller = (TextChainCallback) currentAd.loadedAd.value;
            contentAd = controller;
            contentAd.onAdLoaded(getActivity(), this);
            // 随时回收
            currentAd.loadedAd = null;
        }
    }

    @Keep
    public void setBDAdvanceQuateTorListener(BDAdvanceQuateTorListener listener) {
        this.quateTorListener = listener;
    }

    @Keep
    public void setQuateTorStyle(QuateTorStyle quateTorStyle) {
        this.quateTorStyle = quateTorStyle;
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener listener) {
        this.closeViewListener = listener;
    }
}
