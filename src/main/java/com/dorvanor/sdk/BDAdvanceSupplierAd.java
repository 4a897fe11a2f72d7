package com.dorvanor.sdk;

import android.app.Activity;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import java.util.List;

import adcallback.AdRequest;
import ads.net.AdInfo;
import ads.net.AdRequester;
import app.event.ReportEvent;
import app.log.AdLogger;

/**
 * What the scheduled formats (reward, full video, interstitial, splash, banner, native express)
 * and feed video share: each supplier of the slot is loaded by its channel, the own channel
 * ("bxm_channel") through the ad server, and the format's listener hears failure, show and click
 * (feed video's, which is no BDAdvanceBaseListener, hears its failure only).
 */
public abstract class BDAdvanceSupplierAd<L> extends BDAdvanceSchedulingBase {
    public static final String NO_AD = "\u65e0\u5e7f\u544a\u6570\u636e";
    public L listener;

    public BDAdvanceSupplierAd(Activity activity, String adSlotId) {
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
                loadBxmAd(adInfo);
            } else if ("app_channel".equals(adInfo.channel)) {
                loadChannelAd(adInfo);
            } else {
                handleAdFailure(adInfo);
            }
        }
    }

    /** Asks the own ad server for the supplier's ad (reported 1100); a failure (1107) tries the next supplier. */
    public void loadBxmAd(AdInfo adInfo) {
        try {
            AdRequest request = new AdRequest();
            request.posId = adInfo.codeId;
            request.minPrice = adInfo.minPrice;
            request.maxPrice = adInfo.maxPrice;
            report(3, adInfo, 1100);
            AdRequester.requestCashBid(getActivity(), request, bxmCallback(request, adInfo));
        } catch (Exception e) {
            AdLogger.e("[bxm] " + e.getMessage());
            report(4, adInfo, 1107);
            handleAdFailure(adInfo);
        }
    }

    /**
     * The format's callback for the own server's answer; it may add its own fields to the request.
     * (A format whose own channel loads another way overrides loadBxmAd instead.)
     */
    public AdRequester.Callback bxmCallback(AdRequest request, AdInfo adInfo) {
        return null;
    }

    public final void report(int type, AdInfo adInfo, int code) {
        ReportEvent event = new ReportEvent(type, 3, adInfo.positionId, code);
        event.setAdInfo(adInfo);
        getReportUtils().applyTo(event);
        event.send(getActivity());
    }

    /**
     * The current supplier's ad, once: the app channel's is shown by its listener (null then); the
     * own channel's loaded ad of the given type is handed over and cleared.
     */
    public final <T> T takeLoadedAd(Class<T> type) {
        if (currentAd == null) {
            return null;
        }
        if ("app_channel".equals(currentAd.channel)) {
            showChannelAd();
        } else if (currentAd.loadedAd != null && type.isInstance(currentAd.loadedAd.value)) {
            T loaded = type.cast(currentAd.loadedAd.value);
            currentAd.loadedAd = null;
            return loaded;
        }
        return null;
    }

    @Override
    public void finishScheduling() {
        if (listener instanceof BDAdvanceBaseListener) {
            ((BDAdvanceBaseListener) listener).onAdFailed(-1000, NO_AD);
        }
    }

    @Override
    public void onAppAdShow() {
        super.onAppAdShow();
        if (listener instanceof BDAdvanceBaseListener) {
            ((BDAdvanceBaseListener) listener).onAdShow();
        }
    }

    @Override
    public void onAppAdClicked() {
        super.onAppAdClicked();
        if (listener instanceof BDAdvanceBaseListener) {
            ((BDAdvanceBaseListener) listener).onAdClicked();
        }
    }
}
