package ad.bridge;

import app.ui.DeepLinkLauncher;
import com.dorvanor.sdk.BDAdvanceH5RenderAd;

import org.json.JSONObject;

public final class H5DeeplinkStatusCallback implements DeepLinkLauncher.LaunchCallback {
   public final BDAdvanceH5RenderAd h5Ad;
   public final String dpKey;

   public H5DeeplinkStatusCallback(BDAdvanceH5RenderAd ad, String key) {
      this.h5Ad = ad;
      this.dpKey = key;
   }

   @Override
   public final void onResult(int status) {
      BDAdvanceH5RenderAd ad = this.h5Ad;
      String key = this.dpKey;
      String statusText = String.valueOf(status);
      // Key and status go into one string literal, quotes in the key escaped, so key "a" with
      // status 2 gives onDPStatus("a,2").
      ad.evaluateJavascript("javascript:onDPStatus(" + JSONObject.quote(key + "," + statusText) + ")");
   }
}
