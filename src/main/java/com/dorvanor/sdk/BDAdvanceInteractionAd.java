package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bxm.InteractionAdContext;
import ad.bxm.InteractionErrorListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.InteractionLoadCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import channel.InteractionCallback;

/**
 * Interstitial ad: loadAD schedules the suppliers of the slot; a loaded "bxm_channel" entry keeps
 * an InteractionCallback that showAd calls to show the ad.
 */
public class BDAdvanceInteractionAd extends BDAdvanceSupplierAd<BDAdvanceInteractionListener> {
    public String reportExtra;

    public BDAdvanceInteractionAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Override
    public AdRequester.Callback bxmCallback(AdRequest request, AdInfo adInfo) {
        return new InteractionLoadCallback(new FeedContext(getActivity()),
                new InteractionErrorListener(new InteractionAdContext(getActivity(), this, adInfo)));
    }

    @Override
    public void onAdReady() {
        if (listener != null) {
            listener.onAdSuccess();
        }
    }

    /**
     * Shows the loaded ad once: the held loader is cleared so a second call shows nothing.
     */
    @Keep
    public void showAd() {
        InteractionCallback loaded = takeLoadedAd(InteractionCallback.class);
        if (loaded != null) {
            loaded.onInteractionAdLoaded(getActivity(), this);
        }
    }

    @Keep
    public void setBdAdvanceInteractionListener(BDAdvanceInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAppAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
