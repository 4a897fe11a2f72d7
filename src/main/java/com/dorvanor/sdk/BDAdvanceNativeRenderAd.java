package com.dorvanor.sdk;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import ad.bxm.NativeRenderAdContext;
import ad.bxm.NativeRenderErrorListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.NativeFeedCallback;
import ads.net.AdRequester;
import app.log.AdLogger;

/**
 * Native render ad: loadAD asks the own ad server for the slot's ads and hands them to
 * onLoadAd as items; the caller draws each item's title, images and icon in its own views and
 * registers them, and the item then reports show and click.
 */
public class BDAdvanceNativeRenderAd extends BDAdvanceBaseAppNative {
    public final Context context;
    public final String adSpotId;
    public BDAdvanceNativeRenderListener renderListener;
    public int adCount = 1;

    @Keep
    public BDAdvanceNativeRenderAd(Context context, String adSpotId) {
        this.context = context;
        this.adSpotId = adSpotId;
    }

    @Keep
    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    @Keep
    public void setBDAdvanceNativeRenderListener(BDAdvanceNativeRenderListener listener) {
        this.renderListener = listener;
    }

    @Keep
    public void loadAD() {
        if (TextUtils.isEmpty(adSpotId)) {
            AdLogger.d("Ad slot ID cannot be empty");
            return;
        }
        NativeRenderAdContext renderContext = new NativeRenderAdContext(context, this, adSpotId);
        AdRequest request = new AdRequest();
        request.posId = adSpotId;
        request.adCount = adCount;
        renderContext.getReportUtils().newCodeEvent(3, 3, 1100, adSpotId).send(context);
        FeedContext feedContext = new FeedContext(context);
        AdRequester.requestCashBid(feedContext.context, request,
                new NativeFeedCallback(feedContext, request, new NativeRenderErrorListener(renderContext)));
    }
}
