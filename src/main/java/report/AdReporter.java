package report;

import android.content.Context;

import ads.net.AdInfo;
import ads.net.ReportManager;

/**
 * Sends the display report of an ad: its exposure tracking URLs, with the ad's "ext" header
 * config (ua/referer), through ReportManager.
 */
public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public static void report(Context context, AdInfo adInfo) {
        if (context == null || adInfo == null) {
            return;
        }
        ReportManager.getInstance().reportUrls(context, adInfo.replaceActivityId(adInfo.exposureUrls), adInfo.videoUrl);
    }
}
