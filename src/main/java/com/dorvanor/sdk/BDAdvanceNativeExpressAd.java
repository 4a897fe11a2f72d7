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
import channel.ExpressAdBase;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/**
 * Native express ad: loadAD schedules the slot's suppliers; the own channel's ads come back to
 * onLoadExpressList as items, and each item's render() hands its drawn view to
 * onAdRenderSuccess, then reports its show, click and close to the same listener.
 */
public class BDAdvanceNativeExpressAd extends BDAdvanceSupplierAd<BDAdvanceNativeExpressListener> {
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
        this.listener = listener;
        this.nativeExpressListener = listener;
        this.advanceListener = listener;
    }

    /** The own ad server's request asks for the slot's express ads (NativeExpressLoadCallback builds them). */
    @Override
    public AdRequester.Callback bxmCallback(AdRequest request, AdInfo adInfo) {
        request.posId = adInfo.posId;
        request.width = expressWidth > 0 ? expressWidth : 640;
        request.height = expressHeight > 0 ? expressHeight : 320;
        request.adCount = adCount;
        return new NativeExpressLoadCallback(new FeedContext(getActivity()), request,
                new NativeExpressErrorListener(new ExpressAdContext(getActivity(), this, adInfo)));
    }

    public void loadNextAd(AdInfo adInfo) {
        handleAdFailure(adInfo);
    }

    @Override
    public void onAdReady() {
        requestId = getReportUtils().uuid;
        List<?> loaded = takeLoadedAd(List.class);
        if (loaded == null) {
            return;
        }
        List<BDAdvanceNativeExpressAdItem> items = new ArrayList<>();
        for (Object item : loaded) {
            if (item instanceof ExpressAdBase) {
                ((ExpressAdBase) item).setAd(this);
                items.add((ExpressAdBase) item);
            }
        }
        if (listener != null) {
            listener.onLoadExpressList(items);
        }
    }
}
