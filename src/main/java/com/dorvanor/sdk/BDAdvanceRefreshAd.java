package com.dorvanor.sdk;

import adcallback.AdRequest;
import adcallback.FeedContext;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.log.AdLogger;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.manager.BDManager;

import ads.net.AdRequester;

import java.lang.ref.WeakReference;

/**
 * What the button, float icon and animated float icon ads share: one ad of the slot is asked from
 * the ad server and shown in the container the caller gives. The ad's config can ask for a new ad
 * every refreshIntervalTime seconds (refreshModel "1") or after each click (refreshModel "2").
 */
public abstract class BDAdvanceRefreshAd<L extends BDAdvanceBaseListener> extends BDAdvanceBaseAppNative {

    public final ViewGroup container;
    public final WeakReference<Activity> contextRef;
    public final String slotId;
    public CountDownTimer countDownTimer;
    public boolean destroyed = false;
    public L listener;
    public BDAdvanceCloseViewListener closeViewListener;

    public BDAdvanceRefreshAd(Activity activity, ViewGroup viewGroup, String slotId) {
        this.container = viewGroup;
        this.contextRef = new WeakReference<>(activity);
        this.slotId = slotId;
        // Refreshes run while the ad's view is visible; the callbacks clear this when it is not.
        this.shown = true;
    }

    /**
     * The format's callback for the server's answer: for the first load it draws the ad and puts
     * it up, for a refresh (timer or click) it goes to the format's load callback.
     */
    public abstract AdRequester.Callback newLoadCallback(FeedContext feedContext, AdRequest request, boolean refresh);

    /** The refresh interval of the ad on show, in seconds (0 or less: none). */
    public abstract int refreshSeconds();

    /** Whether the ad on show asks for timed refresh. */
    public abstract boolean timedRefresh();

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
            AdRequest request = newRequest(slotId);
            AdRequester.requestCashBid(feedContext.context, request, newLoadCallback(feedContext, request, false));
        } catch (Exception exception) {
            getReportUtils().newCodeEvent(4, 3, 1107, slotId).send(getContext());
            if (listener != null) {
                listener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    /** The first load's ad came: reported (1101). */
    public final void reportLoaded() {
        getReportUtils().newCodeEvent(4, 3, 1101, slotId).send(getContext());
    }

    /** The first load failed: reported, and the listener hears it. */
    public final void loadFailed(int code, String error) {
        getReportUtils().newTextEvent(slotId, code).send(getContext());
        if (listener != null) {
            listener.onAdFailed(code, error);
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
        if (refreshSeconds() > 0) {
            scheduleRefresh(refreshSeconds());
        }
    }

    /** One-shot countdown to the next request, for an ad whose config asks for timed refresh. */
    public final void scheduleRefresh(int seconds) {
        if (destroyed || !timedRefresh()) {
            return;
        }
        cancelTimer();
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                requestAd(BDAdvanceRefreshAd.this);
            }
        };
        countDownTimer.start();
    }

    /** The refresh request (timer or click): its result goes to the format's load callback. */
    public static void requestAd(BDAdvanceRefreshAd<?> ad) {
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
            AdRequester.requestCashBid(feedContext.context, request, ad.newLoadCallback(feedContext, request, true));
        } catch (Exception exception) {
            ad.scheduleAutoRefresh();
            ad.getReportUtils().newCodeEvent(4, 3, 1107, ad.slotId).send(ad.getContext());
        }
    }
}
