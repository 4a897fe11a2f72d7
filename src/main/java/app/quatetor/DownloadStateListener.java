/*
 * Passes the download start and finish events from the owner's AdDownloader on to the owner's
 * downloadListener. The field is read at each event, so a listener set later still gets the
 * events; with none set, they are dropped.
 */
package app.quatetor;

import download.DownloadCallback;
import download.DownloadListener2;

public final class DownloadStateListener implements DownloadCallback {

    public final QuateTorAdView owner;


    public DownloadStateListener(QuateTorAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart() {
        DownloadListener2 channel = owner.downloadListener;
        if (channel != null) {
            channel.onDownloadStart();
        }
    }

    @Override
    public final void onDownloadFinish() {
        DownloadListener2 channel = owner.downloadListener;
        if (channel != null) {
            channel.onDownloadFinish();
        }
    }
}
