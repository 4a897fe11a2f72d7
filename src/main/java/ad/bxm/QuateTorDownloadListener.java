/*
 * Download callback that writes an error-level log line when a download starts and another when it
 * fails; it keeps no state.
 */
package ad.bxm;

import app.log.AdLogger;
import download.DownloadListener2;

public final class QuateTorDownloadListener implements DownloadListener2 {

    @Override
    public final void onDownloadStart() {
        AdLogger.e("[bxm]  onDownloadStart");
    }

    @Override
    public final void onDownloadFailure() {
        AdLogger.e("[bxm] + onDownloadFailure Parameter error");
    }
}
