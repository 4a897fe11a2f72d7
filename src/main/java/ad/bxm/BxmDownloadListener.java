/*
 * Download callback that ignores the start of a download and writes an error log line when a
 * download fails; it keeps no state.
 */
package ad.bxm;

import app.log.AdLogger;
import download.DownloadListener2;

public final class BxmDownloadListener implements DownloadListener2 {

    @Override
    public final void onDownloadStart() {
    }

    @Override
    public final void onDownloadFailure() {
        AdLogger.e("[bxm]  onDownloadFailure Parameter error");
    }
}
