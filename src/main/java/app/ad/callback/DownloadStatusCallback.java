/*
 * Forwards download start and finish to the web ad page by calling its JavaScript onDownloadStatus
 * function with an empty first argument and status 1 or 5 respectively.
 */
package app.ad.callback;

import com.dorvanor.sdk.ad.BaseWebAdView;

import download.DownloadCallback;

public final class DownloadStatusCallback implements DownloadCallback {
    public final BaseWebAdView host;

    public DownloadStatusCallback(BaseWebAdView host) {
        this.host = host;
    }

    @Override
    public final void onDownloadStart() {
        host.callJsHandler("javascript:onDownloadStatus(\"\",1)");
    }

    @Override
    public final void onDownloadFinish() {
        host.callJsHandler("javascript:onDownloadStatus(\"\",5)");
    }
}
