package app.event;

import android.content.Context;

import com.dorvanor.sdk.manager.BDManager;

import java.util.HashMap;

import org.json.JSONObject;

import ads.net.AdInfo;
import app.report.DeviceInfo;
import app.report.HttpReporter;

/**
 * One SDK event report (the ReportEvent of every package): what happened (type: 1 config asked,
 * 2 config answered, 3 ad asked, 4 ad loaded, 5 shown, 6 clicked, 7 video done; or an error code),
 * for which kind of ad and slot, with the supplier's channel and price when known. send() posts it
 * to the report server on HttpReporter's pool.
 */
public final class ReportEvent {
    public static final String REPORT_URL = "https://report.example/sdk/dot/event";

    public int type;
    public int adType;
    public String slotId;
    public int code;
    public String message;
    public String requestId;
    public String extra;
    public String posId;
    public String channel;
    public String codeId;
    public double avgCpm;
    public String uuid;
    public String appId;
    public boolean optOut;
    public Boolean trackingEnabled;

    public ReportEvent(int type, int adType, String slotId, int code) {
        this.type = type;
        this.adType = adType;
        this.slotId = slotId;
        this.code = code;
    }

    /** An error event: the error code is the event's code. */
    public ReportEvent(String slotId, int adType, int errorCode) {
        this(3, adType, slotId, errorCode);
    }

    /** Takes the supplier, slot and price of the ad this event is about. */
    public void setAdInfo(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        channel = adInfo.channel;
        codeId = adInfo.codeId;
        avgCpm = adInfo.avgCpm;
        if (posId == null) {
            posId = adInfo.posId;
        }
    }

    public JSONObject toJson(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("adType", adType);
        map.put("positionId", slotId);
        map.put("code", code);
        map.put("msg", message);
        map.put("requestId", requestId);
        map.put("extra", extra);
        map.put("posId", posId);
        map.put("channel", channel);
        map.put("codeId", codeId);
        map.put("avgCpm", avgCpm);
        map.put("uuid", uuid);
        map.put("appId", appId != null ? appId : BDManager.getStance().getAppid());
        map.put("cache", optOut);
        map.put("parallel", trackingEnabled);
        if (context != null) {
            map.put("packageName", DeviceInfo.getPackageName(context));
            map.put("anid", DeviceInfo.getAndroidId(context));
        }
        map.put("time", System.currentTimeMillis());
        return new JSONObject(map);
    }

    public void send(Context context) {
        final String body = toJson(context).toString();
        HttpReporter.executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpReporter.post(body, REPORT_URL);
            }
        });
    }
}
