/*
 * Holds one ad's parsed data and its tracking URL lists, plus the fields and load state of a
 * supplier entry from a position's config. Small helpers derive display values from those fields.
 * The static parsers build a supplier entry from one JSON object, reading each key with a default
 * so a missing key never throws. The tracking arrays are plain public fields, and
 * replaceActivityId may rewrite them in place.
 */
package ads.net;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import app.config.ValueHolder;

public final class AdInfo {
    public String adSlotToken;
    public int adType;
    public int renderType;
    public int animationTime;
    public int requestType;
    public String channelCode;
    public String id;
    public int expireTime;
    public String title;
    public String subtitle;
    public String iconUrl;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    public String videoUrl;

    public int duration;
    /**
     * Every new instance starts with 2 here; neither parser shown in this class sets it.
     */
    public int interactionType = 2;
    public String appName;
    public String deeplinkUrl;
    public String clickUrl;

    public String deeplinkSuccessUrls[];
    public String videoUrls[];

    public String targetUrl;
    public String dLoadStatusUrl[];
    public String openStatusUrl[];

    public double ratio;

    public String extInfo;

    public String pkgName;

    public int sourceType;

    public String impression[];
    public String click[];
    public String download[];
    public String install[];
    public String deeplink[];
    public String activeView[];
    public String videoStart[];
    public String videoEnd[];
    public String buttonText;
    public BidInfo bidInfo;
    public ArrayList<Track> items;

    public String activityId; // 活动Id

    /**
     * Returns the first Track's text, or an empty string when items is null or empty. A present
     * first item whose text is null still yields null.
     */
    public final String getFirstItemText() {
        if (items != null && !items.isEmpty()) {
            return items.get(0).text;
        }
        return "";
    }

    public final String[] replaceActivityId(String[] trackUrls) {
        if (trackUrls == null || trackUrls.length == 0 || TextUtils.isEmpty(activityId)) {
            return trackUrls;
        }

        for (int i = 0; i < trackUrls.length; i++) {
            String url = trackUrls[i];
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            if (url.contains("__ACTIVITY_ID__")) {
                url = url.replace("__ACTIVITY_ID__", activityId);
            }
            trackUrls[i] = url;
        }

        return trackUrls;
    }

    public String jumpUrl;
    public String landingUrl;

    public final boolean hasLandingUrl() {
        if (!TextUtils.isEmpty(landingUrl) && (landingUrl.startsWith("http://") || landingUrl.startsWith("https://"))) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same rule as hasLandingUrl, but to jumpUrl.
     */
    public final boolean hasJumpUrl() {
        if (!TextUtils.isEmpty(jumpUrl) && (jumpUrl.startsWith("http://") || jumpUrl.startsWith("https://"))) {
            return true;
        }
        return false;
    }

    /**
     * Falls back to a fixed default label when buttonText is null or empty, so callers never get
     * an empty button label.
     */
    public final String getButtonText() {
        if (!TextUtils.isEmpty(buttonText)) {
            return buttonText;
        }
        return "查看详情";
    }

    /**
     * A text paired with a weight; the code shown reads only the first entry's text, through
     * getFirstItemText.
     */
    public static final class Track {
        public String text;
        public int weight;
    }

    public String exposureUrls[];

    public String downloadStartUrls[];

    public String playUrls[];
    public String finishUrls[];
    public String pauseUrls[];
    public String replayUrls[];
    public String errorUrls[];
    public String loadUrls[];
    public String viewUrls[];

    public AdConfig config;



    // Fields the parser fills (AdJsonParser.parseAd).
    public int rank;
    public String downloadFinishUrls[];
    public String installStartUrls[];
    public String installFinishUrls[];
    public String deeplinkStartUrls[];
    public String deeplinkFailUrls[];
    public int countdown;
    public String headline;
    public String bodyText;
    public String descText;
    public String appIcon;
    public String coverUrl;
    public int orientation;
    public int skipTime;
    public String videoStartUrls[];
    public String skipUrls[];
    public String renderUrls[];
    public String videoEndUrls[];
    public String shakeUrls[];
    public String dislikeUrls[];
    public String landingPage;
    public String sign;
    public int height;
    public int encryptType;
    public int pageType;
    public String reportExtra;

    // A supplier entry of a position's config (ConfigParser, RoundConfig), and the state of its load.
    public String positionId;
    public String posId;
    public String channel;
    public String codeId;
    public String appId;
    public int sort;
    public int priority;
    public double avgCpm;
    public double minPrice;
    public double maxPrice;
    /**
     * loaded and loadedAd record this supplier's load result; neither parser sets them.
     */
    public boolean loaded;
    public ValueHolder loadedAd;

    /** One entry of sdkConfigList; its channel names the SDK that fills it ("bxm_channel", "app_channel"). */
    public static AdInfo parseSdkConfig(JSONObject object) {
        // A null object gives null rather than an empty entry, so callers must check before use.
        if (object == null) {
            return null;
        }
        AdInfo info = new AdInfo();
        // optString without a fallback turns a missing key into an empty string, not null.
        info.channel = object.optString("channel");
        info.codeId = object.optString("codeId");
        info.appId = object.optString("appId");
        // posId falls back to codeId when the "posId" key is absent, so an entry with only codeId
        // still gets a posId.
        info.posId = object.optString("posId", info.codeId);
        // Missing numeric keys become 0, so an entry without prices or avgCpm carries 0 for each.
        info.priority = object.optInt("priority", 0);
        info.avgCpm = object.optDouble("avgCpm", 0);
        info.minPrice = object.optDouble("minPrice", 0);
        info.maxPrice = object.optDouble("maxPrice", 0);
        info.positionId = object.optString("positionId");
        return info;
    }

    /** One entry of a round's roundsConfigList: the same fields as an sdkConfigList entry. */
    public static AdInfo parseRoundConfig(JSONObject object) {
        // Delegates wholly to parseSdkConfig, so both lists share one field mapping and any change
        // to it affects both.
        return parseSdkConfig(object);
    }
}
