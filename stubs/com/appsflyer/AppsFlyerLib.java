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

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyer", "logEvent " + eventName + " " + eventValues);
    }
}
