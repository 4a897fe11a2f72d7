package com.dorvanor.sdk;

import ad.bridge.FloatIconCallback;
import ad.bridge.FloatIconLoadCallback;
import ad.view.AdController;

import adcallback.AdRequest;
import adcallback.FloatIconAdLoadCallback;
import adcallback.FeedLoadListener;
import adcallback.FeedContext;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ads.net.AdRequester;

/**
 * Float icon ad shown in the container the caller gives (the button ad's twin): loadAd asks the
 * ad server for one ad through FloatIconAdLoadCallback, ad.view.AdController draws its icon into
 * an AdContainerView and FloatIconCallback puts that into the container. The ad's config can ask
 * for a new ad every refreshIntervalTime seconds (refreshModel "1") or after each click
 * (refreshModel "2"); those requests go through FloatIconLoadCallback.
 */
public class BDAdvanceFloatIconAd extends BDAdvanceRefreshAd<BDAdvanceFloatIconListener> {

    /** The controller of the ad on show; set once the first ad is drawn. */
    public AdController controller;

    @Keep
    public BDAdvanceFloatIconAd(Activity activity, ViewGroup viewGroup, String slotId) {
        super(activity, viewGroup, slotId);
    }

    @Keep
    public void setBdAdvanceFloatIconListener(BDAdvanceFloatIconListener listener) {
        this.listener = listener;
    }

    @Override
    public AdRequester.Callback newLoadCallback(FeedContext feedContext, AdRequest request, boolean refresh) {
        return new FloatIconAdLoadCallback(feedContext, request, refresh ? new FloatIconLoadCallback(this) : new FeedLoadListener() {
            @Override
            public void onAdLoaded(AdController controller) {
                reportLoaded();
                controller.listener = new FloatIconCallback(BDAdvanceFloatIconAd.this, controller);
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
