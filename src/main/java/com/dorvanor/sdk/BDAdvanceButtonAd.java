package com.dorvanor.sdk;

import ad.bridge.ButtonAdCallback;
import ad.bridge.ButtonLoadCallback;
import ad.view.AdController;

import adcallback.AdRequest;
import adcallback.ExpressLoadCallback;
import adcallback.FeedAdCallback;
import adcallback.FeedContext;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.log.AdLogger;

import com.dorvanor.sdk.manager.BDManager;

import ads.net.AdRequester;

import java.lang.ref.WeakReference;

/**
 * Button ad shown in the container the caller gives (modelled on BDAdvancePicTextAd): loadAd
 * asks the ad server for one ad, ad.view.AdController draws its image into an AdContainerView
 * and ButtonAdCallback puts that into the container. The ad's config can ask for a new ad every
 * refreshIntervalTime seconds (refreshModel "1") or after each click (refreshModel "2"); those
 * requests go through ButtonLoadCallback.
 */
public class BDAdvanceButtonAd extends BDAdvanceBaseAppNative {

    public final ViewGroup container;
    public final WeakReference<Activity> contextRef;
    public final String slotId;
    public CountDownTimer countDownTimer;
    public boolean destroyed = false;
    public BDAdvanceButtonListener listener;
    public BDAdvanceCloseViewListener closeViewListener;
    /** The controller of the ad on show; set once the first ad is drawn. */
    public AdController controller;

    @Keep
    public BDAdvanceButtonAd(Activity activity, ViewGroup viewGroup, String slotId) {
        this.container = viewGroup;
        this.contextRef = new WeakReference<>(activity);
        this.slotId = slotId;
        // Refreshes run while the ad's view is visible; the callbacks clear this when it is not.
        this.shown = true;
    }

    @Keep
    public void setBdAdvanceButtonListener(BDAdvanceButtonListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener closeViewListener) {
        this.closeViewListener = closeViewListener;
    }

    @Keep
    public void destroyAd() {
        // Set before the timer is cancelled, so a refresh scheduled afterwards returns early.
        destroyed = true;
        cancelTimer();
    }

    @Keep
    public void loadAd() {
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CydaRexSdk is not init, please check.");
        }
        if (TextUtils.isEmpty(slotId)) {
            AdLogger.d("Ad slot ID cannot be empty");
            return;
        }
        try {
            FeedContext feedContext = new FeedContext(getContext());
            getReportUtils().newCodeEvent(3, 3, 1100, slotId).send(getContext());
            FeedAdCallback callback = new FeedAdCallback() {
                @Override
                public void onAdLoaded(AdController controller) {
                    getReportUtils().newCodeEvent(4, 3, 1101, slotId).send(getContext());
                    controller.listener = new ButtonAdCallback(BDAdvanceButtonAd.this, controller);
                    controller.showDialog();
                }

                @Override
                public void onError(int code, String error) {
                    getReportUtils().newTextEvent(slotId, code).send(getContext());
                    if (listener != null) {
                        listener.onAdFailed(code, error);
                    }
                }
            };
            AdRequest request = newRequest(slotId);
            AdRequester.requestCashBid(feedContext.context, request, new ExpressLoadCallback(feedContext, request, callback));
        } catch (Exception exception) {
            getReportUtils().newCodeEvent(4, 3, 1107, slotId).send(getContext());
            if (listener != null) {
                listener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    static AdRequest newRequest(String slotId) {
        AdRequest request = new AdRequest();
        request.posId = slotId;
        request.height = 320;
        request.width = 640;
        return request;
    }

    /** Null once the activity is collected; requestAd stops the refresh cycle then. */
    public final Activity getContext() {
        return contextRef == null ? null : contextRef.get();
    }

    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** A refresh is scheduled only when the ad on show has a positive refresh interval. */
    public final void scheduleAutoRefresh() {
        if (controller != null && controller.getDisplayType() > 0) {
            scheduleRefresh(controller.getDisplayType());
        }
    }

    /** One-shot countdown to the next request, for an ad whose config asks for timed refresh. */
    public final void scheduleRefresh(int seconds) {
        if (destroyed || controller == null || !controller.hasTypeOne) {
            return;
        }
        cancelTimer();
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                requestAd(BDAdvanceButtonAd.this);
            }
        };
        countDownTimer.start();
    }

    /** The refresh request (timer or click): its result goes to ButtonLoadCallback. */
    public static void requestAd(BDAdvanceButtonAd ad) {
        if (ad.getContext() == null) {
            return;
        }
        // While the view is hidden no request is made, but the timer is re-armed.
        if (!ad.shown) {
            ad.scheduleAutoRefresh();
            return;
        }
        try {
            FeedContext feedContext = new FeedContext(ad.getContext());
            ad.getReportUtils().newCodeEvent(3, 3, 1100, ad.slotId).send(ad.getContext());
            AdRequest request = newRequest(ad.slotId);
            AdRequester.requestCashBid(feedContext.context, request, new ExpressLoadCallback(feedContext, request, new ButtonLoadCallback(ad)));
        } catch (Exception exception) {
            ad.scheduleAutoRefresh();
            ad.getReportUtils().newCodeEvent(4, 3, 1107, ad.slotId).send(ad.getContext());
        }
    }
}
