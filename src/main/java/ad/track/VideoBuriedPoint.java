package ad.track;

import android.content.Context;

import ads.net.AdInfo;
import ads.net.ReportManager;

/**
 * The tracking points of an ad's video: the player reports the ad's video start URLs when it
 * starts playing and its video end URLs when the video ends.
 */
public final class VideoBuriedPoint {
    public final Context context;
    public final AdInfo adInfo;

    public VideoBuriedPoint(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public void onVideoStart() {
        ReportManager.getInstance().reportUrls(context, adInfo.videoStartUrls, adInfo.videoUrl);
    }

    public void onVideoEnd() {
        ReportManager.getInstance().reportUrls(context, adInfo.videoEndUrls, adInfo.videoUrl);
    }
}
