/*
 * Static facade that sends app analytics events to a DataEyeAnalyticsSDK instance and, for some
 * events, to AppsFlyer and Firebase. initBi must run first: it stores the Application, builds the
 * shared SDK instance, sets the channel super property and auto-tracking, sends a USER_FIRST first
 * event, registers BiActivityLifecycleCallbacks and obtains Firebase. Each report and track method
 * builds a JSONObject payload and hands it to executeTrack, which tracks, flushes and forwards two
 * coin details to AppsFlyer. A static flag set through setIsLogAfAndFirebaseEvent decides whether
 * some element details are also logged as AppsFlyer and Firebase events.
 */
package com.jalmezo.bi;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import cn.dataeye.android.DataEyeAnalyticsSDK;
import cn.dataeye.android.DataEyeFirstEvent;

import com.appsflyer.AppsFlyerLib;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.jalmezo.bi.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BiController {
    public static final String TA_SERVER_URL = "https://analytics.example/v1/sdk/report";
    private BiActivityLifecycleCallbacks mLifecycleCallbacks;
    /**
     * Null until initBi runs; while it is null, executeTrack drops every event without any error.
     */
    private static DataEyeAnalyticsSDK sInstance;

    /**
     * Set by initBi and used as the context for AppsFlyer logging.
     */
    private static Application sApplication;
    /**
     * Defaults to false, so logAfAndFirebaseEvent does nothing until
     * setIsLogAfAndFirebaseEvent(true) is called.
     */
    private static boolean isLogAfAndFirebaseEvent = false;
    private static FirebaseAnalytics mFirebaseInstance;

    /**
     * Asks the SDK to upload right after each event instead of leaving it queued; the AppsFlyer
     * filter runs only when the SDK instance exists.
     */
    private static void executeTrack(final String eventName, JSONObject eventPayload) {
        if (sInstance != null) {
            sInstance.track(eventName, eventPayload);
            sInstance.flush();
            filterAfEvent(eventName, eventPayload);
        }
    }

    /**
     * Forwards only the details coin_double and coin_fragment to AppsFlyer, using the detail
     * itself as the event name. Payloads without an elementdetail key, including a null payload,
     * are ignored, and the log line runs for every detail found, whether it is forwarded or not.
     */
    private static void filterAfEvent(final String eventName, JSONObject eventPayload) {
        BiEventProperties biEventProperties = BiEventProperties.elementdetail;
        if (eventPayload != null && eventPayload.has(biEventProperties.name())) {
            try {
                String elementdetail = (String) eventPayload.get(biEventProperties.name());
                if ("coin_double".equals(elementdetail) || "coin_fragment".equals(elementdetail)) {
                    AppsFlyerLib.getInstance().logEvent(sApplication, elementdetail, null);
                }
                Log.e("Sam", "report Af" + elementdetail);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shortcut that uses channel "gp", no listener, and the server chosen by the five-argument
     * overload.
     */
    public static void initBi(Application application, String appKey, Boolean enableLog) {
        initBi(application, appKey, enableLog, "gp", null);
    }

    /**
     * Returns null before initBi has run.
     */
    public static DataEyeAnalyticsSDK getBiInstance() {
        return sInstance;
    }

    /**
     * 初始化BI
     *
     * @param application
     * @param appKey
     * @param enableLog   是否打印数据log
     * @param channel     渠道号
     */
    public static void initBi(Application application, String appKey, Boolean enableLog, String channel, InitStateListener listener) {
        // Sends to TA_SERVER_URL's path on the servers setting (BDAdvanceConfig, 127.0.0.1 by default).
        initBi(application, appKey, enableLog, channel, BDAdvanceConfig.server(TA_SERVER_URL), listener);
    }

    @SuppressLint("MissingPermission")
    public static void initBi(Application application, String appKey, Boolean enableLog, String channel, String serverUrl, InitStateListener listener) {
        // Stored first because the later AppsFlyer calls use it as their context.
        sApplication = application;
        DataEyeAnalyticsSDK.calibrateTimeWithNtp("time.windows.com");
        sInstance = DataEyeAnalyticsSDK.sharedInstance(application, appKey, serverUrl);
        DataEyeAnalyticsSDK.enableTrackLog(enableLog);

        //设置公共属性
        JSONObject commonEventProperties = new JSONObject();
        try {
            // channel becomes a super property, which the SDK attaches to every later event.
            commonEventProperties.put("channel", channel);
        } catch (JSONException e) {
            // onError does not stop initialisation: the listener still gets onSuccess at the end,
            // so it can receive both.
            if (listener != null) {
                listener.onError(e.getLocalizedMessage());
            }
            e.printStackTrace();
        }
        sInstance.setSuperProperties(commonEventProperties);

        //开启自动上报
        List<DataEyeAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        // SDK auto-tracking covers install, start, end and crash. BiActivityLifecycleCallbacks
        // sends its own u_start alongside the APP_START event.
        eventTypeList.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        eventTypeList.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_START);
        eventTypeList.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_END);
        eventTypeList.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        sInstance.enableAutoTrack(eventTypeList);

        //初始化用户首次，用AndroidID做唯一标识
        if (!TextUtils.isEmpty(DeviceUtils.getAndroidId(application))) {
            // Skipped entirely when the Android ID is empty, because the first-event check id
            // would have nothing to key on.
            try {
                JSONObject properties = new JSONObject();
                properties.put("INT_PROPERTY", 0);
                properties.put("app_version_code", DeviceUtils.getVersionCode(application));
                properties.put("process_name", DeviceUtils.getProcessName(application));
                DataEyeFirstEvent firstEvent = new DataEyeFirstEvent("USER_FIRST", properties);
                // The check id ties this first event to the Android ID, which is read a second
                // time here.
                firstEvent.setFirstCheckId(DeviceUtils.getAndroidId(application));
                sInstance.track(firstEvent);
                sInstance.flush();
            } catch (JSONException e) {
                if (listener != null) {
                    listener.onError(e.getLocalizedMessage());
                }
                e.printStackTrace();
            }
        }

        // The package name is passed as the main process name, which matches the default main
        // process, so secondary processes such as name:remote send no u_start. Each initBi call
        // adds another callback, so after two calls every activity start sends two u_start events.
        BiActivityLifecycleCallbacks biActivityLifecycleCallbacks = new BiActivityLifecycleCallbacks(sInstance, application.getPackageName());
        application.registerActivityLifecycleCallbacks(biActivityLifecycleCallbacks);
        // The Firebase instance exists only after this line. Firebase logging before it is set
        // has nothing to log to.
        mFirebaseInstance = FirebaseAnalytics.getInstance(sApplication);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Sends app_click. When the flag is on, it then also logs elementDetail itself as an AppsFlyer
     * and Firebase event name.
     */
    public static void reportClick(String elementDetail, String elementName) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.elementname.name(), elementName);
            eventPayload.put(BiEventProperties.elementdetail.name(), elementDetail);
            executeTrack(BiEventName.app_click.name(), eventPayload);
            logAfAndFirebaseEvent(elementDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the two-argument form, but elementname is fixed to the enum name app_click_name.
     */
    public static void reportClick(String elementDetail) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.elementname.name(), BiEventName.app_click_name.name());
            eventPayload.put(BiEventProperties.elementdetail.name(), elementDetail);
            executeTrack(BiEventName.app_click.name(), eventPayload);
            logAfAndFirebaseEvent(elementDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the payload by Gson-serialising a ClickEventModel rather than putting keys directly,
     * so the payload keys follow that model's serialised field names. Unlike reportClick, it never
     * calls logAfAndFirebaseEvent.
     */
    public static void trackClick(String elementDetail) {

        String eventName = BiEventName.app_click.name();
        ClickEventModel model = new ClickEventModel();
        model.setElementName(BiEventName.app_click_name.name());
        model.setElementDetail(elementDetail);
        Gson gson = new Gson();
        String buildcontent = gson.toJson(model);
        // Stays null if the Gson output cannot be parsed, and executeTrack then tracks app_click
        // with a null payload.
        JSONObject eventPayload = null;
        try {
            eventPayload = new JSONObject(buildcontent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        executeTrack(eventName, eventPayload);
    }

    /**
     * Null events are dropped. A payload of any type goes through Gson and must serialise to a
     * JSON object.
     */
    public static void trackEvent(TrackEvent trackEvent) {
        if (trackEvent != null) {
            String eventName = trackEvent.eventName;
            Gson gson = new Gson();
            String buildcontent = gson.toJson(trackEvent.payload);
            JSONObject eventPayload = null;
            try {
                // Example: a null payload serialises to the text null and a list to a JSON array,
                // and JSONObject rejects both, so the event is tracked with a null payload.
                eventPayload = new JSONObject(buildcontent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            executeTrack(eventName, eventPayload);
        }
    }

    /**
     * Unlike the two-argument form, elementname is the literal app_click_name and
     * logAfAndFirebaseEvent is not called.
     */
    public static void reportPage(String elementDetail) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.elementdetail.name(), elementDetail);
            eventPayload.put(BiEventProperties.elementname.name(), "app_click_name");
            executeTrack(BiEventName.app_page.name(), eventPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportPage(String elementDetail, String elementName) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.elementname.name(), elementName);
            eventPayload.put(BiEventProperties.elementdetail.name(), elementDetail);
            executeTrack(BiEventName.app_page.name(), eventPayload);
            logAfAndFirebaseEvent(elementDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Because the payout is a double, put throws JSONException when it is NaN or infinite, and the
     * catch then drops the whole event.
     */
    public static void reportOffer(String offName, String offTracking, String offId, double offPayout, String bundleId, String offAction, String gaid, String offerType) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.off_name.name(), offName);
            eventPayload.put(BiEventProperties.off_tracking.name(), offTracking);
            eventPayload.put(BiEventProperties.off_id.name(), offId);
            eventPayload.put(BiEventProperties.off_payout.name(), offPayout);
            eventPayload.put(BiEventProperties.bundle_id.name(), bundleId);
            eventPayload.put(BiEventProperties.off_action.name(), offAction);
            eventPayload.put(BiEventProperties.gaid.name(), gaid);
            eventPayload.put(BiEventProperties.offer_type.name(), offerType);
            executeTrack(BiEventName.offer.name(), eventPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to the eight-argument form except that offer_type is not sent.
     */
    @Deprecated
    public static void reportOffer(String offName, String offTracking, String offId, double offPayout, String bundleId, String offAction, String gaid) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.off_name.name(), offName);
            eventPayload.put(BiEventProperties.off_tracking.name(), offTracking);
            eventPayload.put(BiEventProperties.off_id.name(), offId);
            eventPayload.put(BiEventProperties.off_payout.name(), offPayout);
            eventPayload.put(BiEventProperties.bundle_id.name(), bundleId);
            eventPayload.put(BiEventProperties.off_action.name(), offAction);
            eventPayload.put(BiEventProperties.gaid.name(), gaid);
            executeTrack(BiEventName.offer.name(), eventPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null amount reaches put as a null Object, which leaves the amount key out rather than
     * failing.
     */
    public static void reportFragment(String elementDetail, String elementName, Double amount) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.elementdetail.name(), elementDetail);
            eventPayload.put(BiEventProperties.elementname.name(), elementName);
            eventPayload.put(BiEventProperties.amount.name(), amount);
            executeTrack(BiEventName.fragment.name(), eventPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same fragment event without elementname.
     */
    public static void reportFragment(String elementDetail, Double amount) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.elementdetail.name(), elementDetail);
            eventPayload.put(BiEventProperties.amount.name(), amount);
            executeTrack(BiEventName.fragment.name(), eventPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * coin is a boxed Float, so a null coin sends a cash event with no coin key.
     */
    public static void reportCollectCash(Float coin) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.coin.name(), coin);
            executeTrack(BiEventName.cash.name(), eventPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * name uses a plain string key, unlike the enum-named detail and email keys.
     */
    public static void reportFeedback(String detail, String email, String name) {
        try {
            JSONObject eventPayload = new JSONObject();
            eventPayload.put(BiEventProperties.detail.name(), detail);
            eventPayload.put(BiEventProperties.email.name(), email);
            eventPayload.put("name", name);
            executeTrack(BiEventName.feedback.name(), eventPayload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies only the twelve listed conversion keys, each stored under its BiEventProperties name,
     * which adds af_ where the source key lacks it; other keys are ignored. A null map sends
     * nothing, while a map with none of these keys still sends an empty af_conversation event.
     */
    public static void reportAFConvert(Map<String, Object> conversionDataMap) {
        if (conversionDataMap != null) {
            try {
                JSONObject eventPayload = new JSONObject();
                if (conversionDataMap.containsKey("campaign")) {
                    // A key that is present with a null value is left out, because put with null
                    // removes the mapping.
                    eventPayload.put(BiEventProperties.af_campaign.name(),
                            conversionDataMap.get("campaign"));
                }
                if (conversionDataMap.containsKey("adgroup")) {
                    eventPayload.put(BiEventProperties.af_adgroup.name(),
                            conversionDataMap.get("adgroup"));
                }
                if (conversionDataMap.containsKey("adgroup_id")) {
                    eventPayload.put(BiEventProperties.af_adgroup_id.name(),
                            conversionDataMap.get("adgroup_id"));
                }
                if (conversionDataMap.containsKey("orig_cost")) {
                    eventPayload.put(BiEventProperties.af_orig_cost.name(),
                            conversionDataMap.get("orig_cost"));
                }
                if (conversionDataMap.containsKey("af_cpi")) {
                    eventPayload.put(BiEventProperties.af_cpi.name(),
                            conversionDataMap.get("af_cpi"));
                }
                if (conversionDataMap.containsKey("campaign_id")) {
                    eventPayload.put(BiEventProperties.af_campaign_id.name(),
                            conversionDataMap.get("campaign_id"));
                }
                if (conversionDataMap.containsKey("adset")) {
                    eventPayload.put(BiEventProperties.af_adset.name(),
                            conversionDataMap.get("adset"));
                }
                if (conversionDataMap.containsKey("media_source")) {
                    eventPayload.put(BiEventProperties.af_media_source.name(),
                            conversionDataMap.get("media_source"));
                }
                if (conversionDataMap.containsKey("agency")) {
                    eventPayload.put(BiEventProperties.af_agency.name(),
                            conversionDataMap.get("agency"));
                }
                if (conversionDataMap.containsKey("advertising_id")) {
                    eventPayload.put(BiEventProperties.af_advertising_id.name(),
                            conversionDataMap.get("advertising_id"));
                }
                if (conversionDataMap.containsKey("af_siteid")) {
                    eventPayload.put(BiEventProperties.af_siteid.name(),
                            conversionDataMap.get("af_siteid"));
                }
                if (conversionDataMap.containsKey("af_sub1")) {
                    eventPayload.put(BiEventProperties.af_sub1.name(),
                            conversionDataMap.get("af_sub1"));
                }
                executeTrack(BiEventName.af_conversation.name(), eventPayload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onError can fire twice before onSuccess, once for the channel property and once for the
     * first-event properties.
     */
    @Keep
    public interface InitStateListener {
        void onSuccess();

        void onError(String msg);
    }

    public static void setIsLogAfAndFirebaseEvent(boolean isLogAfAndFirebaseEvent) {
        BiController.isLogAfAndFirebaseEvent = isLogAfAndFirebaseEvent;
    }

    /**
     * Uses the caller's string directly as both the AppsFlyer and the Firebase event name, with no
     * parameters.
     */
    public static void logAfAndFirebaseEvent(String eventName) {
        if (isLogAfAndFirebaseEvent) {
            AppsFlyerLib.getInstance().logEvent(sApplication, eventName, null);
            mFirebaseInstance.logEvent(eventName, null);
        }
    }

    /**
     * Logs whatever the flag is set to, as an ad_impression event in USD. revenue must be non-null
     * because putDouble unboxes it.
     */
    public static void logFirebaseAdRevenue(String networkName, Double revenue, String unitId, String adFormat) {
        Log.d("Firebase", "logFirebaseAdRevenue() called with: networkName = [" + networkName + "], revenue = [" + revenue + "], unitId = [" + unitId + "], adFormat = [" + adFormat + "]");
        Bundle bundle = new Bundle();
        bundle.putString("currency", "USD");
        bundle.putDouble("value", revenue);
        bundle.putString("ad_source", networkName);
        bundle.putString("ad_format", adFormat);
        bundle.putString("ad_unit_name", unitId);
        mFirebaseInstance.logEvent("ad_impression", bundle);
    }
}
