package com.dorvanor.sdk;

import ad.bridge.ButtonAdCallback;
import ad.bridge.ButtonLoadCallback;
import ad.view.AdController;

import adcallback.AdRequest;
import adcallback.ExpressLoadCallback;
import adcallback.FeedAdCallback;
import adcallback.FeedContext;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ads.net.AdRequester;

/**
 * Button ad shown in the container the caller gives (modelled on BDAdvancePicTextAd): loadAd
 * asks the ad server for one ad, ad.view.AdController draws its image into an AdContainerView
 * and ButtonAdCallback puts that into the container. The ad's config can ask for a new ad every
 * refreshIntervalTime seconds (refreshModel "1") or after each click (refreshModel "2"); those
 * requests go through ButtonLoadCallback.
 */
public class BDAdvanceButtonAd extends BDAdvanceRefreshAd<BDAdvanceButtonListener> {

    /** The controller of the ad on show; set once the first ad is drawn. */
    public AdController controller;

    @Keep
    public BDAdvanceButtonAd(Activity activity, ViewGroup viewGroup, String slotId) {
        super(activity, viewGroup, slotId);
    }

    @Keep
    public void setBdAdvanceButtonListener(BDAdvanceButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public AdRequester.Callback newLoadCallback(FeedContext feedContext, AdRequest request, boolean refresh) {
        return new ExpressLoadCallback(feedContext, request, refresh ? new ButtonLoadCallback(this) : new FeedAdCallback() {
            @Override
            public void onAdLoaded(AdController controller) {
                reportLoaded();
                controller.listener = new ButtonAdCallback(BDAdvanceButtonAd.this, controller);
                controller.showDialog();
            }

            @Override
            public void onError(int code, String error) {
                loadFailed(code, error);
            }
        });
    }

    @Override
    public int refreshSeconds() {
        return controller == null ? 0 : controller.getDisplayType();
    }

    @Override
    public boolean timedRefresh() {
        return controller != null && controller.hasTypeOne;
    }
}
