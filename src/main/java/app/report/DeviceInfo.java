package app.report;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.dorvanor.sdk.manager.BDManager;

import java.util.HashMap;

import ads.net.SdkConfig;
import app.identity.AdvertisingIdCache;
import app.log.AdLogger;

/**
 * The device facts the ad requests and reports carry. Values that cost a lookup are kept in
 * ads.net.SdkConfig.INSTANCE. No IMEI is read (the app holds no phone permission): it is "".
 */
public final class DeviceInfo {

    public static String getUserAgent(Context context) {
        SdkConfig cache = SdkConfig.INSTANCE;
        if (TextUtils.isEmpty(cache.userAgent)) {
            String ua = null;
            try {
                ua = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                AdLogger.logException(e);
            }
            if (TextUtils.isEmpty(ua)) {
                ua = System.getProperty("http.agent", "");
            }
            cache.userAgent = ua;
        }
        return cache.userAgent;
    }

    public static String getImei(Context context) {
        SdkConfig cache = SdkConfig.INSTANCE;
        if (cache.imei == null) {
            cache.imei = "";
        }
        return cache.imei;
    }

    public static String getAndroidId(Context context) {
        SdkConfig cache = SdkConfig.INSTANCE;
        if (TextUtils.isEmpty(cache.androidId) && context != null) {
            try {
                cache.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                AdLogger.logException(e);
            }
        }
        return cache.androidId == null ? "" : cache.androidId;
    }

    /** The advertising id that app.identity.AdvertisingIdCache holds ("" when none is known). */
    public static String getGaid() {
        try {
            String id = AdvertisingIdCache.getInstance().getGaid();
            return id == null ? "" : id;
        } catch (Exception e) {
            AdLogger.logException(e);
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String getBundleId(Context context) {
        return getPackageName(context);
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            AdLogger.logException(e);
            return "";
        }
    }

    /** 0 unknown, 1 ethernet, 2 wifi, 4 mobile (OpenRTB connection types). */
    public static int getConnectionType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return 2;
                case ConnectivityManager.TYPE_ETHERNET:
                    return 1;
                case ConnectivityManager.TYPE_MOBILE:
                    return 4;
                default:
                    return 0;
            }
        } catch (Exception e) {
            AdLogger.logException(e);
            return 0;
        }
    }

    /** The body of the SDK init request. */
    public static HashMap<String, Object> buildRequestParams(Context context, String appId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("packageName", getPackageName(context));
        params.put("appName", getAppName(context));
        params.put("sdkv", "4.2.3c");
        params.put("os", 1);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        params.put("brand", Build.BRAND);
        params.put("anid", getAndroidId(context));
        params.put("gaid", getGaid());
        params.put("ua", getUserAgent(context));
        params.put("connectionType", getConnectionType(context));
        return params;
    }

    /** The body of the ext-bind report: the device id and the data bound to it. */
    public static HashMap<String, Object> buildDataParams(Context context, String deviceId, String bindData) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", BDManager.getStance().getAppid());
        params.put("packageName", getPackageName(context));
        params.put("deviceId", deviceId);
        params.put("anid", getAndroidId(context));
        params.put("data", bindData);
        return params;
    }

    /** Memory of the device for the crash log: "available/total" in MB. */
    public static String getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return (info.availMem >> 20) + "/" + (info.totalMem >> 20);
    }

    /** Internal storage for the crash log: "available/total" in MB. */
    public static String getStorageSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return (stat.getAvailableBytes() >> 20) + "/" + (stat.getTotalBytes() >> 20);
    }
}
