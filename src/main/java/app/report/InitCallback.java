/*
 * Handles the init endpoint's reply. onSuccess parses the JSON into a fresh AppConfig, indexes its
 * position entries by positionId, stores the result in the shared InitConfigHolder and then
 * notifies the listener. onError forwards failures, except status -1000, which it reports as
 * success. holder.config is replaced only when the response is non-empty, and the listener, when
 * non-null, is called in every branch.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import com.dorvanor.sdk.BDInitListener;
import com.dorvanor.sdk.config.AppConfig;
import com.dorvanor.sdk.config.PositionConfig;

import ads.net.AdRequester.Callback;
import app.log.AdLogger;
import app.ui.DebugLog;
import app.config.InitConfigHolder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitCallback implements Callback {
    public final Context context;
    public final BDInitListener listener;

    public InitCallback(Context context, BDInitListener initListener) {
        this.context = context;
        this.listener = initListener;
    }

    @Override
    public final void onSuccess(String response) {
        AdLogger.logError("sdk init suc.");
        DebugLog.logDebug("---ReportInit---suc---" + response);
        InitConfigHolder holder = InitConfigHolder.instance;
        // An empty or null response keeps whatever config the holder already had.
        if (!TextUtils.isEmpty(response)) {
            // parse the returned config; stays null when the JSON is malformed
            AppConfig config = null;
            try {
                JSONObject object = new JSONObject(response);
                AppConfig parsed = new AppConfig();
                parsed.appId = object.optString("appId");
                // Keys are read exactly as spelled, including positonId and lockScreenPositonId; a
                // missing string key gives an empty string.
                parsed.positionId = object.optString("positonId");
                // Absent long keys use the defaults given here: 5 and 3 for the push times, 0 for
                // the daily and init limits, and 60 for appConfigIntervalTime.
                parsed.pushIntervalTime = object.optLong("pushIntervalTime", 5L);
                parsed.pushShowStayTime = object.optLong("pushShowStayTime", 3L);
                parsed.pushTimesPerPersonPerDay = object.optLong("pushTimesPerPersonPerDay", 0L);
                parsed.sdkInitIntervalTime = object.optLong("sdkInitIntervalTime", 0L);
                parsed.processName = object.optString("processName");
                parsed.processIcon = object.optString("processIcon");
                parsed.lockScreenPositionId = object.optString("lockScreenPositonId");
                parsed.lockScreenProcessName = object.optString("lockScreenProcessName");
                parsed.lockScreenProcessIcon = object.optString("lockScreenProcessIcon");
                // Absent int keys become 0.
                parsed.lockScreenAdStyle = object.optInt("lockScreenAdStyle");
                parsed.lockScreenIconPositionId1 = object.optString("lockScreenIconPositionId1");
                parsed.lockScreenIconPositionId2 = object.optString("lockScreenIconPositionId2");
                parsed.lockScreenUrl = object.optString("lockScreenUrl");
                parsed.lockScreenShowTimesPerPersonPerDay = object.optInt("lockScreenShowTimesPerPersonPerDay");
                parsed.lockScreenIntervalTriggerTime = object.optInt("lockScreenIntervalTriggerTime");
                parsed.silentPeriod = object.optInt("silentPeriod");
                parsed.userLockSetup = object.optInt("userLockSetup");
                parsed.calendarPositionId = object.optString("calendarPositionId");
                parsed.weatherPositionId = object.optString("weatherPositionId");
                parsed.activityPositionId = object.optString("activityPositionId");
                parsed.pushModel = object.optInt("pushModel");
                parsed.requestModel = object.optInt("requestModel");
                parsed.appConfigIntervalTime = object.optLong("appConfigIntervalTime", 60L);
                ArrayList<PositionConfig> positionList = PositionConfig.parseList(object.optJSONArray("positionConfigVOS"));
                // An empty list leaves positionConfigs as AppConfig initializes it.
                if (positionList.size() > 0) {
                    HashMap<String, PositionConfig> positionMap = new HashMap<>();
                    for (PositionConfig positionConfig : positionList) {
                        // Entries that share a positionId collapse to the last one in the array.
                        positionMap.put(positionConfig.positionId, positionConfig);
                    }
                    parsed.positionConfigs = positionMap;
                }
                config = parsed;
            } catch (JSONException e) {
                DebugLog.logException(e);
            }
            // A malformed body sets the holder's config to null, dropping any earlier config, yet
            // the listener is still told of success below.
            holder.config = config;
        }
        if (this.listener != null) {
            this.listener.onSuccess();
        }
    }

    @Override
    public final void onError(int statusCode, String message) {
        // -1000 is passed to the listener as success and logged as sdk init suc; every other code
        // goes to onError with its message unchanged.
        if (statusCode == -1000) {
            AdLogger.logError("sdk init suc");
            if (this.listener != null) {
                this.listener.onSuccess();
            }
        } else {
            AdLogger.logError("sdk init fail");
            if (this.listener != null) {
                this.listener.onError(statusCode, message);
            }
        }
        DebugLog.logDebug("---ReportInit---" + statusCode + "---" + message);
    }
}
