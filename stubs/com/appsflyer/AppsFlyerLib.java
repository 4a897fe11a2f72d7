package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Plain stand-in for AppsFlyer's SDK entry point (attribution service): in-app events are logged
 * locally, nothing is sent.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    private AppsFlyerConversionListener conversionListener;

    /** Keeps the conversion listener; no attribution server answers here, so it is never called. */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        Log.d("AppsFlyer", "start: no attribution server, no conversion data");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyer", "logEvent " + eventName + " " + eventValues);
    }
}
