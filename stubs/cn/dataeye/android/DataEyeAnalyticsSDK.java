/*
 * Merges the super properties with each event's own properties, where the event's keys win, and
 * only writes the result to Logcat while track logging is on; flush sends nothing in this stub,
 * unlike the DataEye SDK.
 */
package cn.dataeye.android;

import android.content.Context;

import cn.dataeye.android.utils.DataEyeLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain stand-in for the DataEye analytics SDK (cn.dataeye.android, a vendor AAR no registry
 * serves). It keeps the instance, its super properties and auto-track list, and logs each event
 * (when track logging is on) instead of sending it: nothing leaves the device.
 */
public class DataEyeAnalyticsSDK {

    public enum AutoTrackEventType {
        APP_START, APP_END, APP_CRASH, APP_INSTALL
    }

    private static final String TAG = "DataEye";
    private static DataEyeAnalyticsSDK instance;
    private static boolean trackLog;

    private final String appId;
    private final String serverUrl;
    private JSONObject superProperties = new JSONObject();
    private final List<AutoTrackEventType> autoTrack = new ArrayList<>();

    private DataEyeAnalyticsSDK(String appId, String serverUrl) {
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static synchronized DataEyeAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        if (instance == null) {
            instance = new DataEyeAnalyticsSDK(appId, serverUrl);
        }
        return instance;
    }

    /** No time server is asked here. */
    public static void calibrateTimeWithNtp(String... ntpServer) {
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
        DataEyeLog.setEnabled(enable);
    }

    public void setSuperProperties(JSONObject properties) {
        superProperties = properties == null ? new JSONObject() : properties;
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        autoTrack.clear();
        if (eventTypeList != null) autoTrack.addAll(eventTypeList);
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        try {
            for (Iterator<String> it = superProperties.keys(); it.hasNext(); ) {
                String k = it.next();
                merged.put(k, superProperties.get(k));
            }
            if (properties != null) {
                for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String k = it.next();
                    merged.put(k, properties.get(k));
                }
            }
        } catch (JSONException ignored) {
        }
        if (trackLog) DataEyeLog.i(TAG, "track " + eventName + " " + merged);
    }

    public void track(DataEyeFirstEvent event) {
        track(event.getEventName(), event.getProperties());
    }

    public void flush() {
    }
}
