package com.dorvanor.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

import ad.bxm.SplashAdHolder;
import ad.bxm.SplashErrorListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.SplashLoadCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import app.event.ReportEvent;
import app.log.AdLogger;
import sdklistener.BxmSplashListener;

/**
 * Splash ad: loadAD schedules the suppliers of the slot; once one is loaded the listener hears
 * onAdSuccess and the splash (image or video, with its "Ns Skip" countdown) goes into the
 * container. It closes (onClose) when skipped or when the countdown ends.
 */
public class BDAdvanceSplashAd extends BDAdvanceSchedulingBase {
    public final ViewGroup container;
    public BDAdvanceSplashListener listener;
    public String reportExtra;
    public String requestId;
    /** The loaded splash on screen; cleared when it closes. */
    public BxmSplashListener splashAdapter;
    /** The size a CSJ (Pangle) splash is rendered at. */
    public int csjWidth;
    public int csjHeight;

    @Keep
    public BDAdvanceSplashAd(Activity activity, ViewGroup container, String adSlotId) {
        super(activity, adSlotId);
        this.container = container;
    }

    @Keep
    public BDAdvanceSplashAd setCsjAcceptedSize(int width, int height) {
        this.csjWidth = width;
        this.csjHeight = height;
        return this;
    }

    @Keep
    public void setSplashListener(BDAdvanceSplashListener listener) {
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
                SplashAdHolder holder = new SplashAdHolder(getActivity(), this, adInfo);
                try {
                    Context context = holder.context;
                    AdRequest request = new AdRequest();
                    request.posId = adInfo.codeId;
                    request.minPrice = adInfo.minPrice;
                    request.maxPrice = adInfo.maxPrice;
                    ReportEvent event = new ReportEvent(3, 3, adInfo.positionId, 1100);
                    event.setAdInfo(adInfo);
                    getReportUtils().applyTo(event);
                    event.send(context);
                    AdRequester.requestCashBid(context, request, new SplashLoadCallback(
                            new FeedContext(context), new SplashErrorListener(holder)));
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

    /** A splash shows as soon as it is loaded: the listener hears success, then it is put up. */
    @Override
    public void onAdReady() {
        requestId = getReportUtils().uuid;
        if (listener != null) {
            listener.onAdSuccess();
        }
        if ("app_channel".equals(currentAd.channel)) {
            showChannelAd();
        } else if (currentAd.loadedAd != null && currentAd.loadedAd.value instanceof BxmSplashListener) {
            splashAdapter = (BxmSplashListener) currentAd.loadedAd.value;
            currentAd.loadedAd = null;
            splashAdapter.onAdLoaded(getActivity(), this, container);
        }
    }

    @Override
    public void finishScheduling() {
        if (listener != null) {
            listener.onAdFailed(-1000, "\u65e0\u5e7f\u544a\u6570\u636e");
        }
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
            listener.onClose();
        }
    }
}
