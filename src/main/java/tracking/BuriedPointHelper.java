package tracking;

import android.content.Context;

import ads.net.AdInfo;
import ads.net.ReportManager;

/**
 * The video tracking points of one ad: its start URLs when the video starts playing, its end URLs
 * when it plays to the end.
 */
public final class BuriedPointHelper {
    public final Context context;
    public final AdInfo adInfo;

    public BuriedPointHelper(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public void onVideoStart() {
        ReportManager.getInstance().reportUrls(context, adInfo.videoStartUrls, adInfo.videoUrl);
    }

    public void onVideoEnd() {
        // v_end_urls (the parser keeps them as skipUrls)
        ReportManager.getInstance().reportUrls(context, adInfo.skipUrls, adInfo.videoUrl);
    }
}
