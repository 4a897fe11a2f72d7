package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bxm.FullVideoAdContext;
import ad.bxm.FullVideoErrorListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.FullVideoLoadCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import sdklistener.BxmFullVideoListener;

/**
 * Full-screen video ad: loadAD schedules the suppliers of the slot; a loaded "bxm_channel" entry
 * keeps a BxmFullVideoListener that showAd calls to open the video screen.
 */
public class BDAdvanceFullVideoAd extends BDAdvanceSupplierAd<BDAdvanceFullVideoListener> {
    public String reportExtra;

    public BDAdvanceFullVideoAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Override
    public AdRequester.Callback bxmCallback(AdRequest request, AdInfo adInfo) {
        return new FullVideoLoadCallback(new FeedContext(getActivity()),
                new FullVideoErrorListener(new FullVideoAdContext(getActivity(), this, adInfo)));
    }

    @Override
    public void onAdReady() {
        if (listener != null) {
            listener.onAdLoad();
        }
    }

    /**
     * Shows the loaded ad once: the held loader is cleared so a second call shows nothing.
     */
    @Keep
    public void showAd() {
        BxmFullVideoListener loaded = takeLoadedAd(BxmFullVideoListener.class);
        if (loaded != null) {
            loaded.onAdLoaded(this, getActivity());
        }
    }

    @Keep
    public void setBdAdvanceRewardListener(BDAdvanceFullVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAppAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
