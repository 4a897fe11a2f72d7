/*
 * Loads one picture-text ad for a slot into a container and can request it again when a countdown
 * ends. The constructor keeps a static map from slot ID plus container ID to the latest instance.
 * Under the same conditions as the banner class, it destroys a still-reachable predecessor. loadAd
 * sends a fixed 640x320 request through AdRequester.requestCashBid with a DrawLoadListener; the
 * loaded PicTextAdController gets a PicTextRenderCallback, the style and adIndex, and touch
 * monitoring. Refreshes go through scheduleAutoRefresh, scheduleRefresh and the static requestAd,
 * which uses PicTextLoadCallback.
 */
package com.dorvanor.sdk;

import util.StringUtils;

import app.log.AdLogger;
import ad.bridge.PicTextLoadCallback;
import ad.bridge.PicTextRenderCallback;

import ad.pictext.PicTextAdController;

import adcallback.AdRequest;
import adcallback.DrawAdLoadCallback;
import adcallback.DrawLoadListener;
import adcallback.FeedContext;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.dorvanor.sdk.manager.BDManager;
import com.dorvanor.sdk.model.PicTextStyle;

import ads.net.AdRequester;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class BDAdvancePicTextAd extends BDAdvanceBaseAppNative {

    public final ViewGroup container;
    public final WeakReference<Context> contextRef;
    public final String slotId;
    public PicTextStyle style;
    /**
     * When false, requestAd skips the request and only re-arms the timer.
     */
    public boolean autoLoad = true;
    public int adIndex;
    public CountDownTimer countDownTimer;
    /**
     * Set in destroyAd and not reset in this class; scheduleRefresh checks it before starting a
     * timer.
     */
    public boolean destroyed = false;
    /**
     * Static registry of the latest instance per "slotId_containerId", held through WeakReferences
     * so entries do not keep ads alive.
     */
    public static HashMap instances = new HashMap();
    public BDAdvancePicTextListener listener;
    public BDAdvanceCloseViewListener closeViewListener;
    /**
     * Not assigned in this class; supplies the duration and the enableType1 flag that control
     * refreshing.
     */
    public PicTextAdController adInfo;

    @Keep
    public BDAdvancePicTextAd(Context context, ViewGroup viewGroup, String slotId) {
        this.container = viewGroup;
        this.contextRef = new WeakReference<>(context);
        this.slotId = slotId;

        if (this.container != null && !TextUtils.isEmpty(slotId)) {
            int containerId = container.getId();

            // Example: slot "abc" with container ID 7 gives "abc_7"; a container with no ID gives
            // "abc_-1".
            final String groupId = slotId + "_" + containerId;
            if (instances != null) {
                final WeakReference reference = (WeakReference) instances.get(groupId);
                // The predecessor is destroyed only when it is still reachable and the container
                // either has no ID or is the same object.
                if ((reference != null)
                        && (reference.get() != null)
                        && (containerId == -1 || ((BDAdvancePicTextAd) reference.get()).container == container)) {
                    final BDAdvancePicTextAd ad = (BDAdvancePicTextAd) reference.get();
                    if (ad != null) {
                        ad.destroyAd();
                    }
                    instances.remove(groupId);
                }
            }

            if (instances == null) {
                instances = new HashMap();
            }
            // Unconditionally claims the key, overwriting any older entry.
            instances.put(groupId, new WeakReference(this));

        }
    }

    @Keep
    public void setBdAdvancePicTextListener(BDAdvancePicTextListener listener) {
        this.listener = listener;
    }

    @Keep
    public void setBdAdvanceCloseViewListener(BDAdvanceCloseViewListener closeViewListener) {
        this.closeViewListener = closeViewListener;
    }

    @Keep
    public void destroyAd() {
        // Setting the flag before cancelling stops a later reschedule attempt at the destroyed
        // check.
        destroyed = true;
        cancelTimer();
        if (container != null && !TextUtils.isEmpty(slotId)) {
            int containerId = container.getId();
            // Same key format as the constructor; a container ID changed in between leaves the old
            // entry in the map.
            String groupId = StringUtils.concat(new StringBuilder(), slotId, "_", containerId);
            // Removes the entry only while it still refers to this instance, so a newer ad on the
            // same container stays registered.
            if (instances != null && instances.get(groupId) != null
                    && ((WeakReference) instances.get(groupId)).get() == this) {
                instances.remove(groupId);
            }

        }
    }

    @Keep
    public void loadAd() {
        // Throws when the SDK manager is not initialised; an empty slot ID is only logged.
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
            DrawLoadListener drawLoadLs = new DrawLoadListener() {
                @Override
                public void onAdLoaded(PicTextAdController controller) {
                    getReportUtils().newCodeEvent(4, 3, 1101, slotId).send(getContext());
                    // Hooks the controller back to this ad before the style and adIndex are
                    // applied.
                    controller.listener = new PicTextRenderCallback(BDAdvancePicTextAd.this, controller);
                    controller.applyStyle(style, adIndex);
                    controller.bindTouchMonitor();
                }

                @Override
                public void onError(int code, String error) {
                    // Request errors keep their own code for the listener; exceptions in the catch
                    // below use -1001.
                    getReportUtils().newTextEvent(slotId, code).send(getContext());
                    if (listener != null) {
                        listener.onAdFailed(code, error);
                    }
                }
            };
            DrawAdLoadCallback loadCallback = new DrawAdLoadCallback(feedContext, request, drawLoadLs);
            AdRequester.requestCashBid(feedContext.context, request, loadCallback);
        } catch (Exception exception) {
            getReportUtils().newCodeEvent(4, 3, 1107, slotId).send(getContext());
            if (listener != null) {
                listener.onAdFailed(-1001, "数据异常");
            }
        }
    }

    /**
     * May return null after the context is collected; requestAd checks for that.
     */
    public final Context getContext() {
        if (contextRef == null) {
            return null;
        }
        return contextRef.get();
    }

    /**
     * Nulling the field makes repeated cancellation harmless.
     */
    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void scheduleAutoRefresh() {
        // Needs a loaded ad with a duration above zero; otherwise nothing is scheduled.
        if (adInfo != null && adInfo.getDuration() > 0) {
            scheduleRefresh(adInfo.getDuration());
        }
    }

    /**
     * One-shot countdown to the next request. It is gated on the loaded ad's enableType1 flag,
     * not on autoLoad. Cancelling first leaves at most one timer.
     */
    public final void scheduleRefresh(int seconds) {
        if (destroyed) {
            return;
        }
        if (adInfo == null || !adInfo.enableType1) {
            return;
        }
        cancelTimer();
        // Example: 15 seconds gives a 15000 ms countdown computed as a long; onTick does nothing
        // and only onFinish triggers a request.
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // requestAd rechecks the context and autoLoad before loading.
                requestAd(BDAdvancePicTextAd.this);
            }
        };
        countDownTimer.start();
    }

    public static void requestAd(BDAdvancePicTextAd ad) {
        if (ad.getContext() == null) {
            return;
        }
        // Without autoLoad, only the timer is re-armed, so the check keeps recurring while the ad
        // has a positive duration and enableType1.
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
            // The refresh result goes to PicTextLoadCallback, which gets the ad itself rather than
            // the inline listener used in loadAd.
            DrawLoadListener drawLoadLs = new PicTextLoadCallback(ad);
            DrawAdLoadCallback loadCallback = new DrawAdLoadCallback(feedContext, request, drawLoadLs);
            AdRequester.requestCashBid(feedContext.context, request, loadCallback);
        } catch (Exception exception) {
            // The timer is re-armed first so a failed refresh does not end the cycle; the listener
            // is not notified on this path.
            ad.scheduleAutoRefresh();
            ad.getReportUtils().newCodeEvent(4, 3, 1107, ad.slotId).send(ad.getContext());
        }
    }
}
