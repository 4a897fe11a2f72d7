package com.dorvanor.sdk;

import androidx.annotation.Keep;

import app.ad.callback.RewardClickDispatcher;
import app.log.AdLogger;
import app.report.EventConfig;

/**
 * Base of the SDK's ad classes: each ad has its own report settings (uuid, app id, cache and
 * parallel flags that go with its events), and the app's click listener for app-native clicks,
 * which registerAppNativeOnClickListener hands to RewardClickDispatcher when the ad is clicked.
 */
public abstract class BDAdvanceBaseAppNative {
    public final EventConfig reportUtils = new EventConfig();
    public BDAppNativeOnClickListener bdAppNativeOnClickListener;
    public boolean shown;

    public EventConfig getReportUtils() {
        return reportUtils;
    }

    @Keep
    public void setBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) {
        this.bdAppNativeOnClickListener = listener;
    }

    public void registerAppNativeOnClickListener() {
        if (bdAppNativeOnClickListener != null) {
            RewardClickDispatcher.instance.clickListener = bdAppNativeOnClickListener;
        } else {
            AdLogger.logError("bdAppNativeOnClickListener is null, register");
        }
    }
}
