package com.dorvanor.sdk;

import android.app.Activity;

import androidx.annotation.Keep;

import ad.bxm.BxmRewardAdHolder;
import ad.bxm.BxmRewardLoadListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.RewardLoadCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import sdklistener.BxmRewardListener;

/**
 * Rewarded video ad: loadAD schedules the suppliers of the slot; a loaded "bxm_channel" entry
 * keeps a BxmRewardListener that showAd calls to start the video screen.
 */
public class BDAdvanceRewardAd extends BDAdvanceSupplierAd<BDAdvanceRewardListener> {
    public String reportExtra;
    public String entryAdId;
    public String activityId;

    public BDAdvanceRewardAd(Activity activity, String adSlotId) {
        super(activity, adSlotId);
    }

    @Override
    public AdRequester.Callback bxmCallback(AdRequest request, AdInfo adInfo) {
        request.sceneName = activityId;
        return new RewardLoadCallback(new FeedContext(getActivity()), request,
                new BxmRewardLoadListener(new BxmRewardAdHolder(getActivity(), this, adInfo)));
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
        BxmRewardListener loaded = takeLoadedAd(BxmRewardListener.class);
        if (loaded != null) {
            loaded.onAdLoaded(this, getActivity());
        }
    }

    @Keep
    public void setBdAdvanceRewardListener(BDAdvanceRewardListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public void onAppAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
