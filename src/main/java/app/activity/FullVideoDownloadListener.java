/*
 * Forwards download start and finish events to the full-screen video activity's download listener,
 * and does nothing when none is set.
 */
package app.activity;

import download.DownloadCallback;
import com.wgs.sdk.activity.FullVideoAdActivity;

/** 下载监听. */
public final class FullVideoDownloadListener implements DownloadCallback {

    public final FullVideoAdActivity activity;

    public FullVideoDownloadListener(final FullVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart() {
        // The listener is read afresh at each event, so one set after the download began still
        // receives later events.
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
