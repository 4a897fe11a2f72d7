/*
 * Reports the outcome of starting an activity from an H5 ad. It first calls the page's
 * onStartActStatus with "1" on success or "-1" on error, then forwards the same outcome to the
 * ad's own callback when one is set.
 */
package ad.bridge;

import app.ad.callback.LoadCallback;
import com.dorvanor.sdk.BDAdvanceH5RenderAd;

public final class H5StartActCallback implements LoadCallback {
   public final BDAdvanceH5RenderAd h5Ad;

   public H5StartActCallback(BDAdvanceH5RenderAd ad) {
      this.h5Ad = ad;
   }

   @Override
   public final void onError() {
      this.h5Ad.evaluateJavascript("javascript:onStartActStatus(\"-1\")");
      LoadCallback callback = this.h5Ad.callback;
      if (callback != null) {
         callback.onError();
      }

   }

   @Override
   public final void onSuccess() {
      this.h5Ad.evaluateJavascript("javascript:onStartActStatus(\"1\")");
      LoadCallback callback = this.h5Ad.callback;
      if (callback != null) {
         callback.onSuccess();
      }

   }
}
