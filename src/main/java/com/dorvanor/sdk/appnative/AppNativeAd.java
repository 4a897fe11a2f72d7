/*
 * Forwards click events from the shared RewardClickDispatcher to a listener supplied by the app.
 * The forwarder is registered in onAdDisplay, which the setter also calls, so setting a listener
 * takes effect at once.
 */
package com.dorvanor.sdk.appnative;

import android.app.Activity;

import com.dorvanor.sdk.BDAppNativeOnClickListener;
import com.dorvanor.sdk.ad.BaseWebAdView;

import app.log.AdLogger;
import app.ad.callback.RewardClickDispatcher;
import app.ad.callback.RewardClickListener;

public class AppNativeAd extends BaseWebAdView {
    public BDAppNativeOnClickListener bdAppNativeOnClickListener;

    public AppNativeAd(Activity activity, String adSlotId) {
        super(activity, adSlotId, null, null);
    }

    public void setBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) {
        this.bdAppNativeOnClickListener = listener;
        // 立即生效
        onAdDisplay();
    }

    /**
     * Denied permissions are ignored and nothing is reported.
     */
    @Override
    public final void onPermissionsDenied() {

    }

    @Override
    public final void onAdDisplay() {
        if (bdAppNativeOnClickListener != null) {
            // The dispatcher holds a single listener, so the instance that registered most
            // recently receives all clicks.
            RewardClickDispatcher.instance.clickListener = new RewardClickListener() {
                @Override
                public void onClick(int status, String codeId, String id) {
                    // The field is read at click time, so a listener that is later set to null
                    // drops the click.
                    if (bdAppNativeOnClickListener != null) {
                        bdAppNativeOnClickListener.onClick(status, codeId, id);
                    }
                }
            };
        } else {
            AdLogger.logError("bdAppNativeOnClickListener is null, tab register");
        }
    }
}
