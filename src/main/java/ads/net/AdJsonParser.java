/*
 * Turns ad-server JSON text into AdInfo and AdResponse objects. parseFirstAd and parseAdList take
 * a document's "ads" array and hand each element to parseAd, which fills an AdInfo field by field
 * and passes the "native" assets array to parseNativeAssets. parsePosition reads a separate
 * position document into an AdResponse. The getIntSafe, getStringSafe and getStringArray helpers
 * turn missing or mistyped keys into -1, an empty string or an empty array, so most fields get a
 * value even from sparse JSON. JSON errors are swallowed silently everywhere except the config
 * block, which logs them.
 */
package ads.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.DebugLog;

/**
 * All members are static and the class holds no state, so calls need no setup or ordering.
 */
public final class AdJsonParser {

    /**
     * Returns -1 when the key is missing or its value can't be read as an int, so a real -1 in the
     * JSON looks the same as a missing key. The org.json getInt also accepts numeric strings: "7"
     * yields 7, while "abc" yields -1.
     */
    public static int getIntSafe(String key, JSONObject jsonObject) {
        int res = -1;
        try {
            res = jsonObject.getInt(key);
        } catch (JSONException e) {
        }

        return res;
    }

    /**
     * Always returns a non-null array, which is empty when the key is missing or isn't an array.
     * Elements are cast to String, so a numeric element raises ClassCastException, which this
     * catch does not handle.
     */
    public static String[] getStringArray(String key, JSONObject jsonObject) {
        ArrayList<String> res = new ArrayList<String>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                res.add((String) jsonArray.get(i));
            }
        } catch (JSONException e) {
        }

        return res.toArray(new String[res.size()]);
    }

    /**
     * A missing key yields the empty string. The org.json getString converts non-string values, so
     * a value of 5 comes back as "5".
     */
    public static String getStringSafe(String key, JSONObject jsonObject) {
        String res = "";
        try {
            res = jsonObject.getString(key);
        } catch (JSONException e) {
        }

        return res;
    }

    public static AdInfo parseAd(JSONObject adObj) {
        AdInfo adInfo = new AdInfo();

        // The "action" value stored in rank decides whether the app-download data below is read at
        // all.
        adInfo.rank = getIntSafe("action", adObj);

        // 仅当action为2或11时解析应用信息
        if (adInfo.rank == 2 || adInfo.rank == 11) {
            adInfo.title = getStringSafe("apk_name", adObj);
            adInfo.subtitle = getStringSafe("apk_name", adObj);
            adInfo.iconUrl = getStringSafe("app_ver", adObj);
            try {
                // download_info is read inside the same try as appTracker. If appTracker is
                // missing or isn't an object, the exception also skips bidInfo, even when
                // download_info is present.
                JSONObject appTracker = adObj.getJSONObject("appTracker");
                adInfo.downloadStartUrls = getStringArray("ds_urls", appTracker);
                adInfo.downloadFinishUrls = getStringArray("df_urls", appTracker);
                adInfo.installStartUrls = getStringArray("ss_urls", appTracker);
                adInfo.installFinishUrls = getStringArray("sf_urls", appTracker);

                if (adObj.has("download_info")) {
                    JSONObject jsonObject = adObj.getJSONObject("download_info");
                    // Each download_info key goes through a BidInfo setter whose name doesn't
                    // match the key; the key comments mark the pairing. appSize and osType use
                    // getIntSafe, so they default to -1 and the other keys default to "".
                    BidInfo bidInfo = new BidInfo();
                    // appDesc
                    bidInfo.setBidId(getStringSafe("appDesc", jsonObject));
                    // appIconUrl
                    bidInfo.setImpId(getStringSafe("appIconUrl", jsonObject));
                    // appName
                    bidInfo.setSessionId(getStringSafe("appName", jsonObject));
                    // appPackageName
                    bidInfo.setAppId(getStringSafe("appPackageName", jsonObject));
                    // appSize
                    bidInfo.setPrice(getIntSafe("appSize", jsonObject));
                    // developerName
                    bidInfo.setCurrency(getStringSafe("developerName", jsonObject));
                    // downloadUrl
                    bidInfo.setNurl(getStringSafe("downloadUrl", jsonObject));
                    // osType
                    bidInfo.setStatusCode(getIntSafe("osType", jsonObject));
                    // privacyAgreementUrl
                    bidInfo.setExtra(getStringSafe("privacyAgreementUrl", jsonObject));
                    // userRightsUrl
                    bidInfo.setWinNotice(getStringSafe("userRightsUrl", jsonObject));
                    // version
                    bidInfo.setLossNotice(getStringSafe("version", jsonObject));

                    adInfo.bidInfo = bidInfo;
                }
            } catch (JSONException e) {
            }

        }
        try {
            // getJSONObject throws when dp_tracker is absent, so the three deeplink arrays stay
            // unset rather than becoming empty arrays.
            JSONObject dpTracker = adObj.getJSONObject("dp_tracker");
            if (dpTracker != null) {
                adInfo.deeplinkStartUrls = getStringArray("awk_start_urls", dpTracker);
                adInfo.deeplinkSuccessUrls = getStringArray("awk_success_urls", dpTracker);
                adInfo.deeplinkFailUrls = getStringArray("awk_fail_urls", dpTracker);
            }
        } catch (JSONException e) {

        }

        // config,广告配置信息
        AdConfig config = new AdConfig();
        try {
            // An AdConfig is attached to every AdInfo. If "config" is missing, the JSONException
            // is logged and the object keeps its own initial field values.
            JSONObject config1 = adObj.getJSONObject("config");
            if (config1 != null) {
                // Each optInt default applies per key when the key is absent or not numeric. For
                // example, a config without boot_time gives bootTime 5.
                config.bootTime = config1.optInt("boot_time", 5);
                config.showEndPage = config1.optInt("show_endpage", 1);
                config.clickVideoAction = config1.optInt("click_video_action", 2);
                config.showAdLogo = config1.optInt("show_ad_logo", 1);
                config.refreshIntervalTime = config1.optInt("refreshInterval_time", 0);
                // optString without a fallback gives "" when refresh_model is absent.
                config.refreshModel = config1.optString("refresh_model");
                config.showTitleBar = config1.optInt("show_title_bar", 1);
                config.openPreloading = config1.optInt("open_preloading", 0);

                // 以下字段读取但不保存
                config1.optInt("boot_ae_btn", 0);
                config1.optInt("boot_full_screen_click", 0);
                config1.optInt("screen_show_close", 0);

                config.screenLoadDuration = config1.optInt("screen_load_duration", 5);
                config.adLogo = config1.optInt("ad_logo", 1);
                config.isShowActivityCloseButton = config1.optInt("isShowActivityCloseButton", 0);
                config.showSkipButton = config1.optInt("showSkipButton", 0);

                config1.optInt("downloadBarStyle", 2);
                config1.optInt("downloadPopSwitch", 0);

                // 头部信息开关
                config.httpHeaderSwitch = config1.optInt("httpHeaderSwitch", 1);

                config1.optInt("keenConfig", 50);
            }
        } catch (JSONException e) {
            DebugLog.logException(e);
        }

        adInfo.config = config;

        // The top-level fields below are read whether or not action matched. Absent keys give -1,
        // "" or an empty array, never null.
        adInfo.adType = getIntSafe("template", adObj);
        adInfo.jumpUrl = getStringSafe("target_url", adObj);
        adInfo.targetUrl = getStringSafe("deeplink_url", adObj);
        // 服务端显示监测数组
        adInfo.exposureUrls = getStringArray("imp_trackers", adObj);
        // 服务端点击监测数组
        adInfo.finishUrls = getStringArray("click_trackers", adObj);
        adInfo.countdown = getIntSafe("web_view_countdown", adObj);

        try {
            // native,素材列表
            JSONObject mtl = adObj.getJSONObject("native");
            // If native or its assets array is missing, both the asset parsing and appName are
            // skipped, because appName is read only after the assets are handed over.
            JSONArray assets = mtl.getJSONArray("assets");
            parseNativeAssets(adInfo, assets);
            adInfo.appName = mtl.optString("template");
        } catch (JSONException e) {

        }

        adInfo.sign = getStringSafe("place_token", adObj);
        adInfo.sourceType = getIntSafe("type", adObj);
        adInfo.videoUrl = getStringSafe("ext", adObj);
        adInfo.height = getIntSafe("dsp_platform", adObj);
        if (adObj != null) {
            // price falls back to 0.0 when it is absent or not numeric.
            adInfo.ratio = adObj.optDouble("price", 0.0);
        }

        return adInfo;
    }

    /**
     * Each asset gets its own try, so a malformed asset (no type, or a missing text, img or video
     * object) is skipped on its own and the loop goes on. Types not listed in the switch are
     * ignored. A later asset of the same type overwrites the fields set by an earlier one, except
     * type 0x07, which appends.
     */
    public static void parseNativeAssets(AdInfo adInfo, JSONArray assets) {
        for (int i = 0; i < assets.length(); i++) {
            try {
                JSONObject assetObj = assets.getJSONObject(i);

                switch (assetObj.getInt("type")) {
                    case 0x01:
                        adInfo.headline = assetObj.getJSONObject("text").getString("text");
                        break;
                    case 0x02:
                        adInfo.bodyText = assetObj.getJSONObject("text").getString("text");
                        break;
                    case 0x03:
                        adInfo.descText = assetObj.getJSONObject("text").getString("text");
                        break;
                    case 0x06:
                        adInfo.imageUrl = assetObj.getJSONObject("img").getString("url");
                        // the image's declared size (0 when not given)
                        adInfo.imageWidth = assetObj.getJSONObject("img").optInt("w");
                        adInfo.imageHeight = assetObj.getJSONObject("img").optInt("h");
                        break;
                    case 0x07:
                        // Each type 0x07 asset becomes a Track appended to items, and the list is
                        // created on first use. items stays null when no such asset exists; three
                        // such assets give a list of three in array order.
                        AdInfo.Track track = new AdInfo.Track();
                        track.text = assetObj.getJSONObject("img").getString("url");
                        track.weight = getIntSafe("animation_style", assetObj.getJSONObject("img"));
                        if (adInfo.items == null) {
                            adInfo.items = new ArrayList<AdInfo.Track>();
                        }
                        adInfo.items.add(adInfo.items.size(), track);
                        break;

                    case 0x0B:
                    case 0x0C:
                        JSONObject videoObj = assetObj.getJSONObject("video");

                        adInfo.landingUrl = getStringSafe("url", videoObj);
                        adInfo.appIcon = getStringSafe("end_card_url", videoObj);
                        adInfo.coverUrl = getStringSafe("cover_url", videoObj);
                        adInfo.orientation = getIntSafe("duration", videoObj);
                        // These reads discard their results. Being safe getters, they can't end
                        // the asset early.
                        getStringSafe("end_html", videoObj);
                        getIntSafe("direction", videoObj);
                        getIntSafe("w", videoObj);
                        getIntSafe("h", videoObj);
                        adInfo.duration = getIntSafe("end_time", videoObj);

                        adInfo.skipTime = getIntSafe("wait_countdown", videoObj);
                        // v_monitor,视频上报
                        videoObj = videoObj.getJSONObject("v_monitor");

                        adInfo.videoStartUrls = getStringArray("v_start_urls", videoObj);
                        adInfo.skipUrls = getStringArray("v_end_urls", videoObj);
                        adInfo.errorUrls = getStringArray("v_half_urls", videoObj);
                        adInfo.replayUrls = getStringArray("v_quarter_urls", videoObj);
                        adInfo.loadUrls = getStringArray("v_three_quarter_urls", videoObj);
                        adInfo.viewUrls = getStringArray("v_suspend_urls", videoObj);
                        adInfo.renderUrls = getStringArray("v_proceed_urls", videoObj);
                        adInfo.videoEndUrls = getStringArray("v_mute_urls", videoObj);
                        adInfo.playUrls = getStringArray("v_skip_urls", videoObj);
                        adInfo.pauseUrls = getStringArray("v_close_urls", videoObj);
                        getStringArray("v_abandon_urls", videoObj);
                        adInfo.shakeUrls = getStringArray("v_bad_net_urls", videoObj);
                        adInfo.dislikeUrls = getStringArray("v_leave_urls", videoObj);
                        Math.random();

                        break;

                    case 0x11:
                        adInfo.clickUrl = assetObj.getJSONObject("text").getString("text");
                        break;
                    case 0x08:
                        // The value is read and discarded. A missing img or url just ends this
                        // asset's handling.
                        assetObj.getJSONObject("img").getString("url");
                        break;
                    case 0x10:
                        adInfo.landingPage = assetObj.getJSONObject("text").getString("text");
                }
            } catch (JSONException ex) {
            }
        }
    }

    /**
     * Returns null when the text isn't valid JSON, has no "ads" array, or the array is empty.
     * Otherwise only element 0 is parsed.
     */
    public static AdInfo parseFirstAd(String jsonString) {
        AdInfo adInfo = null;

        try {
            JSONObject obj = new JSONObject(jsonString);
            JSONArray ads = obj.getJSONArray("ads");

            if (ads.length() != 0) {
                JSONObject adObj = ads.getJSONObject(0);
                adInfo = parseAd(adObj);
            }
        } catch (JSONException ex) {
        }

        return adInfo;
    }

    /**
     * Returns a raw list of AdInfo, one per "ads" element in order. On a JSON error the list keeps
     * the ads parsed before it: if element 2 isn't an object, the result holds two entries.
     * Unparseable text yields an empty list.
     */
    public static ArrayList parseAdList(String jonString) {
        ArrayList res = new ArrayList();

        try {
            JSONObject obj = new JSONObject(jonString);
            JSONArray ads = obj.getJSONArray("ads");

            for (int i = 0; i < ads.length(); i++) {
                JSONObject adObj = ads.getJSONObject(i);
                AdInfo adInfo = parseAd(adObj);
                res.add(adInfo);
            }
        } catch (JSONException ex) {
        }

        return res;
    }

    /**
     * Always returns an AdResponse. Fields set before a JSON error keep their values, so a
     * document without childPositions still carries requestId, status and count.
     */
    public static AdResponse parsePosition(String jsonString) {
        AdResponse res = new AdResponse();

        try {
            JSONObject obj = new JSONObject(jsonString);

            res.requestId = getStringSafe("positionId", obj);
            int positionScene = getIntSafe("positionScene", obj);
            int platformType = getIntSafe("platformType", obj);
            res.status = getIntSafe("row", obj);
            res.count = getIntSafe("total", obj);
            JSONArray ads = obj.getJSONArray("childPositions");

            // ads is assigned only for a non-empty childPositions array; otherwise this method
            // leaves it untouched.
            if (ads.length() != 0) {
                ArrayList<AdResponse.AdItem> list = new ArrayList<AdResponse.AdItem>();
                for (int i = 0; i < ads.length(); i++) {
                    AdResponse.AdItem adInfo = new AdResponse.AdItem();
                    JSONObject adObj = ads.getJSONObject(i);
                    adInfo.id = getStringSafe("childPositionId", adObj);
                    adInfo.type = getIntSafe("sort", adObj);
                    list.add(adInfo);
                }
                res.ads = list;
            }
        } catch (JSONException ex) {
        }
        return res;
    }
}
