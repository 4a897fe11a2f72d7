/*
 * Handles the result of a deep-link launch from the full-screen video page. It reports success or
 * failure to the ad's listener when one is set, and when the launch failed it starts downloading
 * the ad.
 */
package app.activity;

import ad.bxm.FullVideoCallbackHolder;
import download.AdDownloader;
import app.ui.DeepLinkLauncher;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.FullVideoAdActivity;

/** 全屏视频 deeplink 结果监听, 失败时开始下载. */
public final class FullVideoDeeplinkListener implements DeepLinkLauncher.LaunchCallback {

    public final FullVideoAdActivity activity;

    public FullVideoDeeplinkListener(final FullVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final int code) {
        if (activity.adCallback != null) {
            final BDAdvanceBaseListener baseListener =
                    ((FullVideoCallbackHolder) activity.adCallback).adContext.fullVideoAd.listener;
            if (baseListener != null) {
                // A positive code counts as success, and zero or a negative code counts as
                // failure.
                baseListener.onDeeplinkCallback(code > 0);
            }
        }
        if (code <= 0) {
            // The downloader is created once and reused on later failures. Its callback forwards
            // progress to the activity's download listener.
            if (activity.downloader == null) {
                activity.downloader = new AdDownloader();
                activity.downloader.callback = new FullVideoDownloadListener(activity);
            }
            activity.downloader.download(activity.adInfo);
        }
    }
}
