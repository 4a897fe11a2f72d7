package report;

import android.content.Context;

import ads.net.AdInfo;

/**
 * The display report that the formats make once an ad is drawn. Its exposure tracking URLs are
 * sent by the format's attach monitor, once per shown view, so nothing more is sent here.
 */
public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public static void report(Context context, AdInfo adInfo) {
    }
}
