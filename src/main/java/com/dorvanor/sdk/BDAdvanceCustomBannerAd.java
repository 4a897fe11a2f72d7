/*
 * Loads one custom banner ad for a slot into a container and can re-request it on a countdown. The
 * constructor registers the instance in a static map keyed by slot ID and container ID. When an
 * earlier instance under the same key is still reachable, and the container has no ID or is the
 * same container object, the constructor destroys it. loadAd checks SDK initialisation, builds a
 * fixed 640x320 request and passes an inline FeedAdResultListener to AdRequester.requestCashBid.
 * The refresh path runs scheduleAutoRefresh, then scheduleRefresh, then the static requestAd,
 * which uses CustomBannerLoadCallback in place of the inline listener.
 */
package com.dorvanor.sdk;

import util.StringUtils;

import app.log.AdLogger;
import ad.banner.BannerAdController;

import ad.bridge.CustomBannerCallback;
import ad.bridge.CustomBannerLoadCallback;

import adcallback.AdRequest;
import adcallback.FeedAdResultListener;
import adcallback.FeedContext;
import adcallback.NativeLoadCallback;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.CustomBannerStyle;

import ads.net.AdRequester;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class BDAdvanceCustomBannerAd extends BDAdvanceBaseAppNative {

    public final ViewGroup container;
    public final WeakReference<Context> contextRef;
    public final String slotId;
    public CustomBannerStyle style;
    /**
     * When false, requestAd makes no request and only re-arms the refresh timer.
     */
    public boolean autoLoad = true;
    public int adIndex;
    public CountDownTimer countDownTimer;
    /**
     * Set by destroyAd and never cleared here; once it is true, scheduleRefresh returns before
     * creating a timer.
     */
    public boolean destroyed = false;
    /**
     * Shared by all instances, mapping "slotId_containerId" to a WeakReference of the last
     * instance registered under that key, so the map alone does not keep an ad reachable.
     */
    public static HashMap instances = new HashMap();
    public BDAdvanceCustomBannerListener listener;
    public BDAdvanceCloseViewListener closeViewListener;
    /**
     * Not assigned in this class; its getDuration and enableType1 decide whether a refresh is
     * scheduled and after how long.
     */
    public BannerAdController adInfo;

    @Keep
    public BDAdvanceCustomBannerAd(Context context, ViewGroup viewGroup, String slotId) {
        this.container = viewGroup;
        this.contextRef = new WeakReference<>(context);
        this.slotId = slotId;

        if (this.container != null && !TextUtils.isEmpty(slotId)) {
            int containerId = container.getId();

            // Example: slot "abc" in a container with ID 42 gives "abc_42", and a container
            // without an ID (View.NO_ID, -1) gives "abc_-1".
            final String groupId = slotId + "_" + containerId;
            if (instances != null) {
                final WeakReference reference = (WeakReference) instances.get(groupId);
                // The old instance is destroyed only if it is still reachable and either the
                // container has no ID or it is the very same container object.
                if ((reference != null)
                        && (reference.get() != null)
                        && (containerId == -1 || ((BDAdvanceCustomBannerAd) reference.get()).container == container)) {
                    final BDAdvanceCustomBannerAd ad = (BDAdvanceCustomBannerAd) reference.get();
                    if (ad != null) {
                        ad.destroyAd();
                    }
                    instances.remove(groupId);
                }
            }

            if (instances == null) {
                instances = new HashMap();
            }
            // Runs whether or not the check above matched, so this instance always takes over the
            // key and replaces any earlier entry.
            instances.put(groupId, new WeakReference(this));

        }
    }

    @Keep
    public void setBdAdvanceCustomBannerListener(BDAdvanceCustomBannerListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener closeViewListener) {
        this.closeViewListener = closeViewListener;
    }

    @Keep
    public void destroyAd() {
        // Marking first means a refresh that tries to reschedule after this point stops at the
        // destroyed check.
        destroyed = true;
        cancelTimer();
        if (container != null && !TextUtils.isEmpty(slotId)) {
            int containerId = container.getId();
            // Rebuilds the constructor's key; if the container's ID has changed since, the key no
            // longer matches and the entry is left in place.
            String groupId = StringUtils.concat(new StringBuilder(), slotId, "_", containerId);
            // Removes the entry only while it still points to this instance, so destroying an
            // older ad does not unregister a newer one on the same container.
            if (instances != null && instances.get(groupId) != null
                    && ((WeakReference) instances.get(groupId)).get() == this) {
                instances.remove(groupId);
            }

        }
    }

    @Keep
    public void loadAd() {
        // A missing SDK initialisation throws, whereas an empty slot ID is only logged and
        // returns.
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CydaRexSdk is not init, please check.");
        }

        if (TextUtils.isEmpty(slotId)) {
            AdLogger.d("Ad slot ID cannot be empty");
            return;
        }

        try {
            String posId = slotId;
            AdRequest request = new AdRequest();
            request.posId = posId;
            request.height = 320;
            request.width = 640;
            request.adCount = 0;
            request.adType = 0;
            request.sceneName = null;
            request.priceFloor = 0;
            request.maxPrice = 0;
            request.minPrice = 0;
            FeedContext feedContext = new FeedContext(getContext());
            getReportUtils().newCodeEvent(3, 3, 1100, slotId).send(getContext());
            FeedAdResultListener callback = new FeedAdResultListener() {
                @Override
                public void onSuccess(BannerAdController controller) {
                    getReportUtils().newCodeEvent(4, 3, 1101, slotId).send(getContext());
                    // Wires the loaded controller back to this object before applying the current
                    // style and adIndex.
                    controller.callback = new CustomBannerCallback(BDAdvanceCustomBannerAd.this, controller);
                    controller.applyStyle(style, adIndex);
                    controller.bindTouchMonitor();
                }

                @Override
                public void onError(int code, String error) {
                    getReportUtils().newTextEvent(slotId, code).send(getContext());
                    if (listener != null) {
                        // Failures from the bid request reach the listener with their own code;
                        // exceptions thrown while building or sending use -1001 in the catch
                        // below.
                        listener.onAdFailed(code, error);
                    }
                }
            };
            NativeLoadCallback loadCallback = new NativeLoadCallback(feedContext, request, callback);
            AdRequester.requestCashBid(feedContext.context, request, loadCallback);
        } catch (Exception exception) {
            getReportUtils().newCodeEvent(4, 3, 1107, slotId).send(getContext());
            if (listener != null) {
                listener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    /**
     * Returns null once the context has been garbage-collected; requestAd checks this before
     * building a request.
     */
    public final Context getContext() {
        if (contextRef == null) {
            return null;
        }
        return contextRef.get();
    }

    /**
     * Nulling the field makes repeated calls from destroyAd and scheduleRefresh harmless.
     */
    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void scheduleAutoRefresh() {
        // No loaded ad, or a duration of zero or less, means no refresh.
        if (adInfo != null && adInfo.getDuration() > 0) {
            scheduleRefresh(adInfo.getDuration());
        }
    }

    /**
     * One-shot countdown to the next request. It needs the loaded ad's timed-refresh flag (enableType1), not this
     * object's. Cancelling first keeps at most one timer alive.
     */
    public final void scheduleRefresh(int seconds) {
        if (destroyed) {
            return;
        }
        if (adInfo == null || !adInfo.enableType1) {
            return;
        }
        cancelTimer();
        // Example: seconds = 30 gives a 30000 ms countdown, computed in long arithmetic; ticks are
        // ignored and only onFinish acts.
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Goes through requestAd, which rechecks the context and autoLoad before loading.
                requestAd(BDAdvanceCustomBannerAd.this);
            }
        };
        countDownTimer.start();
    }

    public static void requestAd(BDAdvanceCustomBannerAd ad) {
        if (ad.getContext() == null) {
            return;
        }
        // With autoLoad off, the timer is re-armed without a request, so the check repeats while
        // the ad keeps a positive duration and enableType1.
        if (!ad.autoLoad) {
            ad.scheduleAutoRefresh();
            return;
        }
        try {
            String posId = ad.slotId;
            AdRequest request = new AdRequest();
            request.posId = posId;
            request.height = 320;
            request.width = 640;
            request.adCount = 0;
            request.adType = 0;
            request.sceneName = null;
            request.priceFloor = 0;
            request.maxPrice = 0;
            request.minPrice = 0;

            FeedContext feedContext = new FeedContext(ad.getContext());
            ad.getReportUtils().newCodeEvent(3, 3, 1100, ad.slotId).send(ad.getContext());
            // The refresh result is handled by CustomBannerLoadCallback, which receives the ad
            // itself rather than the inline listener used in loadAd.
            FeedAdResultListener callback = new CustomBannerLoadCallback(ad);
            NativeLoadCallback loadCallback = new NativeLoadCallback(feedContext, request, callback);
            AdRequester.requestCashBid(feedContext.context, request, loadCallback);
        } catch (Exception exception) {
            // Re-arming the timer first keeps a failed refresh from ending the cycle; unlike
            // loadAd, the listener is not told of this failure.
            ad.scheduleAutoRefresh();
            ad.getReportUtils().newCodeEvent(4, 3, 1107, ad.slotId).send(ad.getContext());
        }
    }
}
