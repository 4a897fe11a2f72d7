package ads.net;

import android.text.TextUtils;

import java.util.ArrayList;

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
    public int interactionType = 2;
    public String appName;
    public String deeplinkUrl;
    public String clickUrl;

    public String deeplinkUrls[];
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

    public final boolean hasJumpUrl() {
        if (!TextUtils.isEmpty(jumpUrl) && (jumpUrl.startsWith("http://") || jumpUrl.startsWith("https://"))) {
            return true;
        }
        return false;
    }

    public final String getButtonText() {
        if (!TextUtils.isEmpty(buttonText)) {
            return buttonText;
        }
        return "查看详情";
    }

    public static final class Track {
        public String text;
        public int weight;
    }

    public String exposureUrls[];

    public String clickUrls[];

    public String playUrls[];
    public String finishUrls[];
    public String pauseUrls[];
    public String replayUrls[];
    public String errorUrls[];
    public String loadUrls[];
    public String viewUrls[];

    public AdConfig config;


}
