package com.dorvanor.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import ad.bxm.SplashAdHolder;
import ad.bxm.SplashErrorListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.SplashLoadCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import sdklistener.BxmSplashListener;

/**
 * Splash ad: loadAD schedules the suppliers of the slot; once one is loaded the listener hears
 * onAdSuccess and the splash (image or video, with its "Ns Skip" countdown) goes into the
 * container. It closes (onClose) when skipped or when the countdown ends.
 */
public class BDAdvanceSplashAd extends BDAdvanceSupplierAd<BDAdvanceSplashListener> {
    public final ViewGroup container;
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
    public AdRequester.Callback bxmCallback(AdRequest request, AdInfo adInfo) {
        return new SplashLoadCallback(new FeedContext(getActivity()),
                new SplashErrorListener(new SplashAdHolder(getActivity(), this, adInfo)));
    }

    /** A splash shows as soon as it is loaded: the listener hears success, then it is put up. */
    @Override
    public void onAdReady() {
        requestId = getReportUtils().uuid;
        if (listener != null) {
            listener.onAdSuccess();
        }
        BxmSplashListener loaded = takeLoadedAd(BxmSplashListener.class);
        if (loaded != null) {
            splashAdapter = loaded;
            splashAdapter.onAdLoaded(getActivity(), this, container);
        }
    }

    @Override
    public void onAppAdClose() {
        if (listener != null) {
            listener.onClose();
        }
    }
}
