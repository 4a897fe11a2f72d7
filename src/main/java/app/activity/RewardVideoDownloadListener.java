/*
 * Forwards download start and finish events to the reward video activity's download listener, and
 * does nothing when none is set.
 */
package app.activity;

import download.DownloadCallback;
import com.wgs.sdk.activity.RewardVideoAdActivity;

/** 下载监听. */
public final class RewardVideoDownloadListener implements DownloadCallback {

    public final RewardVideoAdActivity activity;

    public RewardVideoDownloadListener(final RewardVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart() {
        // The listener is looked up at each event rather than captured, so replacing it on the
        // activity takes effect immediately.
        if (activity.downloadListener != null) {
            activity.downloadListener.onDownloadStart();
        }
    }

    @Override
    public void onDownloadFinish() {
        if (activity.downloadListener != null) {
            activity.downloadListener.onDownloadFinish();
        }
    }
}
