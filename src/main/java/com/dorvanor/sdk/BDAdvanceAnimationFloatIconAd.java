package com.dorvanor.sdk;

import ad.bridge.AnimationFloatIconCallback;
import ad.bridge.AnimationFloatIconLoadCallback;
import com.dorvanor.sdk.gif.GifAdRenderer;

import adcallback.AdRequest;
import adcallback.FeedAdLoadCallback;
import adcallback.FeedAdListener;
import adcallback.FeedContext;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ads.net.AdRequester;

/**
 * Animated float icon ad shown in the container the caller gives: loadAd asks the ad server for
 * one ad through FeedAdLoadCallback; its GifAdRenderer downloads the ad's start and end GIFs and,
 * once both are saved, AnimationFloatIconCallback puts the GifAdLayout into the container, where
 * the start GIF plays once and the end GIF follows. The ad's config can ask for a new ad every
 * refreshIntervalTime seconds (refreshModel "1") or after each click (refreshModel "2"); those
 * requests go through AnimationFloatIconLoadCallback.
 */
public class BDAdvanceAnimationFloatIconAd extends BDAdvanceRefreshAd<BDAdvanceFloatIconListener> {

    /** The renderer of the ad on show; set once the first ad is drawn. */
    public GifAdRenderer renderer;

    @Keep
    public BDAdvanceAnimationFloatIconAd(Activity activity, ViewGroup viewGroup, String slotId) {
        super(activity, viewGroup, slotId);
    }

    @Keep
    public void setBdAdvanceFloatIconListener(BDAdvanceFloatIconListener listener) {
        this.listener = listener;
    }

    @Override
    public AdRequester.Callback newLoadCallback(FeedContext feedContext, AdRequest request, boolean refresh) {
        return new FeedAdLoadCallback(feedContext, request, refresh ? new AnimationFloatIconLoadCallback(this) : new FeedAdListener() {
            @Override
            public void onAdLoaded(GifAdRenderer renderer) {
                reportLoaded();
                renderer.listener = new AnimationFloatIconCallback(BDAdvanceAnimationFloatIconAd.this, renderer);
                renderer.showAnimation();
            }

            @Override
            public void onError(int code, String error) {
                loadFailed(code, error);
            }
        });
    }

    @Override
    public int refreshSeconds() {
        return renderer == null ? 0 : renderer.getDuration();
    }

    @Override
    public boolean timedRefresh() {
        return renderer != null && renderer.showStart;
    }
}
