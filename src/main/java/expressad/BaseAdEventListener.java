/*
 * Download callback attached to each AdDownloader that BaseAdView creates. It ignores both the
 * start and the finish events.
 */
package expressad;

import download.DownloadCallback;

public final class BaseAdEventListener implements DownloadCallback {
    public final BaseAdView owner;

    public BaseAdEventListener(BaseAdView baseAdView) {
        this.owner = baseAdView;
    }

    @Override
    public final void onDownloadStart() {
    }

    @Override
    public final void onDownloadFinish() {
    }
}
