/*
 * Pushes download progress into the ad's web page by calling its onDownloadStatus function, with
 * an empty first argument and status 1 when a download starts and 5 when it finishes.
 */
package ad.bridge;

import download.DownloadCallback;
import com.dorvanor.sdk.BDAdvanceH5RenderAd;

public final class H5DownloadStatusCallback implements DownloadCallback {
   public final BDAdvanceH5RenderAd h5Ad;

   public H5DownloadStatusCallback(BDAdvanceH5RenderAd ad) {
      this.h5Ad = ad;
   }

   @Override
   public final void onDownloadStart() {
      this.h5Ad.evaluateJavascript("javascript:onDownloadStatus(\"\",1)");
   }

   @Override
   public final void onDownloadFinish() {
      this.h5Ad.evaluateJavascript("javascript:onDownloadStatus(\"\",5)");
   }
}
