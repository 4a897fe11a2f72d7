/*
 * Loads a tab ad in one call: loadAd first insists that BDManager.init was called, then skips an
 * empty slot id, reports a request event and posts a cash-bid request for the slot. The answer is
 * handled by TabAdLoadCallback, with TabAdErrorListener wrapped around a TabAdContext built for
 * this ad and slot. The listener set by setBdAdvanceTabListener hears only failures raised while
 * the request is being built or sent.
 */
package com.dorvanor.sdk;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;

import ad.bxm.TabAdContext;
import ad.bxm.TabAdErrorListener;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.TabAdLoadCallback;
import ads.net.AdRequester;
import app.log.AdLogger;
import com.dorvanor.sdk.manager.BDManager;

/**
 * Tab ad: loadAd asks the ad server for the slot's ad; its landing page comes back to the listener
 * as a BDAdvanceTabAdItem (TabAdWrapper), whose view the app puts in a tab and renders.
 */
public class BDAdvanceTabAd extends BDAdvanceBaseAppNative {
    /**
     * Held weakly so a pending request does not keep the activity alive; get() may return null
     * once it is gone, and that null is passed on as is.
     */
    public final WeakReference<Activity> activityRef;
    public final String slotId;
    public BDAdvanceTabListener tabListener;

    @Keep
    public BDAdvanceTabAd(Activity activity, String slotId) {
        this.activityRef = new WeakReference<>(activity);
        this.slotId = slotId;
    }

    @Keep
    public void setBdAdvanceTabListener(BDAdvanceTabListener listener) {
        this.tabListener = listener;
    }

    @Keep
    public void loadAd() {
        // Throws instead of returning, so a call before BDManager.init fails at once; init sets
        // this flag before its own server request has answered.
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CydaRexSdk is not init, please check.");
        }
        // TextUtils.isEmpty covers both null and "", and the call just logs and returns without
        // telling the listener.
        if (TextUtils.isEmpty(slotId)) {
            AdLogger.d("Ad slot ID cannot be empty");
            return;
        }
        Activity activity = activityRef.get();
        TabAdContext tabContext = new TabAdContext(activity, this, slotId);
        try {
            AdRequest request = new AdRequest();
            request.posId = slotId;
            FeedContext feedContext = new FeedContext(activity);
            // Type 3 with code 1100 is reported before the request goes out; a throw while
            // building or sending it lands in the catch, which reports type 4 with 1107.
            tabContext.getReportUtils().newCodeEvent(3, 3, 1100, slotId).send(activity);
            AdRequester.requestCashBid(feedContext.context, request,
                    new TabAdLoadCallback(feedContext, request, new TabAdErrorListener(tabContext)));
        } catch (Exception exception) {
            tabContext.getReportUtils().newCodeEvent(4, 3, 1107, slotId).send(activity);
            if (tabListener != null) {
                // Only an exception from building or sending the request ends here, as code -1001
                // with the exception's message, which may be null.
                tabListener.onAdFailed(-1001, exception.getMessage());
            }
        }
    }
}
